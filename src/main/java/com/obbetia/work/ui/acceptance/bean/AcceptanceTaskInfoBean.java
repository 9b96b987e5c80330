/*
 * Holds task counts and a department name and tag as plain fields.
 */
package com.obbetia.work.ui.acceptance.bean;

public class AcceptanceTaskInfoBean {

    public int finishTaskNum;
    public int unFinishTaskNum;
    public int departmentTaskNum;
    public int departmentTag;
    public String departmentName;
}
