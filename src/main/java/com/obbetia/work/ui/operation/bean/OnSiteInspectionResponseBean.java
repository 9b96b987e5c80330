/*
 * On-site inspection response: ptcId and name, start time, completion flags and status, child
 * templates of the same type, station details, damage types, materials and faultNum.
 */
package com.obbetia.work.ui.operation.bean;

import java.util.List;

public class OnSiteInspectionResponseBean {

    /**
     * isComplete : 条目是否填报完成  0：未完成 1：已完成
     * status : 状态  -1：未初始化，0：未巡检，1：巡检中，3：巡检完成
     */

    public String id;
    public String ptcId;
    public String ptcName;

    public String psGuid;

    /**
     * 是否为顶层 0：否 1：是
     */
    public int isRoofUp;
    public String patrolStartTime;
    public int isComplete;
    public int status;
    /**
     * Three separate int completion flags, for material, meter and sn, sit beside the overall
     * isComplete.
     */
    public int materialComplete;
    public int meterComplete;
    public int snComplete;
    /**
     * Self-typed, so each child entry carries the same fields, including its own nested list.
     */
    public List<OnSiteInspectionResponseBean> potemplateResDTOList;
    /**
     * Station details: region codes and names, address, code, grid time, household phone, and the
     * installed and year flags.
     */
    public StationInfoResponseBean psDetailResDTO;
    public List<DamageResponseBean> damageTypeList;
    public List<MaterialResponseBean> materialList;
    // 故障数量
    public int faultNum;

    /**
     * 物料清单
     */
    public static class MaterialResponseBean {

        public String ascId;
        public String ascName;
        public String skuId;
        public String skuName;
        public String specification;
        public int num; // 可用数量
    }

    /**
     * 破损类型
     */
    public static class DamageResponseBean {

        public int type;
        public String typeName;
    }

    public static class StationInfoResponseBean {

        public String city;
        public String cityName;
        public String code;
        public String address;
        public String stationName;
        public String province;
        public String provinceName;
        public String gridTime;
        public String district;
        public String districtName;
        public String householdPhone;
        // 是否有过安装记录 0：否 1：是
        public int installed;
        // 安装年份 0：一年内 1：一年以上
        public int year;
    }
}
