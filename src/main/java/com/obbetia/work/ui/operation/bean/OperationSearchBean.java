/*
 * Holds the query parameters for an order search, with region and text filters as strings.
 */
package com.obbetia.work.ui.operation.bean;

public class OperationSearchBean {

    public String province;
    public String city;
    public String district;
    public String town;
    public String village;

    public String type;
    public String queryRole;

    public String searchType;
    public String searchMessage;
    public String isOverdue;
    public String stationName;
    public String receiveStatus;
    /**
     * Paging starts at page 1 with 10 rows until a caller overwrites these values.
     */
    public int pageNum = 1;
    public int pageSize = 10;

}
