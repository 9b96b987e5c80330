/*
 * Holds grid information change data: single record pictures and picture lists, each in plain, new
 * and old forms, plus a remark.
 */
package com.obbetia.work.ui.info_change.bean;

import java.util.List;

public class GridInfoChangeResponse {
    public String ocGuid;
    public String typeStr;
    public String recordPic;
    public String newRecordPic;
    public String oldRecordPic;
    public String remark;
    public List<String> Pics;
    public List<String> newPics;
    public List<String> oldPics;
}
