/*
 * Fault cause response: an approvalId plus five option lists for type, place, after-sale,
 * distribution and point, all of the same DataInfo type.
 */
package com.obbetia.work.ui.operation.bean;

import java.util.List;

/**
 * 类描述：故障原因对象
 */
public class FaultCauseResponseBean {

    public String approvalId;
    public List<DataInfo> configTypeList;
    public List<DataInfo> placeList;
    public List<DataInfo> afterSaleList;
    public List<DataInfo> distributionList;
    public List<DataInfo> pointList;

    /**
     * One flat type serves all five lists, so every entry carries the id and name fields of every
     * category.
     */
    public static class DataInfo {
        public String typeId;
        public String typeName;
        public String wcId;
        public String aftersaleId;
        public String aftersaleName;
        public String placeId;
        public String placeName;
        public String distributionId;
        public String distributionName;
        public String pointId;
        public String pointName;
    }
}
