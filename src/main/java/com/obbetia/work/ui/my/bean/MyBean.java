/*
 * Groups a titled section with its entries, each holding a name and a flag for whether it is
 * shown.
 */
package com.obbetia.work.ui.my.bean;

import java.util.List;

public class MyBean {
    public String title;
    public List<MyItemBean> mItemList;
    public static class MyItemBean{
        public String name;
        public boolean isShow;
    }
}
