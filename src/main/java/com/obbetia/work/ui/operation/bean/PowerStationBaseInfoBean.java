/*
 * Holds a station's base details: codes, device type numbers and names, serials, status, times and
 * years. Two nested objects sit alongside them, one for live readings and one for survey pictures.
 * Either object can be absent, as the sample's null for realResDTO shows.
 */
package com.obbetia.work.ui.operation.bean;

import java.util.List;

public class PowerStationBaseInfoBean {

    /**
     * realResDTO : null
     * code : power-22010011329
     * installed : 30
     * cjSn : 1806000006691
     * nbSn :
     * connectStatus : null
     * status : 7
     * deviceType : null
     * deviceTypeNb : 11
     * deviceTypeNbName : 康威通信
     * deviceTypeName : 10
     * district :
     * districtName :
     * city :
     * cityName :
     * province :
     * provinceName :
     * gridAuditTime : 2022-02-20 18:34:50
     * createTime : 2022-02-20 18:34:50
     * years : 1
     */

    public RealResDTOBean realResDTO;
    public String code;
    /**
     * This value is text even though the sample value is a number, so any arithmetic needs parsing
     * first.
     */
    public String installed;
    public String cjSn;
    public String nbSn;
    /**
     * status, deviceTypeNb, deviceType and connectStatus are primitive ints. They can never hold
     * null, even where the sample block shows null, and they read 0 when unset.
     */
    public int status;
    public int deviceTypeNb;
    public String deviceTypeNbName;
    public int deviceType;
    /**
     * This name is a String, although the sample shows a bare number for it.
     */
    public String deviceTypeName;
    public String householdPhone;
    public String stationName;
    public String address;
    public String gridAuditTime;
    public String createTime;
    public int years;
    public int connectStatus;
    //勘测信息开始
    public String districtName;
    public String cityName;
    public String provinceName;
    /**
     * It stays null when not assigned, so its lists can only be reached after a null check.
     */
    public SurveyGridPicInfo surveyGridPicInfo;

    //勘测信息结束
    public static class RealResDTOBean {
        /**
         * psGuid : 226033
         * eToday : 53.84
         * eMonth : 2625.25
         * eTotal : 17014.78
         * iAc1 : 16.68
         * iAc2 : 17.07
         * iAc3 : 16.71
         * uAc1 : 208.57
         * uAc2 : 209.76
         * uAc3 : 209.51
         * iPv1 : 5.76
         * iPv2 : 6.83
         * iPv3 : 6.5
         * iPv4 : 6.5
         * iPv5 : 5.28
         * iPv6 : 5.11
         * iPv7 : 0.0
         * iPv8 : 0.0
         * iPv9 : 0.0
         * iPv10 : 0.0
         * uPv1 : 433.54
         * uPv2 : 436.66
         * uPv3 : 460.56
         * uPv4 : 460.33
         * uPv5 : 524.06
         * uPv6 : 524.75
         * uPv7 : 0.0
         * uPv8 : 0.0
         * uPv9 : 0.0
         * uPv10 : 0.0
         * acTotalPower : 10.44
         */

        public long psGuid;
        public double eToday;
        public double eMonth;
        public double eTotal;
        /**
         * Each AC and PV channel is its own double field rather than an array entry, so code that
         * walks the channels has to name each field.
         */
        public double iAc1;
        public double iAc2;
        public double iAc3;
        public double uAc1;
        public double uAc2;
        public double uAc3;
        public double iPv1;
        public double iPv2;
        public double iPv3;
        public double iPv4;
        public double iPv5;
        public double iPv6;
        public double iPv7;
        public double iPv8;
        public double iPv9;
        public double iPv10;
        public double uPv1;
        public double uPv2;
        public double uPv3;
        public double uPv4;
        public double uPv5;
        public double uPv6;
        public double uPv7;
        public double uPv8;
        public double uPv9;
        public double uPv10;
        public double acTotalPower;
    }


    /**
     * The survey picture set holds three lists of picture strings and two single strings, and any
     * list left unassigned is null rather than empty.
     */
    public static class SurveyGridPicInfo {
        public List<String> componentPhotos;
        public List<String> designPics;
        public List<String> inverterRecentPics;
        public String surveySketch;
        public String surveyTopPic;

    }

}
