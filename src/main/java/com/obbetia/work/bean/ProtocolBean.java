package com.obbetia.work.bean;

/**
 * An unset type is 0, which matches none of the three listed documents.
 */
public class ProtocolBean {
    public int type;//type: 1 使用条款 2服务协议 3 声明与免责
}
