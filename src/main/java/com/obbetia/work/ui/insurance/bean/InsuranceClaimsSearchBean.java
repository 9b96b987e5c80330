/*
 * Query for one page of claim rows; unless changed, it asks for page 1 with 10 rows.
 */
package com.obbetia.work.ui.insurance.bean;

public class InsuranceClaimsSearchBean {
    public int pageNum = 1;
    public int pageSize = 10;
    public int isHandle;
    public String province;
    public String city;
    public String district;
    public String town;
    public String village;
    public String householdName;
}
