/*
 * A nested tree of available devices: each brand holds specifications, and each specification
 * holds models that carry a skuId and a usableNum.
 */
package com.obbetia.work.ui.operation.bean;

import java.util.List;

public class DeviceBean {

    public List<BrandBean> brandList;

    public static class BrandBean {

        public int sbId;
        public String brandName;
        public List<SpecificationBean> specificationList;

        public static class SpecificationBean {

            public String specification;
            public List<ModelBean> modelList;

            public static class ModelBean {

                public String model;
                public int skuId;
                public int usableNum;

            }
        }
    }
}
