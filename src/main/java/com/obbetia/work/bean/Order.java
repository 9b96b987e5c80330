package com.obbetia.work.bean;

/**
 * An order as the order-detail lookups return it; callers only check the reply code.
 */
public class Order {
    public String guid;
    public String orderGuid;
}
