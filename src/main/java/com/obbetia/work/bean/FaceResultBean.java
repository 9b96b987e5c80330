package com.obbetia.work.bean;

import com.obbetia.network.core.bean.BaseBeans;

/**
 * Server reply with its own code/msg; data is the face-signing result of an order.
 */
public class FaceResultBean extends BaseBeans<FaceResultBean.DataBean> {

    public static class DataBean {
        public String filepath;
        public String incomeDtPic;
        public String settlementDtPic;
        public int modelType;
        public String verifyRemark;
        public String vrcStr;

        public String getVerifyRemark() {
            return verifyRemark;
        }
    }
}
