/*
 * LiteOrm entity for table work_security. It links an access token, an order guid and a buprGuid
 * to a one-to-many list of WorkPicInfo pictures. The three-argument constructor sets only those
 * strings, leaving mDBPics null until assigned. The no-argument constructor leaves every field at
 * its default.
 */
package com.obbetia.work.ui.work.bean;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.Relation;
import com.obbetia.work.bean.WorkPicInfo;
import com.obbetia.work.ui.work.table.Model;

import java.util.ArrayList;

@Table("work_security")
public class WorkSecurityBean extends Model {

    @Column("accessToken")
    public String accessToken;
    @Column("orderGuid")
    public String orderGuid;
    @Column("buprGuid")
    public String buprGuid;
    // 一对多的关联对象中，必须有主键id
    @Mapping(Relation.OneToMany)
    public ArrayList<WorkPicInfo> mDBPics;

    public WorkSecurityBean() {
    }

    public WorkSecurityBean(String accessToken, String orderGuid, String buprGuid) {
        this.accessToken = accessToken;
        this.orderGuid = orderGuid;
        this.buprGuid = buprGuid;
    }
}
