/*
 * Describes the survey-state reply: BaseBeans supplies the code and message, and DataBean carries
 * srGuid, an example flag and a list of houses, each house holding its own list of houseInfo
 * entries. The classes only hold values, and every getter returns its public field as stored, so a
 * list is null when it was never set.
 */
package com.obbetia.work.bean;

import com.obbetia.network.core.bean.BaseBeans;
import java.util.List;

/**
 * Server reply with its own code/msg; data is the survey state of an order and its houses.
 */
public class OrderStateBean extends BaseBeans<OrderStateBean.DataBean> {

    public static class DataBean {
        public String srGuid;
        public boolean example;
        public List<HousesBean> houses;

        public static class HousesBean {
            public int type;
            public int isComplete;
            public String shGuid;
            public List<HouseInfoBean> houseInfo;

            public String getShGuid() {
                return shGuid;
            }

            /**
             * Unlike HousesBean, whose type is an int, an entry's type here is a String, so the
             * two can't be compared directly.
             */
            public static class HouseInfoBean {
                public int isComplete;
                public String shGuid;
                public String type;

                public int getIsComplete() {
                    return isComplete;
                }

                public String getShGuid() {
                    return shGuid;
                }

                public String getType() {
                    return type;
                }
            }

            public int getType() {
                return type;
            }

            public List<HouseInfoBean> getHouseInfo() {
                return houseInfo;
            }
        }

        public String getSrGuid() {
            return srGuid;
        }

        public List<HousesBean> getHouses() {
            return houses;
        }
    }
}
