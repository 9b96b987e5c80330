/*
 * Carries the full details of one change order between Android components by implementing
 * Parcelable by hand. writeToParcel flattens each field in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The two lists must
 * therefore change together: adding, removing or reordering a field in only one of them shifts
 * every later read onto the wrong value. Nested ChangeInfo items travel inside the same parcel as
 * a typed list, while BacklogBean parcels itself the same way as a separate type.
 */
package com.obbetia.work.ui.my.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChangeOrderInfoDetailBean implements Parcelable {

    public String orderGuid;
    public String aeId;
    public String aeName;
    public String mainLessee;
    public String mainLesseeName;
    public String province;
    public String provinceName;
    public String city;
    public String cityName;
    public String district;
    public String districtName;
    public String address;
    public String xAxis;
    public String yAxis;
    public String ocCreateTime;
    /**
     * 子账号管理（0不支持，1支持）
     */
    public int isSubInstalled;
    /**
     * 子账号管理（0不支持，1支持）
     */
    public int isSubInstalledEnd;
    /**
     * 子账号管理
     */
    public String isSubInstalledEndStr;
    /**
     * 施工协调管理（0不支持，1支持）
     */
    public int isBuild;
    /**
     * 施工协调管理（0不支持，1支持）
     */
    public int isBuildEnd;
    /**
     * 施工协调管理
     */
    public String isBuildEndStr;
    public List<ChangeInfo> changeList;

    /**
     * One entry of changeList, parcelled as the int type followed by the name string; its
     * constructor and writeToParcel must keep that order.
     */
    public static class ChangeInfo implements Parcelable {
        public int type;
        public String name;

        protected ChangeInfo(Parcel in) {
            type = in.readInt();
            name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeString(name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this static field by the name CREATOR to rebuild ChangeInfo objects,
         * including each element of changeList read back by createTypedArrayList.
         */
        public static final Creator<ChangeInfo> CREATOR = new Creator<ChangeInfo>() {
            @Override
            public ChangeInfo createFromParcel(Parcel in) {
                return new ChangeInfo(in);
            }

            @Override
            public ChangeInfo[] newArray(int size) {
                return new ChangeInfo[size];
            }
        };
    }

    /**
     * This is the only declared constructor, so Java gives no no-arg constructor and instances
     * come from a Parcel through CREATOR; each read mirrors one write in writeToParcel, with
     * readInt for the four int flags and readString for the strings.
     */
    protected ChangeOrderInfoDetailBean(Parcel in) {
        orderGuid = in.readString();
        aeId = in.readString();
        aeName = in.readString();
        mainLessee = in.readString();
        mainLesseeName = in.readString();
        province = in.readString();
        provinceName = in.readString();
        city = in.readString();
        cityName = in.readString();
        district = in.readString();
        districtName = in.readString();
        address = in.readString();
        xAxis = in.readString();
        yAxis = in.readString();
        ocCreateTime = in.readString();
        isSubInstalled = in.readInt();
        isSubInstalledEnd = in.readInt();
        isSubInstalledEndStr = in.readString();
        isBuild = in.readInt();
        isBuildEnd = in.readInt();
        isBuildEndStr = in.readString();
        // Yields null when the sender's changeList was null, because writeTypedList marks a null
        // list and this call reproduces it; otherwise each element is rebuilt by
        // ChangeInfo.CREATOR.
        changeList = in.createTypedArrayList(ChangeInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderGuid);
        dest.writeString(aeId);
        dest.writeString(aeName);
        dest.writeString(mainLessee);
        dest.writeString(mainLesseeName);
        dest.writeString(province);
        dest.writeString(provinceName);
        dest.writeString(city);
        dest.writeString(cityName);
        dest.writeString(district);
        dest.writeString(districtName);
        dest.writeString(address);
        dest.writeString(xAxis);
        dest.writeString(yAxis);
        dest.writeString(ocCreateTime);
        // An int flag that was never set is 0, so it arrives as 0 rather than being absent.
        dest.writeInt(isSubInstalled);
        dest.writeInt(isSubInstalledEnd);
        dest.writeString(isSubInstalledEndStr);
        dest.writeInt(isBuild);
        dest.writeInt(isBuildEnd);
        dest.writeString(isBuildEndStr);
        // Writes the list size and then each element through its own writeToParcel, so an empty
        // list and a null list stay distinct on the receiving side.
        dest.writeTypedList(changeList);
    }

    /**
     * Returns 0 because none of the parcelled fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChangeOrderInfoDetailBean> CREATOR = new Creator<ChangeOrderInfoDetailBean>() {
        @Override
        public ChangeOrderInfoDetailBean createFromParcel(Parcel in) {
            return new ChangeOrderInfoDetailBean(in);
        }

        @Override
        public ChangeOrderInfoDetailBean[] newArray(int size) {
            return new ChangeOrderInfoDetailBean[size];
        }
    };

    /**
     * Parcels type, typeName, status and statusName in that order; it is not written as part of
     * the outer bean's parcel.
     */
    public static class BacklogBean implements Parcelable {
        /**
         * type : 1
         * typeName : 修改联系人
         * status : 5
         * statusName : 审批通过
         */

        public int type;
        public String typeName;
        public int status;
        public String statusName;

        protected BacklogBean(Parcel in) {
            type = in.readInt();
            typeName = in.readString();
            status = in.readInt();
            statusName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeString(typeName);
            dest.writeInt(status);
            dest.writeString(statusName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BacklogBean> CREATOR = new Creator<BacklogBean>() {
            @Override
            public BacklogBean createFromParcel(Parcel in) {
                return new BacklogBean(in);
            }

            @Override
            public BacklogBean[] newArray(int size) {
                return new BacklogBean[size];
            }
        };
    }
}
