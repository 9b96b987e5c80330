/*
 * Holds the rectification house details, mainly a picture list, for
 * GridOtherRectificationPresenter.
 */
package com.obbetia.work.ui.grid_connection.model;

import java.util.List;

public class GridRectifyHouseInfoResponseBean {
    public String vrcStr;
    public String orderGuid;
    public List<String> pics;
    public String verifyRemark;
    public String guid;
}
