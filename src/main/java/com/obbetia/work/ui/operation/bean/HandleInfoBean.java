/*
 * Groups the records of an order's stages (delivery, receipt, handling, verification and close),
 * each as a nested class of that stage's people, times and remarks. The handling stage reuses the
 * reason review and solution detail types from TimeOutOrderDetailBean instead of defining its own.
 */
package com.obbetia.work.ui.operation.bean;

import com.obbetia.work.bean.TimeOutOrderDetailBean;

import java.util.List;

public class HandleInfoBean {

    public DeliveryRecord deliveryRecord;
    public ReceiveRecord receiveRecord;
    public HandleRecord handleRecord;
    public VerifyRecord verifyRecord;
    public CloseRecord closeRecord;

    public static class DeliveryRecord {
        public String fpType;
        public String typeName;
        public String deliveryTime;
        public String createPeopleName;
        public String warnTime;
        public String remarks;
        public List<String> woFiles;
    }

    public static class ReceiveRecord {
        /**
         * The same two handler name fields appear again in HandleRecord, so receipt and handling
         * each carry their own copy.
         */
        public String handlePeopleIiName;
        public String handlePeopleDeiName;
        public String createTime;
    }

    public static class HandleRecord {
        public String handlePeopleIiName;
        public String handlePeopleDeiName;
        public String modifyTime;
        /**
         * Uses TimeOutOrderDetailBean's nested types, so changes to those DTOs change this record
         * too.
         */
        public TimeOutOrderDetailBean.ReasonReviewResDTO reasonReview;
        public TimeOutOrderDetailBean.SolutionDetailResDTO solutionDetail;
    }

    public static class VerifyRecord {

        public String verifyPeopleName;
        public String verifyRemarks;
        public String wcPlaceName;
        public String verifyTime;
        public String typeName;
        /**
         * Numeric verifyType and verifyStatus sit beside the display text fields such as typeName
         * and verifyStatusName.
         */
        public int verifyType;
        public String wcPointName;
        public String verifyStatusName;
        public String wcTypeName;
        public int verifyStatus;
        public String wcAftersaleName;
        public String wcDistributionName;
        public String isConditionPassName;
    }

    public static class CloseRecord {

        public String closePeopleName;
        public String closeTime;
    }
}
