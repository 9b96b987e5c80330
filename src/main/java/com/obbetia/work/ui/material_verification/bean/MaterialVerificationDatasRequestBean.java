package com.obbetia.work.ui.material_verification.bean;

/**
 * List request of material verification.
 */
public class MaterialVerificationDatasRequestBean {
    public int type;

    public void setType(int type) {
        this.type = type;
    }
}
