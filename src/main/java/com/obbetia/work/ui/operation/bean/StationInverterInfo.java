/*
 * Holds a station's communication device details: an id, a device object with serials, models,
 * angles, statuses and PV entries, and a live readings object. Either nested object stays null
 * until assigned.
 */
package com.obbetia.work.ui.operation.bean;

import java.util.List;

/**
 * 描述：电站通信设备信息
 */
public class StationInverterInfo {

    /**
     * psGuid : 50343
     * psDeviceInfoResDTO : {"cjSn":"1801000013423","nbSn":"W3071830312","moduleModel":"","nbModel":"W307","moduleSpecification":"0.00","obliqueAngle":"0.00","positionAngle":"0","status":0,"deviceTypeNb":2,"statusName":"离线","deviceTypeCj":1,"deviceTypeNbName":"信捷","connectStatus":0,"pvList":[],"deviceTypeCjName":"施耐德","nbSpecification":"0.00","connectStatusName":"未连接","updateTime":""}
     * psCollectRealResDTO : {"iPv3":0,"iAc1":0,"iAc2":0,"iAc3":0,"iPv2":6.25,"psGuid":"226033","iPv5":4.65,"iPv4":5.73,"iPv6":4.57,"eTotal":17014.78,"uAc3":0,"uAc2":0,"uAc1":0,"iPv1":5.36,"acTotalPower":0,"uPv5":490.41,"uPv6":490.44,"eMonth":2625.25,"uPv3":413.01,"uPv4":414.26,"uPv1":413.7,"uPv2":413.96,"eToday":53.84}
     */

    public String psGuid;
    /**
     * The readings object has its own psGuid field, and the sample block shows the two holding
     * different values.
     */
    public DeviceInfo psDeviceInfoResDTO;
    public PowerInfo psCollectRealResDTO;

    public static class DeviceInfo {
        /**
         * cjSn : 1801000013423
         * nbSn : W3071830312
         * moduleModel :
         * nbModel : W307
         * moduleSpecification : 0.00
         * obliqueAngle : 0.00
         * positionAngle : 0
         * status : 0
         * deviceTypeNb : 2
         * statusName : 离线
         * deviceTypeCj : 1
         * deviceTypeNbName : 信捷
         * connectStatus : 0
         * pvList : []
         * deviceTypeCjName : 施耐德
         * nbSpecification : 0.00
         * connectStatusName : 未连接
         * updateTime :
         */

        public String cjSn;
        public String nbSn;
        public String moduleModel;
        public String nbModel;
        /**
         * Specification and angle values are text such as 0.00, so numeric use needs parsing.
         */
        public String moduleSpecification;
        public String obliqueAngle;
        public String positionAngle;
        /**
         * Each numeric code has a separate display name (statusName, connectStatusName and the
         * device type names), and nothing here derives the name from the code.
         */
        public int status;
        public int deviceTypeNb;
        public String statusName;
        public int deviceTypeCj;
        public String deviceTypeNbName;
        public int connectStatus;
        public String deviceTypeCjName;
        public String nbSpecification;
        public String connectStatusName;
        public String updateTime;
        /**
         * This list is null rather than empty if never assigned, so iterating it needs a null
         * check.
         */
        public List<PvList> pvList;
    }

    public static class PvList {
        public String guid;
        public String pvNum;
        public String pvSerial;

    }

    /**
     * Holds six PV channels and three AC channels, each as a separate double. psGuid is a String
     * here, unlike the long in PowerStationBaseInfoBean's readings type.
     */
    public static class PowerInfo {
        /**
         * iPv3 : 0.0
         * iAc1 : 0.0
         * iAc2 : 0.0
         * iAc3 : 0.0
         * iPv2 : 6.25
         * psGuid : 226033
         * iPv5 : 4.65
         * iPv4 : 5.73
         * iPv6 : 4.57
         * eTotal : 17014.78
         * uAc3 : 0.0
         * uAc2 : 0.0
         * uAc1 : 0.0
         * iPv1 : 5.36
         * acTotalPower : 0.0
         * uPv5 : 490.41
         * uPv6 : 490.44
         * eMonth : 2625.25
         * uPv3 : 413.01
         * uPv4 : 414.26
         * uPv1 : 413.7
         * uPv2 : 413.96
         * eToday : 53.84
         */

        public double iPv3;
        public double iAc1;
        public double iAc2;
        public double iAc3;
        public double iPv2;
        public String psGuid;
        public double iPv5;
        public double iPv4;
        public double iPv6;
        public double eTotal;
        public double uAc3;
        public double uAc2;
        public double uAc1;
        public double iPv1;
        /**
         * This value is stored as given and is not computed from the channel fields.
         */
        public double acTotalPower;
        public double uPv5;
        public double uPv6;
        public double eMonth;
        public double uPv3;
        public double uPv4;
        public double uPv1;
        public double uPv2;
        public double eToday;
    }
}
