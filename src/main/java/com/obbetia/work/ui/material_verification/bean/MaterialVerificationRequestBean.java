/*
 * Request payload tying one verification record id to three lists. Two are online and return
 * entries, each an id with a verification mode. The third is return materials, given as SKU,
 * quantity and verification type. No field is initialized, so each list stays null until it is
 * set.
 */
package com.obbetia.work.ui.material_verification.bean;

import java.util.List;

public class MaterialVerificationRequestBean {
    private int mvId;
    /**
     * Shares its item type with returnMvList, so only the list an entry sits in tells the two
     * kinds apart.
     */
    private List<MaterialVerificationRequestItem> onLineMvList;
    private List<MaterialVerificationRequestItem> returnMvList;
    private List<MaterialVerificationReturnRequestItem> returnMaterialList;

    public int getMvId() {
        return mvId;
    }

    public void setMvId(int mvId) {
        this.mvId = mvId;
    }

    public List<MaterialVerificationRequestItem> getOnLineMvList() {
        return onLineMvList;
    }

    public void setOnLineMvList(List<MaterialVerificationRequestItem> onLineMvList) {
        this.onLineMvList = onLineMvList;
    }

    public List<MaterialVerificationRequestItem> getReturnMvList() {
        return returnMvList;
    }

    public void setReturnMvList(List<MaterialVerificationRequestItem> returnMvList) {
        this.returnMvList = returnMvList;
    }

    public List<MaterialVerificationReturnRequestItem> getReturnMaterialList() {
        return returnMaterialList;
    }

    public void setReturnMaterialList(List<MaterialVerificationReturnRequestItem> returnMaterialList) {
        this.returnMaterialList = returnMaterialList;
    }
}
