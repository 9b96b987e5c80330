/*
 * Carries the data for a device code step: type, a completeness flag, two serial strings each with
 * a photo list, and a business id.
 */
package com.obbetia.work.ui.operation.bean;

import java.util.List;

public class SubmitDeviceCodeBean {
    public int type;
    public int snComplete;
    public String cjSn;

    public List<String> cjPic;
    public String nbSn;
    public List<String> nbPic;

    public String businessId;
}
