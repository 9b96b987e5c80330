/*
 * Carries one order's inspection photos through private fields with plain getters and setters. The
 * setter keeps the list it is given rather than a copy, so later changes to that list by the
 * caller show through.
 */
package com.obbetia.work.bean;

import com.obbetia.work.ui.work.bean.Photo;

import java.util.List;

public class InspectBean {
    private String orderGuid;
    private List<Photo> buInspectionPics;

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public List<Photo> getBuInspectionPics() {
        return buInspectionPics;
    }

    public void setBuInspectionPics(List<Photo> buInspectionPics) {
        this.buInspectionPics = buInspectionPics;
    }
}
