/*
 * Holds one logistics order as plain public fields with no methods or checks: sender and receiver
 * details with separate province, city and district names, car and driver, status values, and a
 * nested list of car entries.
 */
package com.obbetia.work.ui.logistics.bean;

import java.util.List;

public class LogisticsOrderBean {

    public String id;
    /**
     * Integer rather than int, so businessId, alId and alpId can stay null when unset, while int
     * fields such as status and signPoint default to 0.
     */
    public Integer businessId;
    public String code;
    public String model;
    public String sendAddress;
    public String sender;
    public String senderPhone;
    public String receiveAddress;
    public String receiver;
    public String receiverPhone;
    public String remark;
    public String ldrId;
    public String carNumber;
    public String carDriver;
    public String driverPhone;
    public int status;
    public int signStatus;
    public String signStatusName;
    public String woId;
    public Integer alId;
    public Integer alpId;
    public int signPoint;
    public String sendProvinceName;
    public String sendCityName;
    public String sendDistrictName;
    public String receiveProvinceName;
    public String receiveCityName;
    public String receiveDistrictName;
    public String agentName;
    public String userCarTimeData;
    public String sendPeople;
    public String crId;
    public boolean isSelect;
    public String warehouseName;
    public String woCode;
    /**
     * Null until assigned; each CarBean holds its own model and crId pair, apart from the order's
     * top-level ones.
     */
    public List<CarBean> models;

    public static class CarBean {

        public String model;
        public String crId;

    }
}
