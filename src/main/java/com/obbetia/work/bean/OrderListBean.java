package com.obbetia.work.bean;

/**
 * 订单列表
 */

public class OrderListBean {

    public String orderGuid;
    public String stationName;//电站名字
    public double designInstalled;//电站安装容量
    public String address;//电站地址
    public String buildTime;//开始建设时间
    public int status; //流程状态 13：属于验收待办  16：核验任务  18：属于核验整改 22 属于并网审核流程
    public String statusContent;//工单流程
    /**
     * Coordinates are Strings here, while SurveyHouseBaseInfoRequestBean holds xaxis and yaxis as
     * doubles; parse before use.
     */
    public String xAxis;
    public String yAxis;
    public String agentName;//代办人
    public String agentPhone;//代办电话
    public String implementName;//执行人
    public String implementPhone;//执行电话
    public int signStatus; //签约状态(1)：待签约  签约代办(0)：待签约  签约代办(52):待交签约款 /已签约/已开票
    public int qsStatus; // 0-普通工单 1-签署确认单 2-一次消缺 3-二次消缺 4-水晶工单
}
