/*
 * Pairs a woId with its woCode, both plain strings with no checks.
 */
package com.obbetia.work.ui.logistics.bean;

public class LogisticsSkuListBean {

    public String woId;
    public String woCode;
}
