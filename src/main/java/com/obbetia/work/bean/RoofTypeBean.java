/*
 * Stores one roof-type picture for an order in table_roof_type through LiteOrm, with the database
 * assigning the auto-increment id on insert. The three-argument constructor sets accessToken,
 * orderGuid and buprGuid. The private type and pic columns are filled later through their setters;
 * until then they hold 0 and null.
 */
package com.obbetia.work.bean;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

@Table("table_roof_type")
public class RoofTypeBean {
    @Column("accessToken")
    public String accessToken;
    @Column("orderGuid")
    public String orderGuid;
    @Column("buprGuid")
    public String buprGuid;
    @Column("type")
    private int type; //1-勘测  2-安装
    @Column("pic")
    private String pic;

    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public long id;

    public RoofTypeBean() {
    }

    public RoofTypeBean(String accessToken, String orderGuid, String buprGuid) {
        this.accessToken = accessToken;
        this.orderGuid = orderGuid;
        this.buprGuid = buprGuid;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
