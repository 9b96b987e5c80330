/*
 * Holds one date with its power figure, both as strings.
 */
package com.obbetia.work.bean;

/**
 * 发电详情
 */

public class PowerStationDataInfoBean {

    public String date;
    public String powerPg;
}
