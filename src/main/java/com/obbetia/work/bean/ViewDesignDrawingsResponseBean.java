/*
 * Groups design drawing references, with single pictures as strings and picture sets as lists.
 * There is no logic, so absent fields stay null.
 */
package com.obbetia.work.bean;

import java.util.List;

/**
 * 图纸设计--查看直流-旧版/新版设计图
 */

public class ViewDesignDrawingsResponseBean {

    /**
     * oldDesignPic : 直流-旧版设计图
     */

    public String oldDesignPic;
    /**
     * newDesignPic : 直流-新版设计图
     */

    public String newDesignPic;
    /**
     * designPics : 设计图--直流
     */

    public List<String> designPics;
    /**
     * housePics : 看房办单图
     */

    public List<PicInfo> housePics;

    /**
     * sketchPic : 工作单草图
     */

    public String sketchPic;

    /**
     * overlookPic : 全景图
     */

    public String overlookPic;

    public List<String> panoramaPic;
    public String phone;


    /**
     * Pairs an int type code with its picture list, letting housePics group pictures by type.
     */
    public static class PicInfo {
       public int type;
       public List<String> pics;
    }
}
