package com.obbetia.work.ui.acceptance.bean;

/**
 * Result of an SN scan check.
 */
public class ScanCheckBean {
    public boolean flag;
    public String message;

    public boolean getFlag() {
        return flag;
    }

    public String getMessage() {
        return message;
    }
}
