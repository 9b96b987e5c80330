/*
 * One picture entry: imgUrl and imgPath, either of which may be null.
 */
package com.obbetia.work.ui.acceptance.bean;

public class SecondBean {

    public String imgUrl;
    public String imgPath;
}
