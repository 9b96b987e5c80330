package com.obbetia.work.bean;

import com.obbetia.network.core.bean.BaseBeans;

/**
 * Server reply with its own code/msg; data is a policy text.
 */
public class GetPolicy extends BaseBeans<GetPolicy.DataBean> {

    public static class DataBean {
        public String description;
        public String uri;

        public String getUri() {
            return uri;
        }

        public String getDescription() {
            return description;
        }
    }
}
