/*
 * Holds one claim's details: accident reason and name, accident date, report remarks and a list of
 * picture entries.
 */
package com.obbetia.work.ui.insurance.bean;

import java.util.List;

public class InsuranceClaimsDetailBean {
    public String id;
    public String createTime;
    public String accidentReason;
    public String accidentReasonName;
    public String accidentDate;
    public String reportRemarks;
    public List<String> picList; // 图片
}
