/*
 * Plain holder for one detail item's name, code and int status.
 */
package com.obbetia.work.bean;

public class WorkProgressDetailListBean {

    public String name;
    public String code;
    public int status;
}
