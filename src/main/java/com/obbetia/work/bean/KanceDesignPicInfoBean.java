/*
 * Reply model for the survey design pictures of an order. Three picture lists sit beside single
 * strings and int flags. Absent lists stay null, not empty, and absent ints read 0.
 */
package com.obbetia.work.bean;

import com.obbetia.network.core.bean.BaseBeans;
import java.util.List;

/**
 * Server reply with its own code/msg; data is the survey design pictures of an order.
 */
public class KanceDesignPicInfoBean extends BaseBeans<KanceDesignPicInfoBean.DataBean> {

    public static class DataBean {
        public String remark;
        public String sketchPic;
        public int cooperateCompanyType;
        public int fpAttribute;
        public int landMeetsCriteria;
        public int whetherRoofObviousCrack;
        /**
         * The four direction ints pair with the content strings of the same name.
         */
        public int east;
        public int west;
        public int south;
        public int north;
        public String eastContent;
        public String westContent;
        public String southContent;
        public String northContent;
        /**
         * overlookPics, pics and satellitePics are separate lists; none of them is filled from the
         * others.
         */
        public List<String> overlookPics;
        public List<String> pics;
        public List<String> satellitePics;
        public String verifyRemark;
        public String vrcStr;

        public String getRemark() {
            return remark;
        }

        public String getSketchPic() {
            return sketchPic;
        }
    }
}
