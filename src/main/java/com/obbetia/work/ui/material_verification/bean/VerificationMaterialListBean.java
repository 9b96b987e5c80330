/*
 * Holds one material row of a verification record as plain fields and moves it between Android
 * components through Parcelable. writeToParcel and the Parcel constructor handle the fourteen
 * fields in one fixed order, and CREATOR ties them together for Intent extras and typed lists. Two
 * getters fall back to other fields: the sub-brand id and name return the bi id and name while the
 * sub-brand is unset, so callers see a brand even before one has been chosen.
 */
package com.obbetia.work.ui.material_verification.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class VerificationMaterialListBean implements Parcelable {
    private int id;
    private int verificationType;
    private int verificationMode;
    private int skuId;
    private int deviceType;
    private String typeName;
    private String deviceTypeName;
    private int biId;
    private String biName;
    /**
     * Zero means no sub-brand is chosen yet; getSubbrand then reports biId instead.
     */
    private int subbrand;
    private String subbrandName;
    private String specification;
    private String model;
    private int materialNum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVerificationType() {
        return verificationType;
    }

    public void setVerificationType(int verificationType) {
        this.verificationType = verificationType;
    }

    public int getVerificationMode() {
        return verificationMode;
    }

    public void setVerificationMode(int verificationMode) {
        this.verificationMode = verificationMode;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public int getBiId() {
        return biId;
    }

    public void setBiId(int biId) {
        this.biId = biId;
    }

    public String getBiName() {
        return biName;
    }

    public void setBiName(String biName) {
        this.biName = biName;
    }

    public int getSubbrand() {
        // For example, with subbrand 0 and biId 7 this returns 7, and after setSubbrand(9) it
        // returns 9. The raw field, not this getter, is parcelled, so an unset value is still 0
        // after a round trip.
        if (subbrand == 0) {
            return biId;
        }
        return subbrand;
    }

    public void setSubbrand(int subbrand) {
        this.subbrand = subbrand;
    }

    public String getSubbrandName() {
        // Null and empty both count as unset, so setting an empty name brings biName back.
        if (TextUtils.isEmpty(subbrandName)) {
            return biName;
        }
        return subbrandName;
    }

    public void setSubbrandName(String subbrandName) {
        this.subbrandName = subbrandName;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getMaterialNum() {
        return materialNum;
    }

    public void setMaterialNum(int materialNum) {
        this.materialNum = materialNum;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor exactly. A Parcel carries no
        // field names, so adding, removing or reordering a field on only one side shifts every
        // later read.
        dest.writeInt(this.id);
        dest.writeInt(this.verificationType);
        dest.writeInt(this.verificationMode);
        dest.writeInt(this.skuId);
        dest.writeInt(this.deviceType);
        dest.writeString(this.typeName);
        dest.writeString(this.deviceTypeName);
        dest.writeInt(this.biId);
        dest.writeString(this.biName);
        dest.writeInt(this.subbrand);
        dest.writeString(this.subbrandName);
        dest.writeString(this.specification);
        dest.writeString(this.model);
        dest.writeInt(this.materialNum);
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them. This is the only
     * constructor declared, and CREATOR uses it.
     */
    protected VerificationMaterialListBean(Parcel in) {
        this.id = in.readInt();
        this.verificationType = in.readInt();
        this.verificationMode = in.readInt();
        this.skuId = in.readInt();
        this.deviceType = in.readInt();
        this.typeName = in.readString();
        this.deviceTypeName = in.readString();
        this.biId = in.readInt();
        this.biName = in.readString();
        this.subbrand = in.readInt();
        this.subbrandName = in.readString();
        this.specification = in.readString();
        this.model = in.readString();
        this.materialNum = in.readInt();
    }

    /**
     * Parcelable requires this static field; getParcelableExtra, createTypedArrayList and similar
     * calls use it to rebuild instances.
     */
    public static final Creator<VerificationMaterialListBean> CREATOR = new Creator<VerificationMaterialListBean>() {
        @Override
        public VerificationMaterialListBean createFromParcel(Parcel source) {
            return new VerificationMaterialListBean(source);
        }

        @Override
        public VerificationMaterialListBean[] newArray(int size) {
            return new VerificationMaterialListBean[size];
        }
    };
}
