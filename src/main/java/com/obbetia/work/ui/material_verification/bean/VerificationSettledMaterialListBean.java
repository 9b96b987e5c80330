/*
 * Groups materials that share one verification mode, together with that mode's display name, and
 * carries the group across components as a Parcelable. The nested materials are parcelled as a
 * typed list through VerificationMaterialListBean.CREATOR, so both classes must stay Parcelable
 * together.
 */
package com.obbetia.work.ui.material_verification.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class  VerificationSettledMaterialListBean implements Parcelable {
    private int verificationMode;
    private String verificationModeName;
    private List<VerificationMaterialListBean> materialList;

    public int getVerificationMode() {
        return verificationMode;
    }

    public void setVerificationMode(int verificationMode) {
        this.verificationMode = verificationMode;
    }

    public String getVerificationModeName() {
        return verificationModeName;
    }

    public void setVerificationModeName(String verificationModeName) {
        this.verificationModeName = verificationModeName;
    }

    public List<VerificationMaterialListBean> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<VerificationMaterialListBean> materialList) {
        this.materialList = materialList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.verificationMode);
        dest.writeString(this.verificationModeName);
        // writeTypedList writes a -1 length for a null list, and createTypedArrayList then reads
        // back null, so a missing list stays null rather than becoming empty. The order must match
        // the Parcel constructor.
        dest.writeTypedList(this.materialList);
    }

    /**
     * Public no-argument constructor for building a group in code; the fields start at 0 and null.
     */
    public VerificationSettledMaterialListBean() {
    }

    protected VerificationSettledMaterialListBean(Parcel in) {
        this.verificationMode = in.readInt();
        this.verificationModeName = in.readString();
        // Each element is rebuilt by the item class's CREATOR, matching writeTypedList.
        this.materialList = in.createTypedArrayList(VerificationMaterialListBean.CREATOR);
    }

    public static final Creator<VerificationSettledMaterialListBean> CREATOR = new Creator<VerificationSettledMaterialListBean>() {
        @Override
        public VerificationSettledMaterialListBean createFromParcel(Parcel source) {
            return new VerificationSettledMaterialListBean(source);
        }

        @Override
        public VerificationSettledMaterialListBean[] newArray(int size) {
            return new VerificationSettledMaterialListBean[size];
        }
    };
}
