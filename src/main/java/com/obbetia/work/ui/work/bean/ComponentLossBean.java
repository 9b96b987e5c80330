/*
 * Serializable record of a component loss, holding the reason, serial numbers, pictures, batch
 * number and creation time. records lets the same type carry a nested list of such entries.
 */
package com.obbetia.work.ui.work.bean;

import java.io.Serializable;
import java.util.List;

public class ComponentLossBean implements Serializable {

    /**
     * reason : 测试---
     * reSn : R7349847
     * batchNumber : 20210909222222
     * createTime : 2021-12-09 11:36:20
     */

    public String pic;
    public String reason;
    public String reSn;
    public String rePic;
    public String batchNumber;
    public String createTime;

    public String sn;
    public List<ComponentLossBean> records;

}
