/*
 * Maps a cable install record to the LiteOrm table cable_install. Columns are persisted, @Ignore
 * fields live only in memory, and wall pictures persist through a one-to-many link to WorkPicInfo
 * rows. Only orderGuid, buprGuid and annex sit behind getters and setters. Model is the
 * superclass, and this class adds no logic beyond toString.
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

/**
 * 线缆安装
 */
@Table("cable_install")
public class WirecableBean extends Model{

    @Column("accessToken")
    public String accessToken;

    @Ignore
    public String guid;

    @Column("orderGuid")
    private String orderGuid;
    @Column("buprGuid")
    private String buprGuid;

    @Ignore
    public String verifyRemark; //审核备注

    @Ignore
    public String vrcStr;   //审核类型选择

    @Column("roofPic")
    public String roofPic;	//屋顶图片

    /**
     * This list is stored through the OneToMany relation rather than as a column. wallPics, by
     * contrast, is ignored by the ORM, so it is not restored when the record is reloaded.
     */
    @Mapping(Relation.OneToMany)
    public ArrayList<WorkPicInfo> mDBWallPics;

    @Ignore
    public List<String> wallPics;   //墙面图片

    @Ignore
    private List<AnnexBean> annex; //墙面走线图片

    @Column("dcdGuid")
    public String dcdGuid;

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public String getBuprGuid() {
        return buprGuid;
    }

    public void setBuprGuid(String buprGuid) {
        this.buprGuid = buprGuid;
    }

    public List<AnnexBean> getAnnex() {
        return annex;
    }

    public void setAnnex(List<AnnexBean> annex) {
        this.annex = annex;
    }

    public static class AnnexBean {

        private String roofPic;
        private String dcdGuid;

        public String getRoofPic() {
            return roofPic;
        }

        public void setRoofPic(String roofPic) {
            this.roofPic = roofPic;
        }

        public String getDcdGuid() {
            return dcdGuid;
        }

        public void setDcdGuid(String dcdGuid) {
            this.dcdGuid = dcdGuid;
        }
    }

    @Override
    public String toString() {
        // Leaves out guid, verifyRemark, vrcStr, wallPics and annex, so the output shows only the
        // persisted fields.
        return "WirecableBean{" +
                "accessToken='" + accessToken + '\'' +
                ", orderGuid='" + orderGuid + '\'' +
                ", buprGuid='" + buprGuid + '\'' +
                ", roofPic='" + roofPic + '\'' +
                ", dcdGuid='" + dcdGuid + '\'' +
                ", mDBWallPics=" + mDBWallPics +
                '}';
    }

}
