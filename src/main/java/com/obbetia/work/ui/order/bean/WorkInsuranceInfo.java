/*
 * A holder of two insurance flags, an implementId, an integer status and an insuredCode.
 */
package com.obbetia.work.ui.order.bean;

public class WorkInsuranceInfo {

    public boolean isOrderInsure;
    public String implementId;
    public int status;
    public String insuredCode;
    public boolean isSign;
}
