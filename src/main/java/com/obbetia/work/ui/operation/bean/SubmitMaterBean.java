/*
 * Carries the data for a material step: type, completeness and pass flags as ints, a remark, a
 * photo list and a business id.
 */
package com.obbetia.work.ui.operation.bean;

import java.util.List;

public class SubmitMaterBean {

    public int type;
    public int materialComplete;
    public String materialRemark;
    public int materialPass;
    public List<String> materialPic;

    public String businessId;

}
