/*
 * Holds a station's code, grid time, guid, type, installed size and household fields, plus a list
 * of entries that each carry a guid and a name.
 */
package com.obbetia.work.ui.operation.bean;

import java.util.List;

/**
 * 描述：电站逆变器编码
 */
public class StationInverterNumBean {

    /**
     * nbList : []
     * code : power-22080113078
     * gridTime : 2022-08-01 18:39:26
     * guid : ff808081828d900501828d92331c01c3
     * stationType : 8
     * installed : 10
     */

    public String householdName;
    public String householdPhone;
    public String householdId;
    public String code;
    public String gridTime;
    public String guid;
    public int stationType;
    /**
     * This value is text, while stationType is an int.
     */
    public String installed;
    /**
     * The list is null rather than empty when never assigned.
     */
    public List<NbList> nbList;

    public static class NbList {
        /**
         * guid : ff808081828d90050182921d419601c1
         * name : GTM0099839
         */

        public String guid;
        public String name;
    }
}
