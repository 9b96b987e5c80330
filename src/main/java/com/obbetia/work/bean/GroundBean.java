/*
 * Groups an order's grounding entries, mapped by LiteOrm to work_invert_box_ground; each
 * GroundBeanInfo child is stored through the one-to-many grounds relation. orderGuid is a stored
 * private column reached through its getter and setter. verifyRemark, vrcStr and guid are ignored
 * by the mapping, so they live only in memory and are null after a reload. toString prints the
 * token, order id and child list.
 */
package com.obbetia.work.bean;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.Relation;
import com.obbetia.work.ui.work.table.Model;

import java.util.ArrayList;

@Table("work_invert_box_ground")
public class GroundBean extends Model {

    @Column("accessToken")
    public String accessToken;
    @Column("orderGuid")
    private String orderGuid;
    @Mapping(Relation.OneToMany)
    public ArrayList<GroundBeanInfo> grounds;

    @Ignore
    private String verifyRemark;
    @Ignore
    public String vrcStr;
    @Ignore
    public String guid;

    @Override
    public String toString() {
        return "GroundBean{" +
                "accessToken='" + accessToken + '\'' +
                ", orderGuid='" + orderGuid + '\'' +
                ", grounds=" + grounds +
                '}';
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public String getVerifyRemark() {
        return verifyRemark;
    }

    public void setVerifyRemark(String verifyRemark) {
        this.verifyRemark = verifyRemark;
    }
}
