/*
 * Holds the reply for a tiled roof face: code and msg come from BaseBeans, and data holds the tile
 * distance and picture strings, the tileType number, shGuid, verifyRemark and vrcStr. The last
 * three have no getters and are read as public fields.
 */
package com.obbetia.work.ui.order.bean;

import com.obbetia.network.core.bean.BaseBeans;

/**
 * Server reply with its own code/msg; data is a tiled roof face.
 */
public class HouseTopTileBean extends BaseBeans<HouseTopTileBean.DataBean> {

    public static class DataBean {
        public String tileDistance;
        public String tilePic;
        public int tileType;
        public String shGuid;
        public String verifyRemark;
        public String vrcStr;

        public String getTileDistance() {
            return tileDistance;
        }

        public String getTilePic() {
            return tilePic;
        }

        public int getTileType() {
            return tileType;
        }
    }
}
