/*
 * Carries the station list query: the child fragment sets the page number, a page size of five,
 * and leaves each filter null whenever its code is zero.
 */
package com.obbetia.work.ui.powerstation.bean;

/**
 * @Description  电站列表搜索Bean
 */
public class PowerStationSearchBean {


    public int pageNum;
    public int pageSize;
    public String stationName;
    public String status;
    public String connectStatus;
    public String stationType;
    public String province;
    public String city;
    public String district;
    public String town;
    public String village;









}
