/*
 * Holds one progress entry: identifiers, an int status for each stage, some flags, and a nested
 * detailList of per-item name, code and status.
 */
package com.obbetia.work.bean;

import java.util.List;

public class WorkProgress {

    public String name;
    public String guid;
    public String buprGuid;
    public int status;
    public int bupBasic;
    public int bupGround;
    public int bupPd;
    public int bupModule;
    public int bupCable;
    public int bupWaterproof;
    public int bupIp;
    public int buInspection;

    public int isColorbond;
    public int bupColorbond;
    public int isSunRoom;
    public int bupSupport;
    public int bupOthers;
    public int cooperateCompanyType;


    public int fpType;


    /**
     * Null unless assigned; nothing here creates it.
     */
    public List<WorkProgressDetailListBean> detailList;
}
