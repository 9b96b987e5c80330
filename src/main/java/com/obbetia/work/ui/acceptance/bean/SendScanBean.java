/*
 * Carries an order GUID, an SN and a type as public fields with setters; acceptGuid has no setter
 * and can only be set through the field itself.
 */
package com.obbetia.work.ui.acceptance.bean;

/**
 * A scanned SN sent for checking.
 */
public class SendScanBean {
    public String orderGuid;
    public String acceptGuid;
    public String sn;
    public int type;

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setType(int type) {
        this.type = type;
    }
}
