/*
 * Holds extra grid content for an order: photos, video path, remark and KanceOtherPicInfoBean file
 * paths.
 */
package com.obbetia.work.bean;

import java.util.List;

public class GridOtherContentBean {
    public String orderGuid;
    public String guid;
    public List<String> pics;
    public String videoPath;
    public List<KanceOtherPicInfoBean.DataBean.FilePathBean> filePath;
    public String remark;
    
}
