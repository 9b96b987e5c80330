/*
 * Holds the reply listing a house's roof items: data has the roof and houseType numbers and one
 * DetailBean per item, each with its guid, its type string and an isComplete number. houseType has
 * no getter and is read as a public field.
 */
package com.obbetia.work.ui.order.bean;

import com.obbetia.network.core.bean.BaseBeans;
import java.util.List;

/**
 * Server reply with its own code/msg; data is the roof faces of a house.
 */
public class HouseTopListInfoBean extends BaseBeans<HouseTopListInfoBean.DataBean> {

    public static class DataBean {
        public int roof;
        public int houseType;
        public List<DetailBean> detail;

        public static class DetailBean {
            public String guid;
            public int isComplete;
            public String type;

            public String getGuid() {
                return guid;
            }

            public int getIsComplete() {
                return isComplete;
            }

            public String getType() {
                return type;
            }
        }

        public int getRoof() {
            return roof;
        }

        /**
         * Returns the list itself, not a copy.
         */
        public List<DetailBean> getDetail() {
            return detail;
        }
    }
}
