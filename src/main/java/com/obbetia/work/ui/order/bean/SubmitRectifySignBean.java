/*
 * Holds an order guid and a list of SignInfo entries, each pairing a guid with a signPic string.
 */
package com.obbetia.work.ui.order.bean;

import java.util.List;

public class SubmitRectifySignBean {


    /**
     * userSignPics : [{"guid":"xxx","signPic":"xxx"}]
     * orderGuid : string
     */

    public String orderGuid;
    public List<SignInfo> userSignPics;

    public static class SignInfo {


        /**
         * guid : xxx
         * signPic : xxx
         */

        public String guid;
        public String signPic;
    }
}
