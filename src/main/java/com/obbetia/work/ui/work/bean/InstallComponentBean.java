/*
 * LiteOrm entity stored in table component_install. orderGuid and buprGuid tie each row to an
 * order and a component, alongside a picture, an integer type and a one-to-many WorkPicInfo list.
 * The three-argument constructor sets only the token and the two guids, leaving mDBPics null. The
 * no-argument constructor leaves every field at its default.
 */
package com.obbetia.work.ui.work.bean;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.Relation;
import com.obbetia.work.bean.WorkPicInfo;
import com.obbetia.work.ui.work.table.Model;

import java.util.ArrayList;

@Table("component_install")
public class InstallComponentBean extends Model {

    @Column("accessToken")
    public String accessToken;
    @Column("orderGuid")
    public String orderGuid;
    @Column("buprGuid")
    public String buprGuid;
    @Column("shGuid")
    public String shGuid;
    @Column("pic")
    public String pic;
    @Column("type")
    public int type;
    // 一对多的关联对象中，必须有主键id
    @Mapping(Relation.OneToMany)
    public ArrayList<WorkPicInfo> mDBPics;

    public InstallComponentBean() {
    }

    public InstallComponentBean(String accessToken, String orderGuid, String buprGuid) {
        this.accessToken = accessToken;
        this.orderGuid = orderGuid;
        this.buprGuid = buprGuid;
    }
}
