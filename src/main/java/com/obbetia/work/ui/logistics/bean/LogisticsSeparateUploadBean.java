/*
 * Carries a driver name, car number, driver phone, an ldrId and an lsiId as strings.
 */
package com.obbetia.work.ui.logistics.bean;

public class LogisticsSeparateUploadBean {

    public String carDriver;
    public String carNumber;//	车牌号
    public String driverPhone;
    public String ldrId;
    public String lsiId;
}
