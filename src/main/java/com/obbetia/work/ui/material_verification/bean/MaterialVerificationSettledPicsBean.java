package com.obbetia.work.ui.material_verification.bean;

import java.util.List;

/**
 * A replaced material with the pictures taken of it.
 */
public class MaterialVerificationSettledPicsBean {
    private String name;
    private List<String> picList;

    public String getName() {
        return name;
    }

    public List<String> getPicList() {
        return picList;
    }
}
