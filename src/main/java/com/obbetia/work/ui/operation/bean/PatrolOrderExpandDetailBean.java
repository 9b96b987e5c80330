/*
 * Holds the values read back for the device code, material and meter steps: serial strings with
 * photo lists, a material pass flag and remark, and meter readings kept as text.
 */
package com.obbetia.work.ui.operation.bean;

import java.util.List;

/**
 * 描述：提交电站逆变器编码重述信息
 */
public class PatrolOrderExpandDetailBean {

    public String cjSn;
    public List<String> cjPic;
    public String nbSn;
    public List<String> nbPic;
    /**
     * These two serials are stored beside cjSn and nbSn as separate strings, and no comparison
     * happens in this class.
     */
    public String psCjSn;
    public String psNbSn;

    public String materialRemark;
    public int materialPass;
    public List<String> materialPic;

    public String meterDegree;
    public String nbDegree;
    public List<String> meterPic;
    public String meterRemark;

}
