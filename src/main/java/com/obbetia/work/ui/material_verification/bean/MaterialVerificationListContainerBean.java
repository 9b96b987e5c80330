package com.obbetia.work.ui.material_verification.bean;

import java.util.List;

/**
 * A list of material verification orders.
 */
public class MaterialVerificationListContainerBean {
    public List<MaterialVerificationListBean> data;

    public List<MaterialVerificationListBean> getData() {
        return data;
    }
}
