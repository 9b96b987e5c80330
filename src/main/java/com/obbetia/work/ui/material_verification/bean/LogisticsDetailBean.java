package com.obbetia.work.ui.material_verification.bean;

/**
 * One step of a shipment's tracking: when it happened and what happened.
 */
public class LogisticsDetailBean {
    private String time;
    private String context;

    public String getTime() {
        return time;
    }

    public String getContext() {
        return context;
    }
}
