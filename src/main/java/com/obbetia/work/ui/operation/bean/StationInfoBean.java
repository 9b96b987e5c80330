/*
 * Holds station details in two nested parts. One part is house information with codes and display
 * names; the other is base information with agent, household, station type and grid audit fields.
 * Either part is null until assigned.
 */
package com.obbetia.work.ui.operation.bean;

public class StationInfoBean {

    /**
     * houseInfoResDTO : {"rrType":"1","face":0,"layer":"1","housesType":1,"faceDegree":"10.00","structureName":"彩钢结构","housesTypeName":"厂房","faceName":"北","rrTypeStr":"自建房","structure":6}
     */

    public HouseInfoResDTO houseInfoResDTO;
    public BaseInfoResDTO baseInfoResDTO;

    public static class HouseInfoResDTO {
        /**
         * rrType : 1
         * face : 0
         * layer : 1
         * housesType : 1
         * faceDegree : 10.00
         * structureName : 彩钢结构
         * housesTypeName : 厂房
         * faceName : 北
         * rrTypeStr : 自建房
         * structure : 6
         */

        public String rrType;
        public int face;
        public String layer;
        public int housesType;
        /**
         * This value is text, like the sample's 10.00, so angle arithmetic needs parsing.
         */
        public String faceDegree;
        public String structureName;
        public String housesTypeName;
        public String faceName;
        public String rrTypeStr;
        public int structure;
    }

    public static class BaseInfoResDTO {
        /**
         * agentId : power-18104300001
         * atId : 60165
         * subjectTypeName : 资本
         * stationType : 2
         * stationTypeName : 工商业电站
         * installedKW : 498.6
         * orderGuid : ff80808183ac901701840eb6f6aa023c
         * gridAuditTime : 2022-06-09 17:25:53
         */

        public String agentId;
        public String agentName;
        public String stationAddress;
        public int atId;
        public String subjectTypeName;
        public int stationType;
        public String stationTypeName;
        public String devopsSubjectName;
        public String atName;
        /**
         * This value is text, like the sample's 498.6, while atId and stationType are ints.
         */
        public String installedKW;
        public String householdId;
        public String stationName;
        public String householdPhone;
        public String orderGuid;
        public String gridAuditTime;

    }
}
