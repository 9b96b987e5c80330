package com.obbetia.work.bean;

/**
 * 电站采集器信息
 */

public class StationCJInfoBean {

    /**
     * cjCode : 889889889
     * warningStatus : 1
     */

    public String cjCode;
    /**
     * Status is a String, so compare with "1", "2" or "5" via equals, not as ints.
     */
    public String warningStatus;//1-正常 2-停用 5-异常
}
