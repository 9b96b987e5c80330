package com.obbetia.work.bean;

import com.obbetia.network.core.bean.BaseBeans;

/**
 * Server reply with its own code/msg; data is the power rectification record.
 */
public class PowerRetifyBean extends BaseBeans<PowerRetifyBean.DataBean> {

    public static class DataBean {
        public String remark;
        public String verifyRemark;
        public String vrcStr;

        public String getRemark() {
            return remark;
        }

        public String getVerifyRemark() {
            return verifyRemark;
        }
    }
}
