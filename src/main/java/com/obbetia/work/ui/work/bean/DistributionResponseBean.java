/*
 * Response holding module and box counts plus a list of Model detail entries. In the sample above,
 * each entry carries a verify state and its own nested power-distribution detail list.
 */
package com.obbetia.work.ui.work.bean;

import java.util.List;

public class DistributionResponseBean {

    /**
     * moduleNum : 1
     * boxNum : 1
     * detail : [{"guid":"840a2ed99f2147c39a4199edfe1f570c","orderNumber":"T209180739yw","bupName":"配电出线开关","bupCode":"fbf384fbe5a94307830cd793884222b5","bupType":8,"verifyState":0,"verifyRemark":null,"powerDistributionDetail":[{"guid":"c6a316892eee416ba161c6f2d6b44dbe","bupGuid":"840a2ed99f2147c39a4199edfe1f570c","shGuid":null,"name":"420/2A","createTime":"2020-10-09 11:47:23"}]}]
     */

    public int moduleNum;
    public int boxNum;
    public List<Model> detail;

}
