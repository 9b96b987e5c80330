package com.obbetia.work.bean;

import com.obbetia.network.core.bean.BaseBeans;
import java.util.List;

/**
 * Server reply with its own code/msg; data is the list of surroundings (meters, obstacles, platforms) of an order.
 */
public class HouseAroundInfoBean extends BaseBeans<List<HouseAroundInfoBean.DataBean>> {

    public static class DataBean {
        public String guid;
        public int type;
        public String name;

        public String getGuid() {
            return guid;
        }

        public int getType() {
            return type;
        }
    }
}
