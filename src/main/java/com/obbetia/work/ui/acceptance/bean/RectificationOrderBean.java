/*
 * Holds one order's identifiers, int status codes, location fields and time strings as public
 * values with no logic.
 */
package com.obbetia.work.ui.acceptance.bean;

public class RectificationOrderBean {

    public int acceptOrderType;
    public int implementStatus;
    public int status;
    public String code;
    /**
     * The reject status comes as an int id with a separate name string beside it.
     */
    public int rejectStatusId;
    public String rejectStatusName;
    public String orderGuid;
    public String acceptGuid;
    public String xAxis;
    public String yAxis;
    public String address;
    public String city;
    public String cityName;
    public String province;
    public String provinceName;
    public String district;
    public String districtName;
    public String submitTime;
    public String buildTime;
    public String householdName;
    public String householdPhone;
    public String statusName;
}
