/*
 * A paged message-list request holding a msgType, pageSize and pageNum.
 */
package com.obbetia.work.ui.order.bean;

public class MsgListBean {

    public String msgType;
    public int pageSize;
    public int pageNum;
}
