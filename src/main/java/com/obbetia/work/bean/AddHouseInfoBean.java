/*
 * Plain holder for one house entry with its type and selection state.
 */
package com.obbetia.work.bean;

public class AddHouseInfoBean {
    public String shGuid;
    public int type; //1-平层 2-阳光房
    public boolean isSelect;
    public int isComplete;
}
