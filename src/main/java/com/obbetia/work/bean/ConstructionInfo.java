/*
 * Describes one bracket-installation record that LiteOrm maps to the holder_install table with its
 * own auto-increment id. Annotated columns are stored. Wall pictures are stored through the
 * one-to-many mDBWallPics relation. Fields marked @Ignore stay in memory only. The three-argument
 * constructor sets only the token and the two order identifiers, and leaves the rest at Java
 * defaults.
 */
package com.obbetia.work.bean;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;
import com.litesuits.orm.db.enums.Relation;

import java.util.ArrayList;
import java.util.List;

@Table("holder_install")
public class ConstructionInfo {
    @Column("accessToken")
    public String accessToken;
    @Column("orderGuid")
    public String orderGuid;
    @Column("buprGuid")
    public String buprGuid;
    @Column("type")
    public int type; //类型 1-支架安装   2-阳光房
    @Column("housesType")
    public int housesType; //房屋类型  1-平屋顶  2-彩钢瓦屋顶
    @Column("roof")
    public int roof;//屋顶位置 ：1：东；2：西；3：南；4：北
    @Column("dcdGuid")
    public String dcdGuid;
    public String pic; //屋顶方位照片
    public String vrcStr;
    public String verifyRemark;

    public String qrCode;//二维码
    public String guid;

    @Mapping(Relation.OneToMany)
    public ArrayList<WorkPicInfo> mDBWallPics;

    /**
     * AUTO_INCREMENT has the database assign id on insert, so new records are created with the
     * default 0 and not given an id by hand.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public long id;

    public List<ConstructionInfo> annex;
    @Ignore
    public List<String> msPics;//沿材轮廓
    @Ignore
    public List<String> sidePics;//屋顶侧面

    public ConstructionInfo() {
    }

    public ConstructionInfo(String accessToken, String orderGuid, String buprGuid) {
        this.accessToken = accessToken;
        this.orderGuid = orderGuid;
        this.buprGuid = buprGuid;
    }
}
