/*
 * Holds the grid filing record fetched and edited by GridRecordPresenter, with the installed value
 * stored as a float.
 */
package com.obbetia.work.ui.grid_connection.model;

public class GridRecordResponseBean {
    public String vrcStr;
    public String orderGuid;
    public String powerNumber;
    public String recordPic;
    public String recordCode;
    public float recordInstalled;
    public int filingMethod;
    public String verifyRemark;
}
