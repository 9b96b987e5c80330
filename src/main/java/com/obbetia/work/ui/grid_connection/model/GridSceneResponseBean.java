/*
 * Holds scene data: single picture fields, three picture lists, and a detail list of the same
 * type, so one scene can nest further scenes.
 */
package com.obbetia.work.ui.grid_connection.model;

import java.util.List;

public class GridSceneResponseBean {
    public String vrcStr;
    public String orderGuid;
    public int isNeedBpPic;
    public String buppdGuid;
    public String payPic;
    public String pyroPic;
    public String bkPic;
    public List<String> mPayPics;
    public List<String> mTPics;
    public List<String> mBKPics;
    public List<GridSceneResponseBean> detail;
    public String verifyRemark;
    public String guid;
}
