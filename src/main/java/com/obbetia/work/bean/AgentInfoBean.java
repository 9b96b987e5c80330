package com.obbetia.work.bean;

public class AgentInfoBean {
    public String id;//地态ID
    public String name;//地态联系人
    public String phone;//地态联系号码
    public String acId;//代办商ID
    public String acName;//代办商名称
    public String atId;//负责代办ID
    public String atName;//负责代办名称
    /**
     * province, city and district are separate from the three *Name fields; filling one set leaves
     * the other null.
     */
    public String province;//省
    public String city;//市
    public String district;//区
    public String provinceName; //投保省名称
    public String cityName;//投保市名称
    public String districtName;//投保区县名称
}
