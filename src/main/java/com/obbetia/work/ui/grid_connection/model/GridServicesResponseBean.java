/*
 * Holds one grid service entry: verification status and remark, service remark, creation time,
 * grGuid and a picture list.
 */
package com.obbetia.work.ui.grid_connection.model;

import java.util.List;

public class GridServicesResponseBean {
    public String vrcStr;
    public String orderGuid;
    public String guid;
    public int verifyStatus;
    public String verifyRemark;
    public String serveRemark;
    public String createTime;
    public String grGuid;
    public List<String> pics;
}
