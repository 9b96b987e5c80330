/*
 * Reply model for one house's base info. Structure values are ints that default to 0. Panorama
 * pictures arrive in two fields: an array and a list.
 */
package com.obbetia.work.bean;

import com.obbetia.network.core.bean.BaseBeans;
import java.util.List;

/**
 * Server reply with its own code/msg; data is the base info of one house.
 */
public class MainHouseBaseInfoBean extends BaseBeans<MainHouseBaseInfoBean.DataBean> {

    public static class DataBean {
        public int girder;
        public int layer;
        public int roof;
        public String shGuid;
        public int structure;
        /**
         * An array, while panoramaPics is a List; each is read only from its own field.
         */
        public String[] housePanoramaPics;
        public List<String> panoramaPics;
        public String verifyRemark;
        public String vrcStr;

        public int getGirder() {
            return girder;
        }

        public int getLayer() {
            return layer;
        }

        public int getRoof() {
            return roof;
        }

        /**
         * The one string id in this record; it is null if the reply leaves it out.
         */
        public String getShGuid() {
            return shGuid;
        }

        public int getStructure() {
            return structure;
        }

        public String getVerifyRemark() {
            return verifyRemark;
        }
    }
}
