/*
 * Holds one order row with identifiers, region codes and identifiers, overdue and deadline
 * counters, and status values. All of these are public fields with no logic.
 */
package com.obbetia.work.ui.operation.bean;

/**
 * 运维订单 订单列表实体
 */
public class OperationOrderListBean {

    /**
     * code : power-21100000001
     * deliveryTime : 2021-08-09 10:30:20
     * type : 3
     * typeName : 验收
     */

    public String guid;
    public String address;
    public String closeTime;
    public String code;
    public String cityCode;
    public String createTime;
    public String deliveryTime;
    public String districtCode;

    public String xAxis;
    public String yAxis;
    public String faultFrequentStr;


    public String householdPhone;
    public String id;
    public String provinceCode;
    public String stationAddress;
    public String stationName;
    public String townCode;
    public String typeName;
    public String villageCode;

    /**
     * Primitive ints read 0 when never set.
     */
    public int closeStatus;
    public int receiveStatus;
    /**
     * The fields ending in R and H come in matching pairs for the overdue flag, required days and
     * overdue days. Each pair is stored independently, and nothing here keeps the two sides
     * consistent.
     */
    public int isOverdueR;
    public int isOverdueH;
    public int requireDayH;
    public int requireDayR;
    public int approvalStatus;
    public int type;

    public int warStatus;
    public String warStatusName;
    public int defectStatus; //缺陷标识  0-无  1-有

    public int overdueDayR;
    public int overdueDayH;

    public String province;
    public String city;
    public String district;
    public String town;
    public String village;

}
