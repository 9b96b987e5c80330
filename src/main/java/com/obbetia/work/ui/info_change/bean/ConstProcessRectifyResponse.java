/*
 * Holds one rectification item for an order. Its detail list nests sub-items of the same type.
 */
package com.obbetia.work.ui.info_change.bean;

import java.util.List;

public class ConstProcessRectifyResponse {
    public String orderGuid; //订单Guid
    /**
     * In the rectify list, 1 shows the done icon and any other value shows as unfinished.
     */
    public int status;
    public int type; //类型
    public String typeName; //类型名称
    public String remark; //备注
    public List<ConstProcessRectifyResponse> detail;
}
