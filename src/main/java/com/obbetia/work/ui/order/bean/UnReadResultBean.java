/*
 * Holds two counts: allMsgNum for all messages and readMsgNum for read ones.
 */
package com.obbetia.work.ui.order.bean;

public class UnReadResultBean {

    public int allMsgNum;
    public int readMsgNum;
}
