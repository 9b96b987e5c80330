package com.obbetia.work.ui.operation.bean;

import java.util.List;

public class OnSiteInspectionDetailResponseBean {

    /**
     * isPass : 是否通过 0：否 1：是 2：未填报
     * isMust : 是否必填 0：否 1：是
     * isComplete : 核查是否已完成 0：否 1：是 2：未填报
     * ptcId : 模板ID
     * ptcName : 巡检模板名
     * contentId : 巡检内容ID
     * contentName : 巡检内容名称
     * picList : 图片地址
     * businessId : 业务id
     * chooseGallery : 是否可以从相册上传 0：否 1：是
     */

    public int isPass;
    public int isMust;
    /**
     * Starts at 2, which means not filled in, so a new item counts as unfilled until it is set.
     */
    public int isComplete = 2;
    public String id;
    public String ptcId;
    public String ptcName;
    public String contentId;
    public String contentName;
    public List<String> picList;
    public String businessId;
    public int chooseGallery;
}
