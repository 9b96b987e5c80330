/*
 * Keeps one problem item's remarks and flags, and moves its pictures between plain URL strings and
 * SecondBean entries. The init methods fill picBeanList from acceptPicList or rectifyPicList,
 * giving each entry an imgUrl only. checkPicUpdateError reports whether any entry still has an
 * imgPath but no imgUrl. The convert methods copy each entry's imgUrl back out into acceptPicList
 * or picList. Calling a convert method without the check silently leaves out entries that have
 * only an imgPath.
 */
package com.obbetia.work.ui.acceptance.bean;

import java.util.ArrayList;
import java.util.List;

public class AuditConfirmationBrvshBean {


    private String acceptRemark;
    private String guid;
    private int isPass;
    private int isComplete;
    private String desc;
    private String remark;
    /**
     * The lists start empty rather than null, but a setter can still replace them with null.
     */
    private List<String> picList = new ArrayList<>();
    private String problemDesc;
    private String id;
    private List<String> acceptPicList=new ArrayList<>();

    //验证处增补的字段
    private String verifyRemark;
    /**
     * Each SecondBean here may hold an imgUrl, an imgPath, or both.
     */
    private List<SecondBean> picBeanList = new ArrayList<>();

    private String rectifyRemark;
    private List<String> rectifyPicList = new ArrayList<>();


    private String orderGuid;

    public String getRectifyRemark() {
        return rectifyRemark;
    }

    public void setRectifyRemark(String rectifyRemark) {
        this.rectifyRemark = rectifyRemark;
    }

    public String getVerifyRemark() {
        return verifyRemark;
    }

    public void setVerifyRemark(String verifyRemark) {
        this.verifyRemark = verifyRemark;
    }

    public List<String> getRectifyPicList() {
        return rectifyPicList;
    }

    public void setRectifyPicList(List<String> rectifyPicList) {
        this.rectifyPicList = rectifyPicList;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getAcceptPicList() {
        return acceptPicList;
    }

    public void setAcceptPicList(List<String> acceptPicList) {
        this.acceptPicList = acceptPicList;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public String getProblemDesc() {
        return problemDesc;
    }

    public void setProblemDesc(String problemDesc) {
        this.problemDesc = problemDesc;
    }

    public int getIsPass() {
        return isPass;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public List<String> getPicList() {
        return acceptPicList;
    }

    public void setPicList(List<String> picList) {
        this.acceptPicList = picList;
    }

    public List<SecondBean> getPicBeanList() {
        return picBeanList;
    }

    public void setPicBeanList(List<SecondBean> picBeanList) {
        this.picBeanList = picBeanList;
    }

    public String getAcceptRemark() {
        return acceptRemark;
    }

    public void setAcceptRemark(String acceptRemark) {
        this.acceptRemark = acceptRemark;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * Rebuilds picBeanList from acceptPicList; picBeanList must not be null, since it is cleared
     * without a check. Each URL becomes one SecondBean with imgPath left null, so two URLs give
     * two entries, and a null or empty acceptPicList leaves picBeanList empty.
     */
    public void initConvertPicList() {
        picBeanList.clear();
        if (acceptPicList != null && acceptPicList.size() != 0) {
            for (int i = 0; i < acceptPicList.size(); i++) {
                SecondBean secondBean = new SecondBean();
                secondBean.imgUrl = acceptPicList.get(i);
                picBeanList.add(secondBean);
            }
        }
    }


    //复验转化
    public void initConstructionConvertPicList() {
        // Same rebuild as initConvertPicList but reads rectifyPicList, discarding whatever
        // acceptPicList put into picBeanList.
        picBeanList.clear();
        if (rectifyPicList != null && rectifyPicList.size() != 0) {
            for (int i = 0; i < rectifyPicList.size(); i++) {
                SecondBean secondBean = new SecondBean();
                secondBean.imgUrl = rectifyPicList.get(i);
                picBeanList.add(secondBean);
            }
        }
    }


    /**
     * Returns true when picBeanList is null or empty, or when any entry has an imgPath but no
     * imgUrl; null entries are skipped. For example, entries {url, path} then {path only} give
     * true at the second, while {url only} alone gives false. An entry with neither field does not
     * trigger it.
     */
    public boolean checkPicUpdateError() {
        if (picBeanList == null || picBeanList.size() == 0) {
            return true;
        }
        for (int i = 0; i < picBeanList.size(); i++) {
            SecondBean secondBean = picBeanList.get(i);
            if (secondBean != null) {
                if (secondBean.imgPath != null && secondBean.imgUrl == null) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Replaces acceptPicList's contents with each entry's imgUrl in order, creating the list if
     * null. Null entries and entries without an imgUrl are skipped, so three entries with one
     * missing its URL yield two strings. The list is cleared in place, so a list passed earlier to
     * setAcceptPicList is emptied too, and an empty picBeanList leaves it empty.
     */
    public void convertPicBeanToStringList() {
        if (acceptPicList == null) {
            acceptPicList = new ArrayList<>();
        }
        acceptPicList.clear();
        if (picBeanList == null || picBeanList.size() == 0) {
            return;
        }
        for (int i = 0; i < picBeanList.size(); i++) {
            SecondBean secondBean = picBeanList.get(i);
            if (secondBean != null) {
                if (secondBean.imgUrl != null) {
                    if (acceptPicList != null) {
                        acceptPicList.add(secondBean.imgUrl);
                    }
                }
            }
        }
    }

    //复验，验证处逻辑处理
    public void convertPicBeanToList() {
        if (picList == null) {
            picList = new ArrayList<>();
        }
        picList.clear();

        if (picBeanList == null || picBeanList.size() == 0) {
            return;
        }

        for (int i = 0; i < picBeanList.size(); i++) {
            SecondBean secondBean = picBeanList.get(i);
            if (secondBean != null) {
                if (secondBean.imgUrl != null) {
                    if (picList != null) {
                        picList.add(secondBean.imgUrl);
                    }
                }
            }
        }
    }


    //待复验状态逻辑处理
    public void convertPicBeanToStringListStatus() {
        if (picList == null) {
            picList = new ArrayList<>();
        }
        picList.clear();

        if (picBeanList == null || picBeanList.size() == 0) {
            return;
        }

        for (int i = 0; i < picBeanList.size(); i++) {
            SecondBean secondBean = picBeanList.get(i);
            if (secondBean != null) {
                if (secondBean.imgUrl != null) {
                    if (picList != null) {
                        picList.add(secondBean.imgUrl);
                    }
                }
            }
        }
    }
}
