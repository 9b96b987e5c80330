/*
 * Holds one order's fields as public values, mostly strings, with a few int codes and three 0/1
 * flags.
 */
package com.obbetia.work.ui.acceptance.bean;

public class AcceptanceOrderBean {

    public String id;
    public String orderGuid;
    /**
     * Coordinates are strings, so any numeric use needs parsing first.
     */
    public String xAxis;
    public String yAxis;
    public String address;
    public String cityName;
    public String provinceName;
    public String districtName;
    public String townName;
    public String villageName;
    /**
     * Each area level has a plain field and a matching Name field, and both are kept.
     */
    public String province;
    public String city;
    public String district;
    public String town;
    public String village;
    public String statusName;
    public String code;
    /**
     * deductScore is a String here, unlike the int deductScore in other beans of this package.
     */
    public String deductScore;
    public String firstResultName;
    public String rectifyResultName;
    public String householdName;
    public String householdPhone;
    public String agentName;
    public String resultName;
    public String guid;
    public String psGuid;
    /**
     * Times are kept as strings, and this class does no parsing.
     */
    public String loanDate;
    public String rectifyAcceptTime;
    public String acceptTime;
    public String createTime;
    public int status;
    public int type;
    public int firstResult;
    public int rectifyResult;

    //0-否，1-是
    public int installed;
    //整改是否逾期 1-是；0-否
    public int isRectifyOverdue;
    //验收是否逾期 1-是；0-否
    public int isAcceptOverdue;


}
