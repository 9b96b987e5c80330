/*
 * Reply model for an order's rectification items. Each item carries a code, a description and a
 * guid. The public fields stay null when the reply leaves them out.
 */
package com.obbetia.work.bean;

import com.obbetia.network.core.bean.BaseBeans;
import java.util.List;

/**
 * Server reply with its own code/msg; data is the rectification nodes of an order.
 */
public class ChangeOrderBean extends BaseBeans<ChangeOrderBean.DataBean> {

    /**
     * Holds one guid for the record and the list of rectification items.
     */
    public static class DataBean {
        public String buprGuid;
        public List<RectifyListBean> rectifyList;

        public static class RectifyListBean {
            public String code;
            public String desc;
            public String guid;

            public String getCode() {
                return code;
            }

            public String getDesc() {
                return desc;
            }

            public String getGuid() {
                return guid;
            }
        }

        /**
         * Returns the parsed list itself; it is null if the reply had no list.
         */
        public List<RectifyListBean> getRectifyList() {
            return rectifyList;
        }
    }
}
