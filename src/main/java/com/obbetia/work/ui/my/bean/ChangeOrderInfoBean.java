/*
 * Holds one change-order record as public mutable fields with no logic, where several string
 * values sit beside a matching ...Name string (province and provinceName, city and cityName,
 * ocStatus and ocStatusName), and point and ocvType are plain ints.
 */
package com.obbetia.work.ui.my.bean;

public class ChangeOrderInfoBean {
    public String orderGuid;
    public String ocGuid;
    public int point;
    public String pointName;
    public String mainLesseePhone;
    public String mainLessee;
    public String mainLesseeName;
    public String yAxis;
    public String province;
    public String provinceName;
    public String ocStatus;
    public String city;
    public String cityName;
    public String district;
    public String designInstalled;
    public String districtName;
    public String ocCreateTime;
    public String address;
    public String xAxis;
    public String ocStatusName;
    public String aeId;
    public int ocvType;
    public String aeName;
}
