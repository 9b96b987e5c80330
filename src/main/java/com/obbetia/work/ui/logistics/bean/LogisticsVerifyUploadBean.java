/*
 * Holds business name, tax id, ID card number, front and back card pictures, name, position,
 * attorney URL and phone, all as strings.
 */
package com.obbetia.work.ui.logistics.bean;

public class LogisticsVerifyUploadBean {

    public String businessName;
    public String taxId;
    public String idCard;
    public String idCardPositivePic;
    public String idCardReversePic;
    public String  name;
    public String position;
    public String powerAttorneyUrl;
    public String phone;
}
