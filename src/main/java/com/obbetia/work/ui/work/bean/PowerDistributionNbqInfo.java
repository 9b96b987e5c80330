/*
 * Plain holder for one checkpoint result. Its status defaults to 0, the abnormal value.
 */
package com.obbetia.work.ui.work.bean;

public class PowerDistributionNbqInfo {
    public String bupipGuid;// 检查点guid
    public String name;
    public String shGuid;// 检查项guid
    public int status = 0; // 状态（0：异常，1：正常）
}
