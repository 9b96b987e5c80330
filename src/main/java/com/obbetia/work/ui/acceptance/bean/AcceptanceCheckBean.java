/*
 * Groups one check item's identifiers, integer state flags and its list of content entries, so one
 * item carries all its contents together.
 */
package com.obbetia.work.ui.acceptance.bean;

import java.util.List;

/**
 * 组件类型（check-检测组件、input-信息录入组件）
 */
public class AcceptanceCheckBean {

    public String acceptGuid;
    public String orderGuid;
    public String threeAtcId;
    public String threeAtcName;
    public String url;
    public int type;
    public int acceptOrderType;
    public int implementStatus;
    public int status;
    public int isDeduct;
    public List<AcceptanceCheckContentBean> contentList;
}
