/*
 * Serializable voltage reading for a test point, with number, picture and position. Its status
 * starts at 2, unchecked.
 */
package com.obbetia.work.ui.work.bean;

import java.io.Serializable;

public class SeriesVoltageModel implements Serializable {
    public String num;
    public String voltage;
    public String pic;
    public String guid;// 属于哪个测试点
    public int pos;
    public int status = 2; // 状态 1 正常 2 未检查 3 异常
}
