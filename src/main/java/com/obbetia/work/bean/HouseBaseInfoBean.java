/*
 * Reply model for a house's base info. The four direction ints each pair with a content string of
 * the same direction. Missing numbers read 0 and missing strings null.
 */
package com.obbetia.work.bean;

import com.obbetia.network.core.bean.BaseBeans;

/**
 * Server reply with its own code/msg; data is the house base info of a survey.
 */
public class HouseBaseInfoBean extends BaseBeans<HouseBaseInfoBean.DataBean> {

    public static class DataBean {
        public String housesPic;
        /**
         * Kept as a String, so any format the reply uses passes through unchanged.
         */
        public String housesYear;
        /**
         * Each direction's int sits next to its text field; eastContent goes with east.
         */
        public int east;
        public int west;
        public int south;
        public int north;
        public String eastContent;
        public String westContent;
        public String southContent;
        public String northContent;
        public String verifyRemark;
        public String vrcStr;

        public String getHousesPic() {
            return housesPic;
        }

        public String getHousesYear() {
            return housesYear;
        }

        public String getVerifyRemark() {
            return verifyRemark;
        }
    }
}
