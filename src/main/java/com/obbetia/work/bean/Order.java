package com.obbetia.work.bean;

/**
 * An order as the order-detail lookups return it; SurveyFragment only checks the reply code,
 * OrderDetailActivity shows the customer, station and address.
 */
public class Order {
    public String guid;
    public String orderGuid;
    public String station;
    public String basicLesseeName;
    public String basicLesseePhone;
    public String address;
}
