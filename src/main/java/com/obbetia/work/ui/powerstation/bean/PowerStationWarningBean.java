/*
 * Holds one power station warning entry, with every value a string apart from the boolean isClick
 * flag.
 */
package com.obbetia.work.ui.powerstation.bean;

/**
 * @Description  电站预警Bean
 */
public class PowerStationWarningBean {

    public String  guid;
    public String  code;
    public String  nbSn;
    public String  fpId;
    public String  fpType;
    public String  createTime;
    public String  duration;

    public boolean isClick;
}
