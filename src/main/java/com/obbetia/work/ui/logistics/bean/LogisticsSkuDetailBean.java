/*
 * Holds an id, a code, sign values and a list of SKU lines, each with its id, name, code, model,
 * specification, an int count and its unit.
 */
package com.obbetia.work.ui.logistics.bean;

import java.util.List;

public class LogisticsSkuDetailBean {

    public int id;
    public String code;
    public int signStatus;
    public int signPoint;
    public List<SkuListBean> skuList;

    public static class SkuListBean {

        public int skuId;
        public String skuName;
        public String skuCode;
        public String model;
        public String specification;
        public int num;
        public String unit;
    }
}
