/*
 * Holds public fields only: a numeric damage type with its display name kept apart, a count, text
 * fields, and a photo list that stays null unless assigned.
 */
package com.obbetia.work.ui.operation.bean;

import java.util.List;

/***
 * @Description 巡检提交填写的损坏配件数量信息
 */
public class PatrolDamageInfo {

    public int damageType;
    public String damageTypeName;
    public int num;
    public String businessId;
    public String submitDate;
    public List<String> damagePic;  //损坏配件照片
    public String remark;  //其他情况说明
}
