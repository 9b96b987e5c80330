/*
 * Search result split into five buckets, one per verification stage as noted beside each field,
 * each holding the same result-type bean. It has getters and setters only and no defaults. A
 * bucket that is never set stays null, so callers need a null check before reading one. Each
 * bucket is independent of the others.
 */
package com.obbetia.work.ui.material_verification.bean;

public class MaterialVerificationSearchBean {
    private MaterialVerificationSearchResultTypeBean apply; //待申报
    private MaterialVerificationSearchResultTypeBean verify; //待审核
    private MaterialVerificationSearchResultTypeBean mail; //待邮寄
    private MaterialVerificationSearchResultTypeBean mvBeing; //审核中
    private MaterialVerificationSearchResultTypeBean mvFinish; //已完成

    public MaterialVerificationSearchResultTypeBean getApply() {
        return apply;
    }

    public void setApply(MaterialVerificationSearchResultTypeBean apply) {
        this.apply = apply;
    }

    public MaterialVerificationSearchResultTypeBean getVerify() {
        return verify;
    }

    public void setVerify(MaterialVerificationSearchResultTypeBean verify) {
        this.verify = verify;
    }

    public MaterialVerificationSearchResultTypeBean getMail() {
        return mail;
    }

    public void setMail(MaterialVerificationSearchResultTypeBean mail) {
        this.mail = mail;
    }

    public MaterialVerificationSearchResultTypeBean getMvBeing() {
        return mvBeing;
    }

    public void setMvBeing(MaterialVerificationSearchResultTypeBean mvBeing) {
        this.mvBeing = mvBeing;
    }

    public MaterialVerificationSearchResultTypeBean getMvFinish() {
        return mvFinish;
    }

    public void setMvFinish(MaterialVerificationSearchResultTypeBean mvFinish) {
        this.mvFinish = mvFinish;
    }
}
