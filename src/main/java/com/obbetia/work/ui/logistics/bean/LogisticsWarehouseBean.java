/*
 * Pairs a warehouse id with its name, both as strings.
 */
package com.obbetia.work.ui.logistics.bean;

public class LogisticsWarehouseBean {

    public String id;
    public String name;
}
