/*
 * Describes one basic-installation record that LiteOrm maps to the basic_install table, extending
 * Model. Fields marked @Column are stored. Fields marked @Ignore stay in memory only. The mDBPics
 * pictures are stored as one-to-many WorkPicInfo child rows. The annex list nests further records
 * of the same type.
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

@Table("basic_install")
public class BasicInstallBean extends Model {
    @Column("orderGuid")
    public String orderGuid;
    @Column("buprGuid")
    public String buprGuid;
    @Column("type")
    public int type; //1-基础组件安装  5-屋顶彩钢瓦
    @Column("dotOnePic")
    public String dotOnePic;
    @Column("dotTwoPic")
    public String dotTwoPic;
    @Column("housesType")
    public int housesType; //房屋类型  1-平房  2-阳光房
    /**
     * Pictures stored in the database live here as WorkPicInfo rows; the List<String> picture
     * fields below are ignored by the mapping, so a record reloaded from the database has them
     * null.
     */
    @Mapping(Relation.OneToMany)
    public ArrayList<WorkPicInfo> mDBPics;

    @Ignore
    public List<String> basicPics; //组件安装、拉索视图照片
    @Column("accessToken")
    public String accessToken;
    @Ignore
    public String verifyRemark;
    @Ignore
    public String vrcStr;
    @Column("roof")
    public int roof;
    @Column("dcdGuid")
    public String dcdGuid;
    public String guid;
    @Ignore
    public List<String> dotPicList;//缺陷列表
    @Ignore
    public List<String> boltList;//塑料堵头或者螺丝堵头
    @Ignore
    public List<String> waterproofList;//防水纸或者防水胶
    @Ignore
    public List<String> dcdPics;//电缆桥架、波纹管、线管
    @Ignore
    public List<BasicInstallBean> annex;
    @Ignore
    public int cooperateCompanyType;

    /**
     * Prints only the identifiers and picture fields, leaving out type, housesType, roof, dcdGuid,
     * guid, annex and the defect lists.
     */
    @Override
    public String toString() {
        return "BasicInstallBean{" +
                ", orderGuid='" + orderGuid + '\'' +
                ", buprGuid='" + buprGuid + '\'' +
                ", dotOnePic='" + dotOnePic + '\'' +
                ", dotTwoPic='" + dotTwoPic + '\'' +
                ", mDBPics=" + mDBPics +
                ", basicPics=" + basicPics +
                ", boltList=" + boltList +
                ", waterproofList=" + waterproofList +
                '}';
    }
}
