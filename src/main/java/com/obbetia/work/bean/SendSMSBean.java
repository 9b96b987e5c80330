/*
 * Holds an SMS request or reply: code, phones, a type and a nested key with verification code.
 */
package com.obbetia.work.bean;

public class SendSMSBean {

    public String code;
    public VerifyCodeObj verifyCodeObj;
    public String currentPhone;
    public int type; //1-登录验证码
    public String phone;

    public static class VerifyCodeObj {

        public String key;
        public String verifyCode;
    }
}
