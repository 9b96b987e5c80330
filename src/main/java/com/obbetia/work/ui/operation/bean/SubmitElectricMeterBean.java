/*
 * Carries the data for a meter step: type, a completeness flag, two readings kept as text, a photo
 * list, a remark and a business id.
 */
package com.obbetia.work.ui.operation.bean;

import java.util.List;

public class SubmitElectricMeterBean {

    public int type;
    public int meterComplete;
    public String meterDegree;
    public String nbDegree;
    public List<String> meterPic;

    public String businessId;

    public String meterRemark;

}
