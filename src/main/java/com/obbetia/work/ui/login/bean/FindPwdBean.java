/*
 * Holds a phone number, a verification code and a password as three plain strings.
 */
package com.obbetia.work.ui.login.bean;

public class FindPwdBean {
    public String code;
    public String password;
    public String phone;
}
