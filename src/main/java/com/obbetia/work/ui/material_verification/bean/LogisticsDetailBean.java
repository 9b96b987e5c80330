package com.obbetia.work.ui.material_verification.bean;

import java.io.Serializable;

/**
 * One step of a shipment's tracking: when it happened and what happened.
 */
public class LogisticsDetailBean implements Serializable {
    private String time;
    private String context;

    public String getTime() {
        return time;
    }

    public String getContext() {
        return context;
    }
}
