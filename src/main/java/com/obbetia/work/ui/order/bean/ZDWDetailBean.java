/*
 * Holds one roof obstacle: code and msg come from BaseBeans, and data holds the isRemove, towards
 * and type numbers, a picture string, shGuid, verifyRemark and vrcStr. Every field has a getter
 * except vrcStr, which is read as a public field.
 */
package com.obbetia.work.ui.order.bean;

import com.obbetia.network.core.bean.BaseBeans;

/**
 * Server reply with its own code/msg; data is one roof obstacle.
 */
public class ZDWDetailBean extends BaseBeans<ZDWDetailBean.DataBean> {

    public static class DataBean {
        public int isRemove;
        public String pic;
        public String shGuid;
        public int towards;
        public int type;
        public String verifyRemark;
        public String vrcStr;

        public int getIsRemove() {
            return isRemove;
        }

        public String getPic() {
            return pic;
        }

        public String getShGuid() {
            return shGuid;
        }

        public int getTowards() {
            return towards;
        }

        public int getType() {
            return type;
        }

        public String getVerifyRemark() {
            return verifyRemark;
        }
    }
}
