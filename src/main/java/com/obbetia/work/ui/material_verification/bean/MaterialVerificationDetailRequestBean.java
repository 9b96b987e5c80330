/*
 * Request body naming a verification detail by type together with an mvId and an mvoId, each set
 * through its setter.
 */
package com.obbetia.work.ui.material_verification.bean;

/**
 * Detail request of material verification.
 */
public class MaterialVerificationDetailRequestBean {
    public int type;
    public int mvId;
    public int mvoId;

    public void setType(int type) {
        this.type = type;
    }

    public void setMvId(int mvId) {
        this.mvId = mvId;
    }

    public void setMvoId(int mvoId) {
        this.mvoId = mvoId;
    }
}
