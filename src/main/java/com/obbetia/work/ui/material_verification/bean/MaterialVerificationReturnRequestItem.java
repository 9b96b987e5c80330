/*
 * One returned material line in a verification request: which SKU, how many units, and its
 * verification type. All three are ints, so an unset field reads as 0.
 */
package com.obbetia.work.ui.material_verification.bean;

public class MaterialVerificationReturnRequestItem {
    private int skuId;
    private int materialNum;
    private int verificationType;

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public int getVerificationType() {
        return verificationType;
    }

    public void setVerificationType(int verificationType) {
        this.verificationType = verificationType;
    }

    public int getMaterialNum() {
        return materialNum;
    }

    public void setMaterialNum(int materialNum) {
        this.materialNum = materialNum;
    }
}
