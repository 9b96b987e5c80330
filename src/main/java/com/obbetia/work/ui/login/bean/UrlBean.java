/*
 * Pairs a URL string with a boolean checked flag.
 */
package com.obbetia.work.ui.login.bean;

public class UrlBean {
    public String url;
    public boolean ischeckd;
}
