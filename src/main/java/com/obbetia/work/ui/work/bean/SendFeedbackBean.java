package com.obbetia.work.ui.work.bean;

import java.util.List;

/**
 * Request body for sending feedback; type must be one of the codes 0 to 14 listed beside it.
 */
public class SendFeedbackBean {
    public String orderGuid;//": "工单guid",
    public int type;//": "反馈类型列表 0-核实费用 1-签到 2-查勘 3-发改委文件 4-资料交接 5-现场新增 6-现场指令 7-客户资料 8-单线图 9-设计意见 10-新增点位 11-新增材料 12-新增部件 13-风险提示 14-其他"
    public String feedbackRemark;//": "反馈备注",
    public List<String> feedbackPics;//": ["反馈图片"]
}
