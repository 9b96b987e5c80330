/*
 * Holds an id, an iiId, a whiId and a whiName, all as strings.
 */
package com.obbetia.work.ui.logistics.bean;

public class LogisticsWarehouseRelevanceBean {

    public String iiId;
    public String whiId;
    public String id;
    public String whiName;
}
