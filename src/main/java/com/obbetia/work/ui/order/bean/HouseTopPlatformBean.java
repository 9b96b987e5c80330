/*
 * Holds the reply for one roof platform: code and msg come from BaseBeans, and data holds a
 * picture string, the house guid shGuid, verifyRemark and vrcStr. vrcStr has no getter and is read
 * as a public field.
 */
package com.obbetia.work.ui.order.bean;

import com.obbetia.network.core.bean.BaseBeans;

/**
 * Server reply with its own code/msg; data is a roof platform.
 */
public class HouseTopPlatformBean extends BaseBeans<HouseTopPlatformBean.DataBean> {

    public static class DataBean {
        public String pic;
        public String shGuid;
        public String verifyRemark;
        public String vrcStr;

        public String getPic() {
            return pic;
        }

        public String getShGuid() {
            return shGuid;
        }

        public String getVerifyRemark() {
            return verifyRemark;
        }
    }
}
