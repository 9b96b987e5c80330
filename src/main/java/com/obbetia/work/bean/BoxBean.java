/*
 * Describes one box or cabinet record, mapped by LiteOrm to the box_bean table; it extends Model
 * and is Serializable. Stored columns hold identifiers, serial numbers, pictures and counts.
 * Nameplate pictures are stored through the one-to-many mNamePics relation. Fields marked @Ignore
 * carry data that is never stored, such as serial voltages, nameplates, linked house details and
 * project-type flags. The three-argument constructor fills only accessToken, orderGuid and
 * buprGuid, leaving every other field at its Java default.
 */
package com.obbetia.work.bean;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.Relation;
import com.obbetia.work.ui.work.bean.PowerDistributionNbqInfo;
import com.obbetia.work.ui.work.bean.SeriesVoltageModel;
import com.obbetia.work.ui.work.table.Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 箱柜
 */
@Table("box_bean")
public class BoxBean extends Model implements Serializable {

    /**
     * Public constant holding the guid column name, so queries on that column can reference it
     * instead of repeating the literal.
     */
    public static final String COL_GUID = "guid";

    @Column("accessToken")
    public String accessToken;
    @Column("orderGuid")
    public String orderGuid;
    /**
     * buprGuid is ignored by the mapping, so a box read back from the database has it null even if
     * the constructor set it before saving.
     */
    @Ignore
    public String buprGuid;
    @Column("guid")
    public String guid;//guid
    @Column("nbSn")
    public String nbSn;//nb机sn
    @Column("cjSn")
    public String cjSn;//采集终端sn
    @Column("zjNum")
    public int zjNum;//直径
    @Column("obliquePic")
    public String obliquePic;//倾斜闭合
    @Column("obliqueNum")
    public int obliqueNum;//拉弧/关合等多点
    @Column("positionPic")
    public String positionPic;//安放位置
    @Column("positionNum")
    public int positionNum;//拉弧/关合等数字
    @Column("nbPic")
    public String nbPic;//nb图片
    @Column("registPic")
    public String registPic;//注册终端图片
    /**
     * mShGuids is the stored single-string column, while shGuids is an in-memory list. Nothing in
     * this class converts between them, so code that fills one must keep the other in step itself.
     */
    @Column("shGuids")
    public String mShGuids;
    @Ignore
    public List<String> shGuids;
    @Ignore
    public List<SeriesVoltageModel> serials;//串输出电压集合
    @Ignore
    public List<String> nameplateList;//铭牌集合
    @Ignore
    public List<PowerDistributionNbqInfo> shDetails;//NB 关联 SHGUID　信息
    @Ignore
    public int cooperateCompanyType;
    @Mapping(Relation.OneToMany)
    public ArrayList<WorkPicInfo> mNamePics;
    @Ignore
    public String vrcStr;
    @Ignore
    public String verifyRemark;
    @Ignore
    public int fpType; //1-纯户用  2-农户屋顶
    @Ignore
    public boolean isComplex; //是否多头
    @Ignore
    public boolean isOrdinaryPro; //是否普通项目
    @Ignore
    public boolean isSolar; //是否中科光伏(融通)
    @Ignore
    public boolean isYueYang;

    public BoxBean() {
    }

    public BoxBean(String accessToken, String orderGuid, String buprGuid) {
        this.accessToken = accessToken;
        this.orderGuid = orderGuid;
        this.buprGuid = buprGuid;
    }

    /**
     * Includes mNamePics, so each WorkPicInfo element's own toString output appears inside this
     * one; the ignored list fields and flags are left out.
     */
    @Override
    public String toString() {
        return "BoxBean{" +
                ", accessToken='" + accessToken + '\'' +
                ", orderGuid='" + orderGuid + '\'' +
                ", buprGuid='" + buprGuid + '\'' +
                ", guid='" + guid + '\'' +
                ", nbSn='" + nbSn + '\'' +
                ", cjSn='" + cjSn + '\'' +
                ", zjNum=" + zjNum +
                ", obliquePic='" + obliquePic + '\'' +
                ", obliqueNum=" + obliqueNum +
                ", positionPic='" + positionPic + '\'' +
                ", positionNum=" + positionNum +
                ", nbPic='" + nbPic + '\'' +
                ", registPic='" + registPic + '\'' +
                ", mShGuids='" + mShGuids + '\'' +
                ", mNamePics='" + mNamePics + '\'' +
                '}';
    }
}
