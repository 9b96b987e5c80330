/*
 * Holds one order row for a list screen. It carries region identifiers, codes and display names,
 * several order identifiers, status flags, day counters and date strings. Every field is public
 * and mutable, and nothing links the three region groups to each other.
 */
package com.obbetia.work.ui.operation.bean;

/**
 * 运维订单 订单列表实体
 */
public class OperationHomeOrderListBean {

    /**
     * 省标识
     */
    public String province;

    /**
     * 市标识
     */
    public String city;

    /**
     * 地区标识
     */
    public String district;

    /**
     * 乡/镇
     */
    public String town;

    /**
     * 村标识
     */
    public String village;

    /**
     * 1行政省编码
     */
    public String provinceCode;
    /**
     * 2行政市编码
     */
    public String cityCode;
    /**
     * 3行政区编码
     */
    public String districtCode;
    /**
     * 4行政镇编码
     */
    public String townCode;
    /**
     * 5行政村编码
     */
    public String villageCode;

    public int num;//序号

    /**
     * code : power-21100000001
     * cityName : 宁波市
     * districtName : 鄞州区
     * deliveryTime : 2021-08-09 10:30:20
     * status : -1
     * type : 3
     * typeName : 验收
     * checkExpireDate : 2021-08-07 00:00:00
     */

    public String code;
    /**
     * These identifiers are separate text fields, and none of them is derived from another here.
     */
    public String id;
    public String guid;
    public String orderGuid;
    public String psGuid;
    public String stationName;
    public String stationAddress;

    public String provinceName;
    public String cityName;
    public String districtName;
    public String townName;
    public String villageName;

    /**
     * Date and time values stay as text in the pattern the sample block shows, and no parsing or
     * ordering happens here.
     */
    public String deliveryTime;
    /**
     * Flags and counters are primitive ints, so a field that is never set reads 0 and cannot be
     * told apart from an explicit 0.
     */
    public int closeStatus;
    public int status;
    public int receiveStatus;
    public int type;
    public int isOverdue;
    public String typeName;
    public int requireDayR;
    public int requireDay;
    public String createTime;
    public String createDate;
    public String householdPhone;
    public String address;
    /**
     * Both axis values are strings, so any numeric use needs parsing first.
     */
    public String xAxis;
    public String yAxis;
    public String faultFrequentStr;

    public int overdueDay;
    public int overdueDayR;
    public int overdueMonth;
    public int surplusDays;
    public int installed;
    public int phase;

    public String checkExpireDate;
    public String patrolExpireDate;
    public String patrolPushDate;

    public int defectStatus; //缺陷标识  0-无  1-有


}
