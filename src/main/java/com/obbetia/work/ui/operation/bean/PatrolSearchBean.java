/*
 * Holds the filters for a patrol search (region, status, overdue and station name, all as strings)
 * and paging that starts at page 1 with 10 rows.
 */
package com.obbetia.work.ui.operation.bean;

public class PatrolSearchBean {

    public String province;
    public String city;
    public String district;
    public String town;
    public String village;

    public String status;
    public String isOverdue;
    public String stationName;
    public int pageNum = 1;
    public int pageSize = 10;

}
