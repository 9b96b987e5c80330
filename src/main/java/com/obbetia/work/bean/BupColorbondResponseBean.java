/*
 * Response holder for a colour-steel step: identifiers, verification remarks and two photo lists.
 */
package com.obbetia.work.bean;

import java.util.List;

public class BupColorbondResponseBean {
    public String guid;
    public String orderGuid;
    public String buprGuid;
    public String vrcStr;//核验整改
    public String verifyRemark;
    public List<String> sidePics;//彩钢板侧面
    public List<String> minPics;//集成房小屋 3minScene  外部照片
}
