package com.obbetia.work.ui.material_verification.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A replaced material with the pictures taken of it.
 */
public class MaterialVerificationSettledPicsBean implements Serializable {
    private String name;
    private List<String> picList;

    public String getName() {
        return name;
    }

    public List<String> getPicList() {
        return picList;
    }
}
