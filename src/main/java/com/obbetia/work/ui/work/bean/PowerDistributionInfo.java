/*
 * LiteOrm entity for the work_power_distribution table. Only accessToken, orderGuid and the
 * one-to-many details list are persisted. Every @Ignore field, such as verification feedback,
 * pictures and bupip detail, exists only in memory and is lost after a database round trip.
 * toString prints only the persisted fields.
 */
package com.obbetia.work.ui.work.bean;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.Relation;
import com.obbetia.work.ui.work.table.Model;

import java.util.ArrayList;
import java.util.List;

@Table("work_power_distribution")
public class PowerDistributionInfo extends Model {

    /**
     * Not stored, so it reads back as 0 after loading from the database.
     */
    @Ignore
    public int isComplex;
    @Ignore
    public int fpType;//是否绑定bupip
    @Column("accessToken")
    public String accessToken;
    @Column("orderGuid")
    public String orderGuid;
    @Mapping(Relation.OneToMany)
    public ArrayList<PowerDistributionItemInfo> details;// 测试点细节

    /**
     * 此信息不会存储在数据中，只用于检测检验后的反馈结果
     */
    @Ignore
    public String verifyRemark;
    @Ignore
    public String vrcStr;

    @Ignore
    public String pdPic;

    @Ignore
    public List<String> npPics;

    @Ignore
    public List<PowerDistributionNbqInfo> bupipDetail;

    @Override
    public String toString() {
        return "PowerDistributionInfo{" +
                "accessToken='" + accessToken + '\'' +
                ", orderGuid='" + orderGuid + '\'' +
                ", details=" + details +
                '}';
    }
}
