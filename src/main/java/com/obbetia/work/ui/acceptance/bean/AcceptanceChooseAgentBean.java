/*
 * Plain holder for one agent's id, name and two int counts.
 */
package com.obbetia.work.ui.acceptance.bean;

/**验收--选择仓管-Bean
 */
public class AcceptanceChooseAgentBean {

    public String agentId;
    public String agentName;
    //未完成数量
    public int unfinishNum;
    //未领取数量
    public int unreceiveNum;

}
