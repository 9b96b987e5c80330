/*
 * Picture-code payload: the image as a Base64 string plus its key and value.
 */
package com.obbetia.work.ui.login.bean;

public class PicCodeBean {
    public String imgBase64;
    public String imgKey;
    public String imgValue;
}
