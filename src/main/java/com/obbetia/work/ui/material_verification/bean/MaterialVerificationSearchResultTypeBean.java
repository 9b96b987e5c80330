package com.obbetia.work.ui.material_verification.bean;

import java.util.List;

/**
 * The search hits of one verification state: how many, and the orders themselves.
 */
public class MaterialVerificationSearchResultTypeBean {
    private int num;
    private List<MaterialVerificationListBean> contentList;

    public int getNum() {
        return num;
    }

    public List<MaterialVerificationListBean> getContentList() {
        return contentList;
    }
}
