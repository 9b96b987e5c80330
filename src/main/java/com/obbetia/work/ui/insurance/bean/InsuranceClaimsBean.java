/*
 * Holds one claim row from the page request: household name and phone, station address,
 * coordinates, and report and handle times.
 */
package com.obbetia.work.ui.insurance.bean;

public class InsuranceClaimsBean {
    public String id;
    public String createTime;
    public String householdId;
    public String householdName;
    public String householdPhone;
    public String isHandle;
    public String stationAddress;
    public String xAxis;
    public String yAxis;
    public String handleTime;
}
