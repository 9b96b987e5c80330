/*
 * Holds an id and a url string, with no methods or checks.
 */
package com.obbetia.work.ui.logistics.bean;

public class SSQBean {

    public String id;
    public String url;
}
