/*
 * Carries the construction-process data for an order: the is* flags, the remark and type text, the
 * module photo list shown by SnPicAdapter and the extra photo list shown by OtherPicInfoAdapter.
 */
package com.obbetia.work.ui.info_change.bean;

import java.util.List;

public class ConstructionProcessResponseBean {
    public int isModuleSn;
    public int isModuleSnEnd;
    public int isNbSn;
    public int isNbSnEnd;
    public int isProtocolEnd;
    public int isRemarkEnd;
    public String ocGuid;
    public String remark;
    public String typeStr;
    public List<PicInfo> modulePics;
    public List<OtherPicInfo> otherPics;
    
    public static class PicInfo {
        public String pic;
        public String shGuid;
        public int type;
    }
    
    /**
     * typeName and secondTypeName are the texts shown in the row's module and description pickers.
     */
    public static class OtherPicInfo {
        public String pic;
        public String secondType;
        public String secondTypeName;
        public String type;
        public String typeName;
    }
    
}
