/*
 * Response holder for the safety step: identifiers, a cooperating-company type, verification
 * remarks, and photo lists for extinguishers and warning signs.
 */
package com.obbetia.work.bean;

import java.util.List;

public class BupSecurityResponseBean {
    public String guid;
    public String orderGuid;
    public String buprGuid;
    public int cooperateCompanyType;//1-原地 2-龙盾
    public String vrcStr;//核验整改
    public String verifyRemark;
    public List<String> extinguisherPics;//灭火器
    public List<String> safetyWarningSignPics;//安全警示标识
}
