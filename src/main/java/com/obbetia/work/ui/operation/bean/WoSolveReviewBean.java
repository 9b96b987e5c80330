/*
 * Holds the review record for a handled work order. Its codes (solve, defect, solution, cleaning,
 * assistance, receipt) each sit beside a display name, alongside remarks, expenses, two device
 * lists, a picture list and a nested material receipt. It implements Parcelable, so the Parcel
 * constructor and writeToParcel must move the same fields in the same order.
 */
package com.obbetia.work.ui.operation.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/***
 * @Description 工单处理审核单
 */
public class WoSolveReviewBean implements Parcelable {
    /**
     * id : ff808081839c9a460183a28f417d0031
     * isSolve : 1
     * isSolveName : 是
     * unsolveReason : 1
     * unsolveReasonName : 欠费
     * isDefect : 0
     * isDefectName : 无
     * solution : 1
     * solutionTypeName : 其它
     * cleanType : 0
     * cleanTypeName : 无
     * assistApply : 0
     * assistApplyName : 不需要协助
     * warId :
     * assistStatus : 0
     * solutionRemarks : asdfsaasdf
     * expenses : 22
     * changeDeviceList : [{"guid":"ff808081839c9a460183a1d3b3b7002e","undeliveredCount":2,"planNumber":1,"name":"逆变器444","stockId":89}]
     * reserveChangeDeviceList : [{"guid":"ff8080818366fc0a0183670b05070009","undeliveredCount":5,"planNumber":1,"name":"快充线","stockId":799}]
     * solutionConfPicList : [{"type":104,"fileId":"ff808081839c9a460183a28c744e0030","picUrlRuo":"/ev-admin/static/web/devops_admin/statistics/20230105/8769A4BA-7EF5-4D11-B87F-DDE20A7CC4F3.jpg","picId":"ff808081839c9a4601839d10fe310022","fileNameRuo":"8769A4BA-7EF5-4D11-B87F-DDE20A7CC4F3","picUrl":"/ev-admin/static/web/devops_admin/statistics/20230105/8769A4BA-7EF5-4D11-B87F-DDE20A7CC4F3.jpg","fileName":"8769A4BA-7EF5-4D11-B87F-DDE20A7CC4F3"},{"type":104,"fileId":"ff808081839c9a460183a28d92e7002f","picUrlRuo":"/ev-admin/static/web/devops_admin/statistics/20230105/Photo0103 (0).jpeg","picId":"ff8080818399e1f501839bc8aa9d0076","fileNameRuo":"Photo0103 (0)","picUrl":"/ev-admin/static/web/devops_admin/statistics/20230105/Photo0103 (7).jpeg","fileName":"Photo0103 (7)"}]
     * showSolutionDetail : 0
     * showCleanType : 0
     * hasCost : 0
     * isReceive : 1
     * isReceiveName : 是
     * mriId :
     * materialReceive : {"fileId":"ff808081839c9a460183a28f417c002f","approvePicList":[{"type":103,"fileId":"ff808081839c9a460183a28f417c002f","picUrlRuo":"/ev-admin/static/web/devops_admin/statistics/20230105/Photo0103 (0).jpeg","picId":"ff8080818399e1f501839bbe4a070075","fileNameRuo":"Photo0103 (0)","picUrl":"/ev-admin/static/web/devops_admin/statistics/20230105/Photo0103 (2).jpeg","fileName":"Photo0103 (2)"}],"applyPicList":[{"type":102,"fileId":"ff808081839c9a460183a28f3dce002e","picUrlRuo":"/ev-admin/static/web/devops_admin/statistics/20230105/8769A4BA-7EF5-4D11-B87F-DDE20A7CC4F3.jpg","picId":"ff808081839c9a4601839d0d380021","fileNameRuo":"8769A4BA-7EF5-4D11-B87F-DDE20A7CC4F3","picUrl":"/ev-admin/static/web/devops_admin/statistics/20230105/8769A4BA-7EF5-4D11-B87F-DDE20A7CC4F3.jpg","fileName":"8769A4BA-7EF5-4D11-B87F-DDE20A7CC4F3"}]}
     * status : 20
     * isConfirm : 0
     */

    public int isSolve;
    /**
     * Each int code has a matching name string, stored separately; nothing here derives one from
     * the other.
     */
    public String isSolveName;
    public int unsolveReason;
    public String unsolveReasonName;
    public int isDefect;
    public String isDefectName;
    public int solution;
    public String solutionTypeName;
    public int cleanType;
    public String cleanTypeName;
    public int assistApply;
    public String assistApplyName;
    /**
     * warId and mriId are text and may be empty, as the sample block shows.
     */
    public String warId;
    public int assistStatus;
    public String solutionRemarks;
    /**
     * This is a double, so the sample's 22 reads as 22.0, and fractional amounts are subject to
     * binary rounding.
     */
    public double expenses;
    /**
     * These int flags, like hasCost and isConfirm, show 0 in the sample block and also read 0 when
     * unset.
     */
    public int showSolutionDetail;
    public int showCleanType;
    public int hasCost;
    public int isReceive;
    public String isReceiveName;
    public String mriId;
    /**
     * This object is written with writeParcelable, so its type must be Parcelable, and it can be
     * null.
     */
    public DevOpsMaterialsEntity materialReceive;
    public String id;
    public int status;
    public int isConfirm;
    /**
     * These lists are declared last but are parceled between expenses and showSolutionDetail, so
     * parcel order does not follow declaration order.
     */
    public List<DeviceInputBean> changeDeviceList;
    public List<DeviceInputBean> reserveChangeDeviceList;
    public List<HandleSolutionPicBean> solutionConfPicList;

    /**
     * Leaves every int at 0 and every reference null, including the three lists.
     */
    public WoSolveReviewBean() {

    }

    /**
     * Reads each field in exactly the order writeToParcel wrote it. Parcel values carry no names,
     * so one step out of order shifts every later value into the wrong field.
     */
    protected WoSolveReviewBean(Parcel in) {
        isSolve = in.readInt();
        isSolveName = in.readString();
        unsolveReason = in.readInt();
        unsolveReasonName = in.readString();
        isDefect = in.readInt();
        isDefectName = in.readString();
        solution = in.readInt();
        solutionTypeName = in.readString();
        cleanType = in.readInt();
        cleanTypeName = in.readString();
        assistApply = in.readInt();
        assistApplyName = in.readString();
        warId = in.readString();
        assistStatus = in.readInt();
        solutionRemarks = in.readString();
        expenses = in.readDouble();
        // Each element is rebuilt by its own type's CREATOR, and a list written as null reads back
        // as null.
        changeDeviceList = in.createTypedArrayList(DeviceInputBean.CREATOR);
        reserveChangeDeviceList = in.createTypedArrayList(DeviceInputBean.CREATOR);
        solutionConfPicList = in.createTypedArrayList(HandleSolutionPicBean.CREATOR);
        showSolutionDetail = in.readInt();
        showCleanType = in.readInt();
        hasCost = in.readInt();
        isReceive = in.readInt();
        isReceiveName = in.readString();
        mriId = in.readString();
        // The class loader lets the Parcel create the nested type from its stored class name, and
        // a null written earlier comes back as null.
        materialReceive = in.readParcelable(DevOpsMaterialsEntity.class.getClassLoader());
        id = in.readString();
        status = in.readInt();
        isConfirm = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be added at the matching spot here and in the Parcel constructor.
        dest.writeInt(isSolve);
        dest.writeString(isSolveName);
        dest.writeInt(unsolveReason);
        dest.writeString(unsolveReasonName);
        dest.writeInt(isDefect);
        dest.writeString(isDefectName);
        dest.writeInt(solution);
        dest.writeString(solutionTypeName);
        dest.writeInt(cleanType);
        dest.writeString(cleanTypeName);
        dest.writeInt(assistApply);
        dest.writeString(assistApplyName);
        dest.writeString(warId);
        dest.writeInt(assistStatus);
        dest.writeString(solutionRemarks);
        dest.writeDouble(expenses);
        dest.writeTypedList(changeDeviceList);
        dest.writeTypedList(reserveChangeDeviceList);
        dest.writeTypedList(solutionConfPicList);
        dest.writeInt(showSolutionDetail);
        dest.writeInt(showCleanType);
        dest.writeInt(hasCost);
        dest.writeInt(isReceive);
        dest.writeString(isReceiveName);
        dest.writeString(mriId);
        // flags is passed through, so the nested object is written with the same flags as this
        // one.
        dest.writeParcelable(materialReceive, flags);
        dest.writeString(id);
        dest.writeInt(status);
        dest.writeInt(isConfirm);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild a record through the Parcel constructor and size arrays of records.
     */
    public static final Creator<WoSolveReviewBean> CREATOR = new Creator<WoSolveReviewBean>() {
        @Override
        public WoSolveReviewBean createFromParcel(Parcel in) {
            return new WoSolveReviewBean(in);
        }

        @Override
        public WoSolveReviewBean[] newArray(int size) {
            return new WoSolveReviewBean[size];
        }
    };
}
