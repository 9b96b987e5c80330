/*
 * Holds the two public doubles ipv and upv, both set by its only constructor.
 */
package com.obbetia.work.bean;

/**
 * 功率详情
 */

public class StationIpvInfoBean {
    public double ipv;
    public double upv;

    public StationIpvInfoBean(double ipv, double upv) {
        this.ipv = ipv;
        this.upv = upv;
    }
}
