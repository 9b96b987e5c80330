/*
 * Holds one area's code, name, two counts as strings and a selection flag.
 */
package com.obbetia.work.ui.acceptance.bean;

public class AcceptanceProvinceOrderBean {

    public String areaCode;
    public String areaName;
    public String finishNum;
    public String unfinishNum;
    public boolean isSelect;

}
