/*
 * Holds one obstacle record from the reply: direction, isRemove and type are ints, while the sizes
 * distance, height, length and width and the pic value are Strings returned as stored.
 */
package com.obbetia.work.bean;

import com.obbetia.network.core.bean.BaseBeans;

/**
 * Server reply with its own code/msg; data is one obstacle around the house.
 */
public class ZAWDeatilBean extends BaseBeans<ZAWDeatilBean.DataBean> {

    public static class DataBean {
        /**
         * Primitive ints read 0 when the reply leaves them unset, so 0 can't be told apart from a
         * missing value.
         */
        public int direction;
        public String distance;
        public String height;
        public int isRemove;
        public String length;
        public String pic;
        public int type;
        public String width;
        public String verifyRemark;
        /**
         * vrcStr is the only field without a getter, so callers read it directly.
         */
        public String vrcStr;

        public int getDirection() {
            return direction;
        }

        public String getDistance() {
            return distance;
        }

        public String getHeight() {
            return height;
        }

        public int getIsRemove() {
            return isRemove;
        }

        public String getLength() {
            return length;
        }

        public String getPic() {
            return pic;
        }

        public int getType() {
            return type;
        }

        public String getWidth() {
            return width;
        }

        public String getVerifyRemark() {
            return verifyRemark;
        }
    }
}
