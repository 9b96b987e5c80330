/*
 * Carries the uploaded ID card and certificate pictures, front and back, for a devopsId.
 */
package com.obbetia.work.ui.operation.bean;

public class CertifyBean {

    public String idCardPositivePic;
    public String idCardReversePic;
    public String certificatePic;
    public String certificateReversePic;
    public String devopsId;

}
