/*
 * A Parcelable record of one device entry: SKU, type, brand, model, specification, a chosen num
 * and a usedNum. It is written to a Parcel field by field and read back in the same order by the
 * protected constructor that CREATOR calls.
 */
package com.obbetia.work.ui.operation.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceInputBean implements Parcelable {

    public int skuId;
    public int type;
    public String typeName;
    public int brandId;//品牌
    public String brandName;
    public String model;
    public int num;
    public String specification;//规格
    public int usedNum;//最大可用数量

    public DeviceInputBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int and String writes alternate, so the reads must follow this exact sequence.
        // Reordering only one side would read later fields from the wrong positions.
        dest.writeInt(this.skuId);
        dest.writeInt(this.type);
        dest.writeString(this.typeName);
        dest.writeInt(this.brandId);
        dest.writeString(this.brandName);
        dest.writeString(this.model);
        dest.writeInt(this.num);
        dest.writeString(this.specification);
        dest.writeInt(this.usedNum);
    }

    /**
     * The only caller is CREATOR.createFromParcel. The public no-arg constructor is the way to
     * build an instance directly.
     */
    protected DeviceInputBean(Parcel in) {
        this.skuId = in.readInt();
        this.type = in.readInt();
        this.typeName = in.readString();
        this.brandId = in.readInt();
        this.brandName = in.readString();
        this.model = in.readString();
        this.num = in.readInt();
        this.specification = in.readString();
        this.usedNum = in.readInt();
    }

    /**
     * Lets a DeviceInputBean travel in a Bundle or Intent and come back as a new instance.
     */
    public static final Parcelable.Creator<DeviceInputBean> CREATOR = new Parcelable.Creator<DeviceInputBean>() {
        @Override
        public DeviceInputBean createFromParcel(Parcel source) {
            return new DeviceInputBean(source);
        }

        @Override
        public DeviceInputBean[] newArray(int size) {
            return new DeviceInputBean[size];
        }
    };
}
