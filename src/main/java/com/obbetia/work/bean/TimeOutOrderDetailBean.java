/*
 * Holds one order's detail as plain public fields: three top-level ints, a string, and five static
 * nested sections for the fault, the work order, verification, reason review and solution. No
 * method computes or checks anything, so each field keeps its Java default (0, 0.0 or null) until
 * assigned. Readers must therefore null-check every section and list before use.
 */
package com.obbetia.work.bean;

import com.obbetia.work.ui.operation.bean.DevOpsMaterialsEntity;
import com.obbetia.work.ui.operation.bean.HandleSolutionPicBean;

import java.util.List;

public class TimeOutOrderDetailBean {
    public  int type;

    public  int receiveStatus;

    public String psGuid;

    public FaultInfo faultInfo;

    public WorkOrderInfo workOrderInfo;

    public VerifyInfo verifyInfo;

    public ReasonReviewResDTO reasonReviewResDTO;

    public SolutionDetailResDTO solutionDetailResDTO;

    public  int isConvert;

    public static class FaultInfo{
        public String faultCode;
        public String faultType;
        public String faultDesc;
        public String faultSolution;
        public String warnTime;
        public String fpId;
    }

    /**
     * The int type in this nested section is separate from the outer class's type field, and
     * nothing here links the two.
     */
    public static class WorkOrderInfo{
        public  int type;
        public String typeName;
        public String id;
        public String code;
        public String nbSn;
        public int devopsStatus;
        public String devopsStatusName;
        /**
         * Times are kept as unparsed strings, so any comparison or formatting needs parsing first.
         */
        public String deliveryTime;
        public String firstHandleTime;
        public  int handleDay;
        public  int handleRequireDay;
        public  int handleOverdueDay;
        /**
         * Overdue amounts are doubles, so sums of them can carry binary rounding error.
         */
        public  double handleOverdueAmount;
        public  int responseRequireDay;
        public  int responseOverdueDay;
        public  double responseOverdueAmount;
        public  int overdueDay;
        public  int requireDay;
        public  double affectPgFine;
        public String closeTime;
        public String remarks;

        public List<String> woFiles;
    }


    public static class ReasonReviewResDTO{
        public String typeName;
        public String typeId;
        public String placeName;
        public String placeId;
        public String pointName;
        public String pointId;
        public String distributionName;
        public String distributionId;
        public String handleRemarks;
        public String whrId;
        public String wcId;

        public List<String> faultPics;

    }

    public static class VerifyInfo{

        public  int verifyStatus;

        public String verifyStatusName;

        public String verifyRemarks;
    }

    public static class SolutionDetailResDTO{
        public  double expenses;
        public String mriId;
        public  int solution;
        public String solutionTypeName;
        public  int unsolveReason;
        public String unsolveReasonName;
        public String solutionRemarks;
        public  int  assistStatus;
        public String assistApplyName;

        /**
         * isDefect is a String while isSolve and isReceive are ints, so compare it with equals
         * rather than ==.
         */
        public String isDefect;
        public String isDefectName;
        public  int  isSolve;
        public String isSolveName;
        public  int  isReceive;
        public String isReceiveName;
        public  int  cleanType;
        public String cleanTypeName;


        public String warId;
        public List<HandleSolutionPicBean> solutionConfPicList;

        /**
         * The three device lists share the MaterialEntity element type and differ only by field;
         * each may be null.
         */
        public List<DevOpsMaterialsEntity.MaterialEntity> rtChangeDeviceList;
        public List<DevOpsMaterialsEntity.MaterialEntity> changeDeviceList;
        public List<DevOpsMaterialsEntity.MaterialEntity> reserveChangeDeviceList;
    }
}
