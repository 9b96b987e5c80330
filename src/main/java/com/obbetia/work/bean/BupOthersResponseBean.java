/*
 * Response holder for the other-installation step: identifiers, verification remarks and one photo
 * list.
 */
package com.obbetia.work.bean;

import java.util.List;

public class BupOthersResponseBean {
    public String guid;
    public String orderGuid;
    public String buprGuid;
    public String vrcStr;//核验整改
    public String verifyRemark;
    public List<String> pics;//安装其他-外部照片
}
