/*
 * Describes one filter option: a type code with its label, an item count, and whether it is
 * selected.
 */
package com.obbetia.work.ui.my.bean;

public class ChangeOrderInfoScreenBean {
    public int type ;
    public String typeStr ;
    public int num;//个数
    public boolean isSelect;//是否选中
}
