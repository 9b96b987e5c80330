/*
 * Holds one patrol list row that combines station, region and household fields with status,
 * overdue and date values. All of these are public fields with no logic.
 */
package com.obbetia.work.ui.operation.bean;

public class PatrolListBean {

    /**
     * cityName : 宁波市
     * createDate : 2021-08-09 12:49:59
     * districtName : 鄞州区
     * patrolExpireDate : 2021-08-27 00:00:00
     * status : 0
     * surplusDays : -10
     * type : 4
     * typeName : 巡检
     * checkExpireDate : 2021-08-07 00:00:00
     */

    public String id;
    /**
     * The sample block shows -10, so this plain int can go below zero, and nothing checks its
     * range.
     */
    public int surplusDays;
    public String createDate;
    public String cityName;
    public String districtName;
    public String typeName;
    public String stationName;
    public String address;
    public String xAxis;
    public String yAxis;

    public int status;
    public int type; //订单类型：10、国补；20、非国补
    public int isOverdue;
    public int overdueMonth;
    public int devopsStatus;
    public int startPatrol;
    public String devopsStatusName;
    public String householdPhone;
    public int installed;
    public String checkExpireDate;
    public String patrolExpireDate;
    public String patrolPushDate;
    /**
     * Each region level has an identifier and a separate display name field, and nothing here maps
     * one to the other.
     */
    public String province;
    public String provinceName;
    public String city;
    public String district;
    public String town;
    public String village;
    public String townName;
    public String villageName;
    public int phase;
}
