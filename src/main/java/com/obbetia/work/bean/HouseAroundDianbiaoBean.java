/*
 * Reply model for a house's meter entry. Its int fields default to 0 and its string fields stay
 * null when the reply leaves them out.
 */
package com.obbetia.work.bean;

import com.obbetia.network.core.bean.BaseBeans;

/**
 * Server reply with its own code/msg; data is the electricity meter of a house.
 */
public class HouseAroundDianbiaoBean extends BaseBeans<HouseAroundDianbiaoBean.DataBean> {

    public static class DataBean {
        public int line;
        /**
         * A String, unlike the int line field, so its text is kept as received.
         */
        public String lineLength;
        public int param;
        /**
         * A plain int flag with no bounds checked here.
         */
        public int isNeedMeter;
        public String verifyRemark;
        public String vrcStr;

        public int getLine() {
            return line;
        }

        public String getLineLength() {
            return lineLength;
        }

        public int getParam() {
            return param;
        }

        public String getVerifyRemark() {
            return verifyRemark;
        }
    }
}
