/*
 * Request bean that names a businessId and a ptcId.
 */
package com.obbetia.work.ui.operation.bean;

public class OnSiteInspectionRequestBean {

    public String businessId;
    public String ptcId;
}
