/*
 * Holds a dictionary response: a code string and a list of entries. Each entry has an id, a name,
 * a number, an integer value and a string value. Each also has display fields: an icon resource, a
 * selection state, an arrow flag and a title.
 */
package com.obbetia.work.bean;

import java.util.List;

public class DicInfo {
    /**
     * code : 2515
     * data : [{"iconResId":0,"id":"0aa7db5b63c1ea7533be8f4421495b9b","isSelect":false,"name":"光伏尾款","num":234,"showArrow":false,"title":"","value":0,"valueNew":""},{"iconResId":0,"id":"62430cd22fd44a0782b288b3caac81d3","isSelect":false,"name":"用户线路","num":231,"showArrow":false,"title":"","value":0,"valueNew":""},{"iconResId":0,"id":"6fd3d88a28e7475db191dc87f123fb2b","isSelect":false,"name":"光伏划拨","num":233,"showArrow":false,"title":"","value":0,"valueNew":""},{"iconResId":0,"id":"dcd3afb3bfcc4bfcacc7e677864c481c","isSelect":false,"name":"合表","num":232,"showArrow":false,"title":"","value":0,"valueNew":""},{"iconResId":0,"id":"432de8d61327b6faf2d162d5844e6a05","isSelect":false,"name":"并网方式","num":230,"showArrow":false,"title":"","value":0,"valueNew":""}]
     */

    public String code;
    /**
     * Entries whose isSelect and showArrow are never set keep Java's default of false, and
     * iconResId and value stay 0.
     */
    public List<DataBean> data;

    /**
     * Declared static, so an entry can be built on its own without an enclosing DicInfo instance.
     */
    public static class DataBean {
        /**
         * iconResId : 0
         * id : 0aa7db5b63c1ea7533be8f4421495b9b
         * isSelect : false
         * name : 光伏尾款
         * num : 234
         * showArrow : false
         * title :
         * value : 0
         * valueNew :
         */

        public int iconResId;
        public String id;
        public boolean isSelect;
        public String name;
        public int num;
        public boolean showArrow;
        public String title;
        public int value;
        public String valueNew;
    }
}
