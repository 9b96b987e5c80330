/*
 * Holds the reply for one roof face: code and msg come from BaseBeans, and data is a DataBean with
 * the face's picture lists, face, direction degree and size and slope strings. shGuid,
 * verifyRemark and vrcStr have no getters and are read as public fields.
 */
package com.obbetia.work.ui.order.bean;

import com.obbetia.network.core.bean.BaseBeans;
import java.util.List;

/**
 * Server reply with its own code/msg; data is a roof face.
 */
public class HouseTopFaceBean extends BaseBeans<HouseTopFaceBean.DataBean> {

    public static class DataBean {
        public List<String> eastPics; // the names the face is submitted under
        public List<String> westPics;
        public List<String> pics;
        public int face;
        public String faceDegree;
        public String length;
        public String slope;
        public String width;
        public String shGuid;
        public String verifyRemark;
        public String vrcStr;

        /**
         * The getters are named in the singular but return the lists themselves, not copies, so a
         * change made through them changes the bean.
         */
        public List<String> getEastPic() {
            return eastPics;
        }

        public List<String> getWestPic() {
            return westPics;
        }

        public List<String> getPic() {
            return pics;
        }

        public int getFace() {
            return face;
        }

        public String getFaceDegree() {
            return faceDegree;
        }

        public String getLength() {
            return length;
        }

        public String getSlope() {
            return slope;
        }

        public String getWidth() {
            return width;
        }
    }
}
