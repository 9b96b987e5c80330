package com.obbetia.work.ui.order.bean;

import com.obbetia.network.core.bean.BaseBeans;
import java.util.List;

/**
 * Server reply with its own code/msg; data is the list of regions under a parent node.
 */
public class AddressBean extends BaseBeans<List<AddressBean.DataBean>> {

    public static class DataBean {
        public String code;
        public String name;
        public String guid;
        public String typeCode;
        public String typeName;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
