/*
 * Request body that records one logistics company code and tracking number against a list of
 * verification order ids, filled through setters.
 */
package com.obbetia.work.ui.material_verification.bean;

import java.util.List;

/**
 * Logistics entry for verification orders.
 */
public class LogisticsInputRequestBean {
    public List<Integer> mvoIds;
    public int logisticsCompany;
    public String logisticsOrder;

    public void setMvoIds(List<Integer> mvoIds) {
        this.mvoIds = mvoIds;
    }

    public void setLogisticsCompany(int logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public void setLogisticsOrder(String logisticsOrder) {
        this.logisticsOrder = logisticsOrder;
    }
}
