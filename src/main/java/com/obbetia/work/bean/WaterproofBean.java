/*
 * Maps waterproof records to the LiteOrm table table_water_prof, with pic and type reachable only
 * through getters and setters.
 */
package com.obbetia.work.bean;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * 防水 对象
 */
@Table("table_water_prof")
public class WaterproofBean {

    /**
     * AUTO_INCREMENT makes the ORM assign id on insert, so new objects start with id 0.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public long id;

    @Column("accessToken")
    public String accessToken;
    @Column("orderGuid")
    public String orderGuid;
    @Column("buprGuid")
    public String buprGuid;
    @Column("pic")
    private String pic;
    @Column("type")
    private int type;

    public WaterproofBean() {}

    /**
     * Sets only the three identifying strings; pic stays null and type stays 0 until their setters
     * run.
     */
    public WaterproofBean(String accessToken, String orderGuid, String buprGuid){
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
