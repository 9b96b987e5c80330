/*
 * Holds a verification record's name, position, company, attorney URL, status values and two
 * Integer ids that may be null.
 */
package com.obbetia.work.ui.logistics.bean;

public class LogisticsVerifyBean {

    public String name;
    public int status;
    public String examineStatus;
    public String fillCompanyName;
    public Integer iiId;
    public String position;
    public String powerAttorneyUrl;
    public Integer ciId;
}
