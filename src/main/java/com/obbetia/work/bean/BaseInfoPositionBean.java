package com.obbetia.work.bean;

/**
 * Each side pairs a defect code with free text in its *Content field; an unset code is 0, meaning
 * none.
 */
public class BaseInfoPositionBean {
    public int south;//南边缺陷： 0-无，1-无法进场，2-有临建、树木、竖挂、遮挡、污垢
    public String southContent;
    public int north;//北边缺陷： 0-无，1-无法进场，2-有临建、树木、竖挂、遮挡、污垢
    public String northContent;
    public int east;//东边是否有缺陷 0-无，1-无法进场，2-有临建、树木、竖挂、遮挡、污垢
    public String eastContent;
    public int west;//西边是否有缺陷 0-无，1-无法进场，2-有临建、树木、竖挂、遮挡、污垢
    public String westContent;
}
