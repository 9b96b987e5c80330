/*
 * Holds a page of messages, nested twice: the reply's data is a DataBeanX, and that object has its
 * own data field with the message list. Reaching the messages therefore takes getData().getData().
 * Each message has an id, a title, the message text, a creation time string and a numeric status
 * with its display name statusName.
 */
package com.obbetia.work.ui.order.bean;

import com.obbetia.network.core.bean.BaseBeans;
import java.util.List;

/**
 * Server reply with its own code/msg; data is a page of messages.
 */
public class MessageBean extends BaseBeans<MessageBean.DataBeanX> {

    public static class DataBeanX {
        /**
         * Same name as the reply's own data, one level deeper.
         */
        public List<DataBean> data;

        public static class DataBean {
            public String createTime;
            public int id;
            public String message;
            public String statusName;
            public int status;
            public String title;

            public String getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public String getMessage() {
                return message;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getTitle() {
                return title;
            }
        }

        public List<DataBean> getData() {
            return data;
        }
    }
}
