/*
 * Holds one verification list row with the same fields as LogisticsVerifyBean, plus phone,
 * bsStatus and bsStatusStr.
 */
package com.obbetia.work.ui.logistics.bean;

public class LogisticsVerifyListBean {
    
    public Integer iiId;
    public String powerAttorneyUrl;
    public String fillCompanyName;
    public Integer ciId;
    public int status;
    public String name;
    public String examineStatus;

    public String bsStatusStr;
    public int bsStatus;
    public String phone;
    public String position;

}
