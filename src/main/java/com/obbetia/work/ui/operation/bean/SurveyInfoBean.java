/*
 * Pairs a title with a list of image strings, and the one-argument constructor leaves imgList
 * null.
 */
package com.obbetia.work.ui.operation.bean;

import java.util.List;

/**
 * 描述：勘测
 */
public class SurveyInfoBean {
    public String title;
    public List<String> imgList;


    public SurveyInfoBean(String title) {
        this.title = title;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show here.
     */
    public SurveyInfoBean(String title, List<String> imgList) {
        this.title = title;
        this.imgList = imgList;
    }
}
