/*
 * Holds a return address and a contact as public strings, readable directly or through the two
 * getters.
 */
package com.obbetia.work.ui.material_verification.bean;

/**
 * Where verified material is sent back.
 */
public class VerificationReturnAddressBean {
    public String addressString;
    public String contectString;

    public String getAddressString() {
        return addressString;
    }

    public String getContectString() {
        return contectString;
    }
}
