package com.obbetia.work.ui.work.bean;

import java.util.List;

/**
 * The lists have no default, so they stay null unless the response fills them.
 */
public class FeedbackRecordListBean {


    public int type;
    public String typeStr;
    public String createTime;//"创建时间"
    public List<String> appendixPics;//": ["相关图片"],
    public String feedbackRemark;//": "反馈备注",
    public List<String> feedbackPics;//": ["反馈图片"], pc端回复 图片枚举
    public String remark;//": "回复备注", 只有pc端回复的时候才有
    public int status;//": 2, 状态编码
    public String statusStr;//": "处理中" 只有pc端回复的时候才有
    public String mainLesseeName;//": "回复人名称",
    public int mainLessee;//

    public int designInstalled;//": true 安装前勾选 //0：表示未勾选，移动端使用 1：表示已勾选，移动端使用
}
