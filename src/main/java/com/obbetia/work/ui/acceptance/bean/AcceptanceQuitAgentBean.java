/*
 * Plain holder for one agent's id, name and two int counts.
 */
package com.obbetia.work.ui.acceptance.bean;

/**验收--选择撤回-仓管-Bean
 */
public class AcceptanceQuitAgentBean {

    public String agentId;
    public String agentName;
    //待验收数量
    public int accpetPendingNum;
    //已验收数量
    public int accpetFinishNum;

}
