/*
 * Holds the sign-in type and user name returned for a login.
 */
package com.obbetia.work.bean;

public class SignInTypeBean {

    /**
     * type : 3
     * username : 客户姓名
     */

    public int type;
    public String username;
}
