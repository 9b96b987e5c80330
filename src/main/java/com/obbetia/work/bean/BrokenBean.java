/*
 * Carries a component damage record for an order: an original serial number and picture, their
 * replacement counterparts, and a list of ComponentLossBean loss entries.
 */
package com.obbetia.work.bean;

import com.obbetia.work.ui.work.bean.ComponentLossBean;

import java.util.List;

//组件损坏状态

public class BrokenBean {

    public String orderGuid;
    public String ocGuid;
    private String sn;
    private String pic;
    private String reSn;   //sn
    private String rePic;  //组件缺陷
    /**
     * snList is public and has no accessor, so callers read and write it directly.
     */
    public List<ComponentLossBean> snList;


    public String getRePic() {
        return rePic;
    }

    public void setRePic(String rePic) {
        this.rePic = rePic;
    }


    /**
     * orderGuid is also public, so this getter and direct field access reach the same value.
     */
    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getReSn() {
        return reSn;
    }

    public void setReSn(String reSn) {
        this.reSn = reSn;
    }
}
