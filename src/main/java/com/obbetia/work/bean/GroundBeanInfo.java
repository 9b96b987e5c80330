/*
 * One grounding entry keyed by shGuid, mapped to work_invert_box_ground_item as a child row of
 * GroundBean. Only shGuid and the mDBRoofGroundPics relation are stored; the picture-path lists
 * and name are ignored by the mapping. toString inserts line breaks before shGuid and the picture
 * list, so each entry starts on its own line when GroundBean prints its grounds list.
 */
package com.obbetia.work.bean;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.Relation;
import com.obbetia.work.ui.work.table.Model;

import java.util.ArrayList;
import java.util.List;

@Table("work_invert_box_ground_item")
public class GroundBeanInfo extends Model {

    @Column("shGuid")
    public String shGuid;
    @Ignore
    public List<String> roofResistorGroundPics;//屋顶到接地电阻测量照片
    @Ignore
    public List<String> intoGroundPics;//引入到接地电阻测量照片
    @Ignore
    public List<String> applianceResistorGroundPics;//组件到接地电阻测量照片
    @Mapping(Relation.OneToMany)
    public ArrayList<WorkPicInfo> mDBRoofGroundPics;
    @Ignore
    public ArrayList<String> roofGroundPics;
    @Ignore
    public String name;

    @Override
    public String toString() {
        return "GroundBeanInfo{" +
                "\nshGuid='" + shGuid + '\'' +
                ", name='" + name + '\'' +
                ",\nmDBRoofGroundPics=" + mDBRoofGroundPics +
                '}';
    }
}
