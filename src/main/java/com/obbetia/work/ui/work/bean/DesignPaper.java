package com.obbetia.work.ui.work.bean;

import com.obbetia.network.core.bean.BaseBeans;
import java.util.List;

/**
 * Server reply with its own code/msg; data is the device list of a design.
 */
public class DesignPaper extends BaseBeans<List<DesignPaper.DataBean>> {

    public static class DataBean {
        public String model;
        public String num;
        public String unit;
        public String specification;
        public String title;

        public String getModel() {
            return model;
        }

        public String getNum() {
            return num;
        }

        public String getUnit() {
            return unit;
        }

        public String getSpecification() {
            return specification;
        }
    }
}
