/*
 * Holds the bound devops company's id, code and name, its verifyStatus and an isAdmin flag.
 */
package com.obbetia.work.ui.operation.bean;

public class BindDevopsCompanyBean {

    public String id;
    public String code;
    public String name;
    /**
     * 审核状态
     * 0：正常
     * 1：待审核
     * 2：暂无绑定公司
     */
    public int verifyStatus;
    public int isAdmin;
}
