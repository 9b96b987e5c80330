/*
 * Holds one detail record as public fields: text remarks, integer flags and scores, and three
 * separate lists of picture strings, with no logic of its own.
 */
package com.obbetia.work.ui.acceptance.bean;

import java.util.List;

public class AbnormalDetailBean {

    public String acceptGuid;
    public String acceptRemark;
    public int isQualified;
    public int deductScore;
    public String remark;
    public int implementStatus;
    public String input;
    public int isRectify;
    public String rectifyRemark;
    public String rectifyAcceptRemark;
    public int status;
    public List<String> picList;
    public List<String> rectifyPicList;
    public List<String> rectifyAcceptPicList;
}
