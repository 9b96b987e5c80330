package com.obbetia.work.bean;

public class ScanInfo {
    public int type;//类型
    /**
     * An unset type is 0, so by the rule here content is then taken as an invitation code.
     */
    public String content;//type为0时：邀请码； type为1时：账号密码
    public String mUserId;
}
