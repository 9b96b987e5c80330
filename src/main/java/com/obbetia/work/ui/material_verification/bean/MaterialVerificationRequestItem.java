/*
 * A single request entry pairing a record id with its verification mode, used in both item lists
 * of the request payload.
 */
package com.obbetia.work.ui.material_verification.bean;

public class MaterialVerificationRequestItem {
    private int id;
    private int verificationMode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVerificationMode() {
        return verificationMode;
    }

    public void setVerificationMode(int verificationMode) {
        this.verificationMode = verificationMode;
    }
}
