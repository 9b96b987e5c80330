/*
 * Carries the latest-version reply (name, remark, codeX, isForce and uri); remark has no getter,
 * and the int fields read 0 when unset.
 */
package com.obbetia.work.bean;

import com.obbetia.network.core.bean.BaseBeans;

/**
 * Server reply with its own code/msg; data is the latest app version.
 */
public class VersionBean extends BaseBeans<VersionBean.DataBean> {

    public static class DataBean {
        public String name;
        public String remark;
        public int codeX;
        public int isForce;
        public String uri;

        public String getUri() {
            return uri;
        }

        public String getName() {
            return name;
        }

        public int getCodeX() {
            return codeX;
        }

        public int getIsForce() {
            return isForce;
        }
    }
}
