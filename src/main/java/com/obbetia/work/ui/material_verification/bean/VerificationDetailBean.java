/*
 * Detail payload for one verification record that can pass between Android components as a
 * Parcelable. It holds the status and review remark, fault and replacement photos, replaced,
 * unconfirmed and returned materials, and logistics info. The Parcel constructor reads the fields
 * in exactly the order writeToParcel writes them, and CREATOR exposes that constructor to the
 * framework. Any new field must go into both methods at the same position, or every later field is
 * read from the wrong bytes.
 */
package com.obbetia.work.ui.material_verification.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VerificationDetailBean implements Parcelable {
    private int status;
    private String verifyRemark; //审核备注
    private List<String> faultPicList;
    private List<MaterialVerificationSettledPicsBean> replacePicList;
    private int verificationType;
    private String verificationTypeName;
    private List<VerificationSettledMaterialListBean> replaceMaterialList;
    private List<VerificationMaterialListBean> unconfirmedList;
    private List<VerificationMaterialListBean> returnMaterialList;

    private String logisticsOrder; //物流单号
    private String logisticsCompany; //物流公司
    private List<LogisticsDetailBean> logisticsDetailList; //物流信息列表

    /**
     * No-argument constructor for building an instance through the setters instead of the Parcel
     * path.
     */
    public VerificationDetailBean() {
    }


    /**
     * Protected, so outside code rebuilds instances through CREATOR. Each read here matches the
     * write at the same position in writeToParcel.
     */
    protected VerificationDetailBean(Parcel in) {
        status = in.readInt();
        verifyRemark = in.readString();
        // Pairs with writeStringList. A null list written there comes back as null here.
        faultPicList = in.createStringArrayList();
        // writeList stores each element together with its class, so reading needs a class loader
        // that can find that class. The loader of MaterialVerificationSettledPicsBean is used.
        replacePicList = in.readArrayList(MaterialVerificationSettledPicsBean.class.getClassLoader());
        verificationType = in.readInt();
        verificationTypeName = in.readString();
        // Typed lists carry no per-element class names. They are rebuilt with the element type's
        // CREATOR and must be written with writeTypedList.
        replaceMaterialList = in.createTypedArrayList(VerificationSettledMaterialListBean.CREATOR);
        unconfirmedList = in.createTypedArrayList(VerificationMaterialListBean.CREATOR);
        returnMaterialList = in.createTypedArrayList(VerificationMaterialListBean.CREATOR);
        logisticsOrder = in.readString();
        logisticsCompany = in.readString();
        // Same untyped read as replacePicList, matching writeList for the logistics entries.
        logisticsDetailList = in.readArrayList(LogisticsDetailBean.class.getClassLoader());
    }

    /**
     * Used by the framework to rebuild instances from a Parcel and to size arrays of them.
     */
    public static final Creator<VerificationDetailBean> CREATOR = new Creator<VerificationDetailBean>() {
        @Override
        public VerificationDetailBean createFromParcel(Parcel in) {
            return new VerificationDetailBean(in);
        }

        @Override
        public VerificationDetailBean[] newArray(int size) {
            return new VerificationDetailBean[size];
        }
    };

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVerifyRemark() {
        return verifyRemark;
    }

    public void setVerifyRemark(String verifyRemark) {
        this.verifyRemark = verifyRemark;
    }

    public List<String> getFaultPicList() {
        return faultPicList;
    }

    public void setFaultPicList(List<String> faultPicList) {
        this.faultPicList = faultPicList;
    }

    public List<MaterialVerificationSettledPicsBean> getReplacePicList() {
        return replacePicList;
    }

    public void setReplacePicList(List<MaterialVerificationSettledPicsBean> replacePicList) {
        this.replacePicList = replacePicList;
    }

    public int getVerificationType() {
        return verificationType;
    }

    public void setVerificationType(int verificationType) {
        this.verificationType = verificationType;
    }

    public String getVerificationTypeName() {
        return verificationTypeName;
    }

    public void setVerificationTypeName(String verificationTypeName) {
        this.verificationTypeName = verificationTypeName;
    }

    public List<VerificationSettledMaterialListBean> getReplaceMaterialList() {
        return replaceMaterialList;
    }

    public void setReplaceMaterialList(List<VerificationSettledMaterialListBean> replaceMaterialList) {
        this.replaceMaterialList = replaceMaterialList;
    }

    public List<VerificationMaterialListBean> getUnconfirmedList() {
        return unconfirmedList;
    }

    public void setUnconfirmedList(List<VerificationMaterialListBean> unconfirmedList) {
        this.unconfirmedList = unconfirmedList;
    }

    public List<VerificationMaterialListBean> getReturnMaterialList() {
        return returnMaterialList;
    }

    public void setReturnMaterialList(List<VerificationMaterialListBean> returnMaterialList) {
        this.returnMaterialList = returnMaterialList;
    }

    public String getLogisticsOrder() {
        return logisticsOrder;
    }

    public void setLogisticsOrder(String logisticsOrder) {
        this.logisticsOrder = logisticsOrder;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public List<LogisticsDetailBean> getLogisticsDetailList() {
        return logisticsDetailList;
    }

    public void setLogisticsDetailList(List<LogisticsDetailBean> logisticsDetailList) {
        this.logisticsDetailList = logisticsDetailList;
    }

    @Override
    public int describeContents() {
        // Zero reports that the flattened data contains no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings and lists are written with length or null markers, so null values survive the
        // round trip.
        dest.writeInt(status);
        dest.writeString(verifyRemark);
        dest.writeStringList(faultPicList);
        dest.writeList(replacePicList);
        dest.writeInt(verificationType);
        dest.writeString(verificationTypeName);
        dest.writeTypedList(replaceMaterialList);
        dest.writeTypedList(unconfirmedList);
        dest.writeTypedList(returnMaterialList);
        dest.writeString(logisticsOrder);
        dest.writeString(logisticsCompany);
        dest.writeList(logisticsDetailList);
    }
}
