/*
 * Request bean pairing a businessId with a list of inspection detail entries.
 */
package com.obbetia.work.ui.operation.bean;

import java.util.List;

public class OnSiteInspectionDetailRequestBean {

    public String businessId;
    public List<OnSiteInspectionDetailResponseBean> contentList;
}
