/*
 * A Parcelable material request: a province, city and district address with codes and names, plus
 * a list of material items. Each MaterialEntity carries its SKU details, a chosen quantity and a
 * selection flag. Both classes write their fields to a Parcel and read them back in the same order
 * in their protected Parcel constructors. Their CREATOR fields rebuild instances from a Parcel.
 */
package com.obbetia.work.ui.operation.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 添加物料
 */
public class DevOpsMaterialsEntity implements Parcelable {

    public String province;
    public String provinceName;
    public String city;
    public String cityName;
    public String district;
    public String districtName;
    public String address;
    /**
     * A null list round-trips as null, because writeTypedList marks it and createTypedArrayList
     * returns null for that mark.
     */
    public List<MaterialEntity> materialList;

    public static class MaterialEntity implements Parcelable {
        /**
         * New instances start unselected with a count of 0. The Parcel constructor overwrites both
         * values.
         */
        public int num = 0;//选中的数量
        public String skuId;
        public String code;
        public String name;
        public String type;
        public String typeName;
        public String specification;
        public String model;
        public String biId;
        public String brandName;
        public boolean isSelect=false;//是否选中

        public MaterialEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // skuId is written before num, unlike the declaration order. The Parcel constructor
            // must read in exactly this order, or every later field shifts.
            dest.writeString(this.skuId);
            dest.writeInt(this.num);
            dest.writeString(this.code);
            dest.writeString(this.name);
            dest.writeString(this.type);
            dest.writeString(this.typeName);
            dest.writeString(this.specification);
            dest.writeString(this.model);
            dest.writeString(this.biId);
            dest.writeString(this.brandName);
            // The boolean is stored as a byte, 1 for true, and reading treats any non-zero byte as
            // true.
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        }

        protected MaterialEntity(Parcel in) {
            this.skuId = in.readString();
            this.num = in.readInt();
            this.code = in.readString();
            this.name = in.readString();
            this.type = in.readString();
            this.typeName = in.readString();
            this.specification = in.readString();
            this.model = in.readString();
            this.biId = in.readString();
            this.brandName = in.readString();
            this.isSelect = in.readByte() != 0;
        }

        public static final Creator<MaterialEntity> CREATOR = new Creator<MaterialEntity>() {
            @Override
            public MaterialEntity createFromParcel(Parcel source) {
                return new MaterialEntity(source);
            }

            @Override
            public MaterialEntity[] newArray(int size) {
                return new MaterialEntity[size];
            }
        };
    }

    public DevOpsMaterialsEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.province);
        dest.writeString(this.provinceName);
        dest.writeString(this.city);
        dest.writeString(this.cityName);
        dest.writeString(this.district);
        dest.writeString(this.districtName);
        dest.writeString(this.address);
        // Each item is written by its own writeToParcel and is read back at the matching step
        // through MaterialEntity.CREATOR.
        dest.writeTypedList(this.materialList);
    }

    protected DevOpsMaterialsEntity(Parcel in) {
        this.province = in.readString();
        this.provinceName = in.readString();
        this.city = in.readString();
        this.cityName = in.readString();
        this.district = in.readString();
        this.districtName = in.readString();
        this.address = in.readString();
        this.materialList = in.createTypedArrayList(MaterialEntity.CREATOR);
    }

    public static final Creator<DevOpsMaterialsEntity> CREATOR = new Creator<DevOpsMaterialsEntity>() {
        @Override
        public DevOpsMaterialsEntity createFromParcel(Parcel source) {
            return new DevOpsMaterialsEntity(source);
        }

        @Override
        public DevOpsMaterialsEntity[] newArray(int size) {
            return new DevOpsMaterialsEntity[size];
        }
    };
}
