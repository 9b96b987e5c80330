/*
 * Plain data holder for one content entry: names, remarks, deduction values, picture flags and
 * four separate picture lists.
 */
package com.obbetia.work.ui.acceptance.bean;

import java.util.List;

public class AcceptanceCheckContentBean {

    public String contentId;
    public String contentName;
    public String acceptRemark;
    public String rectifyRemark;
    public String rectifyAcceptRemark;
    public String id;
    public int picRequired;
    public int picOptional;
    public double deductAmount;
    public int deductScore;
    public int deductType;
    public int isQualified;
    /**
     * Defaults to 2 when not set, while every other int field here starts at 0.
     */
    public int isPass = 2;
    public List<String> picList;
    public List<String> acceptPicList;
    public List<String> rectifyPicList;
    public List<String> rectifyAcceptPicList;
}
