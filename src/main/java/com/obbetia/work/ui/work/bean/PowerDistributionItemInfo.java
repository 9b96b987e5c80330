/*
 * LiteOrm entity for table work_power_distribution_item. It persists only the one-to-many
 * WorkPicInfo pictures and the single string column mBupipGuids. The list bupipGuid and the other
 * @Ignore fields live only in memory. Its guids therefore survive a reload only in the form held
 * in mBupipGuids.
 */
package com.obbetia.work.ui.work.bean;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.Relation;
import com.obbetia.work.bean.WorkPicInfo;
import com.obbetia.work.ui.work.table.Model;

import java.util.ArrayList;
import java.util.List;

@Table("work_power_distribution_item")
public class PowerDistributionItemInfo extends Model {
    // 一对多的关联对象中，必须有主键id
    @Mapping(Relation.OneToMany)
    public ArrayList<WorkPicInfo> mDBPics;// （数据库需要存放此用于数据库联动）
    @Column("bupipGuid")
    public String mBupipGuids; // 影响点guid（数据库需要存放此用于数据库联动）

    @Ignore
    public List<String> bupipGuid; // 影响点guid
    @Ignore
    public List<String> pdPics; // 影响点图片
    @Ignore
    public String pdPic;
    @Ignore
    public String guid;
    @Ignore
    public List<String> npPics;
    @Ignore
    public List<PowerDistributionNbqInfo> bupipDetail;

    @Override
    public String toString() {
        // Prints only the two persisted fields.
        return "PowerDistributionItemInfo{" +
                ", mDBPics=" + mDBPics +
                ", mBupipGuid=" + mBupipGuids +
                '}';
    }
}
