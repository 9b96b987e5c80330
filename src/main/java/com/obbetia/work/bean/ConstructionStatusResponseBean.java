/*
 * Holds one construction step's code, display name and completion status.
 */
package com.obbetia.work.bean;

public class ConstructionStatusResponseBean {

    public String code;
    public String name;
    public int status;//1-已完成 2-未完成
}
