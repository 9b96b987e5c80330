/*
 * Module installation record of an order, held in public fields. The counts are ints that default
 * to 0, and the lists and strings stay null until they are set.
 */
package com.obbetia.work.bean;

import com.obbetia.work.ui.work.bean.InstallComponentBean;
import java.util.List;

/**
 * Module installation record of an order (read and submitted).
 */
public class ComponentInstallBean {
    public String guid;
    public String orderGuid;
    /**
     * num and sweptNum are separate counts; both read 0 when absent.
     */
    public int num;
    public int sweptNum;
    public int isScanSn;
    public int cooperateCompanyType;
    public List<String> nameplateList;
    public List<String> platenList;
    /**
     * Each picture entry is an InstallComponentBean, not a plain path string.
     */
    public List<InstallComponentBean> pics;
    public String verifyRemark;
    public String vrcStr;

    public String getOrderGuid() {
        return orderGuid;
    }

    /**
     * The only setter: the other fields are written directly or by parsing.
     */
    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public int getNum() {
        return num;
    }

    public int getSweptNum() {
        return sweptNum;
    }

    public String getVerifyRemark() {
        return verifyRemark;
    }
}
