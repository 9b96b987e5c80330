/*
 * Wraps the sign-in people reply: DataBean carries the order's id, address, lessee name and phone,
 * designInstalled and the userInfos list, and each UserInfosBean holds one person. Getters return
 * fields as stored; verifyRemark and vrcStr have no getter and are read as public fields.
 */
package com.obbetia.work.bean;

import com.obbetia.network.core.bean.BaseBeans;
import java.util.List;

/**
 * Server reply with its own code/msg; data is the sign-in people of an order.
 */
public class SignPeopleListBean extends BaseBeans<SignPeopleListBean.DataBean> {

    public static class DataBean {
        public String orderGuid;
        public String address;
        public String basicLesseeName;
        public String basicLesseePhone;
        /**
         * A primitive double, so it reads 0.0 when no value was set.
         */
        public double designInstalled;
        public List<UserInfosBean> userInfos;
        public String verifyRemark;
        public String vrcStr;

        public static class UserInfosBean {
            public String guid;
            public String name;
            public String phone;
            public int status;
            public String implementId;
            public String signPic;
            /**
             * The only field of a person without a getter; being public and not final, it can be
             * set in place, and it starts false.
             */
            public boolean isChecked;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public int getStatus() {
                return status;
            }
        }

        public String getOrderGuid() {
            return orderGuid;
        }

        public String getAddress() {
            return address;
        }

        public String getBasicLesseeName() {
            return basicLesseeName;
        }

        public String getBasicLesseePhone() {
            return basicLesseePhone;
        }

        public double getDesignInstalled() {
            return designInstalled;
        }

        public List<UserInfosBean> getUserInfos() {
            return userInfos;
        }
    }
}
