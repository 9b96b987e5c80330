/*
 * A Parcelable detail of a material receipt: status, remark, logistics info and the received
 * items, which reuse DevOpsMaterialsEntity.MaterialEntity. The logistics part nests LogisticList
 * entries, each holding a courier, tracking number, logistics company and driver phone. Each class
 * writes its fields in a fixed order, and its protected Parcel constructor reads them back in that
 * same order. The CREATOR fields link the nested classes.
 */
package com.obbetia.work.ui.operation.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MaterialReceiveDetailBean implements Parcelable {

    public int status;
    public String statusName;
    public String remark;
    public LogisticsResDTO logisticsResDTO;
    public List<DevOpsMaterialsEntity.MaterialEntity> receiveDetailList;


    public static class LogisticsResDTO implements Parcelable {

        public int type;
        public String typeName;
        public List<LogisticList> logisticList;


        public static class LogisticList implements Parcelable {

            public String wodId;
            public String expressCompany;
            public String expressNumber;
            public String logisticsCompany;
            public String driverPhone;

            /**
             * This Parcel constructor is the class's only constructor. Its reads mirror
             * writeToParcel below field for field.
             */
            protected LogisticList(Parcel in) {
                wodId = in.readString();
                expressCompany = in.readString();
                expressNumber = in.readString();
                logisticsCompany = in.readString();
                driverPhone = in.readString();
            }

            public static final Creator<LogisticList> CREATOR = new Creator<LogisticList>() {
                @Override
                public LogisticList createFromParcel(Parcel in) {
                    return new LogisticList(in);
                }

                @Override
                public LogisticList[] newArray(int size) {
                    return new LogisticList[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(wodId);
                dest.writeString(expressCompany);
                dest.writeString(expressNumber);
                dest.writeString(logisticsCompany);
                dest.writeString(driverPhone);
            }
        }

        protected LogisticsResDTO(Parcel in) {
            type = in.readInt();
            typeName = in.readString();
            // Read with LogisticList.CREATOR to match writeTypedList in writeToParcel. A null list
            // comes back as null.
            logisticList = in.createTypedArrayList(LogisticList.CREATOR);
        }

        public static final Creator<LogisticsResDTO> CREATOR = new Creator<LogisticsResDTO>() {
            @Override
            public LogisticsResDTO createFromParcel(Parcel in) {
                return new LogisticsResDTO(in);
            }

            @Override
            public LogisticsResDTO[] newArray(int size) {
                return new LogisticsResDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeString(typeName);
            dest.writeTypedList(logisticList);
        }
    }

    /**
     * The reads run status, statusName, remark, logistics and then items, which is exactly the
     * write order below.
     */
    protected MaterialReceiveDetailBean(Parcel in) {
        status = in.readInt();
        statusName = in.readString();
        remark = in.readString();
        // writeParcelable stores the class name, so reading needs a loader that can find the
        // nested LogisticsResDTO class. A null logisticsResDTO is written as null and read back as
        // null.
        logisticsResDTO = in.readParcelable(LogisticsResDTO.class.getClassLoader());
        // Items go through MaterialEntity's own CREATOR, so their layout follows that class's
        // writeToParcel.
        receiveDetailList = in.createTypedArrayList(DevOpsMaterialsEntity.MaterialEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeString(this.statusName);
        dest.writeString(this.remark);
        // Passes the caller's flags through to the nested object's writeToParcel.
        dest.writeParcelable(this.logisticsResDTO, flags);
        dest.writeTypedList(this.receiveDetailList);
    }

    public static final Creator<MaterialReceiveDetailBean> CREATOR = new Creator<MaterialReceiveDetailBean>() {
        @Override
        public MaterialReceiveDetailBean createFromParcel(Parcel in) {
            return new MaterialReceiveDetailBean(in);
        }

        @Override
        public MaterialReceiveDetailBean[] newArray(int size) {
            return new MaterialReceiveDetailBean[size];
        }
    };
}
