package com.obbetia.work.ui.operation.bean;

/**
 * 描述：电站点
 */
public class StationInfo {

    /**
     * data : 1.7083
     * psGuid : 213942
     * date : 07:20:00
     * dayHours : 8.8266
     * total : 22.26
     * yearMonthDay : 20221129
     * powerPg : 0.07
     * power : 0.07
     * pac : 1.7083
     * monthHours : 28.8497
     * type : 0
     * nbTime : 20221129070000
     * monthPower : 3.84
     */

    public double data;
    public String psGuid;
    public String date;
    public double dayHours;
    public double total;
    /**
     * yearMonthDay packs the date as yyyyMMdd (20221129) and nbTime as yyyyMMddHHmmss
     * (20221129070000); both stay strings.
     */
    public String yearMonthDay;
    public double powerPg;
    public double power;
    public double pac;
    public double monthHours;
    public int type;
    public String nbTime;
    public double monthPower;

}
