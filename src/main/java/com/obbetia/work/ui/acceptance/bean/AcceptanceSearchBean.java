/*
 * Collects paging and filter values for a search; every filter is a string and stays null until
 * set.
 */
package com.obbetia.work.ui.acceptance.bean;

public class AcceptanceSearchBean {

    /**
     * Paging starts at page 1 with 10 entries per page unless changed.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    public String pengdingType;
    public String finishType;
    public String province;
    public String city;
    public String village;
    public String town;
    public String district;
    public String type;
    public String acceptType;
    public String agentId;
    public String agentName;
    public String implementStatus;
    public String householdName;

}
