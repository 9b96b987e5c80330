/*
 * Holds one row of the power station list response. Capacity, today's yield, hours and power
 * arrive as strings, while status, connection, type and house codes are ints, several with a
 * matching display name string.
 */
package com.obbetia.work.ui.powerstation.bean;

public class PowerStationBean {



    /**
     * 电站列表Bean
     */
    public String  householdId;
    public String  guid;
    public String  stationName;
    public String  agentName;
    public String  householdPhone;
    public String  installedKW;
    public int  obliqueAngle;
    public int  connectStatus;
    public int  stationType;
    public String connectStatusName;
    public String devopsSubjectName;
    public String agentId;
    public int status;//运行状态
    public String statusName;
    public int positionAngle;
    public String stationAddress;
    public String orderGuid;




    public String gridAuditTime;
    public String eToday;
    public String hours;
    public String pac;
    public int housesType;
    public String housesTypeName;


}
