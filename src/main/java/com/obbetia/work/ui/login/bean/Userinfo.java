/*
 * Plain user record with identity, ID card number and photos, and two int flags for face
 * recognition and real-name verification; code is read-only through getCode.
 */
package com.obbetia.work.ui.login.bean;

public class Userinfo {
    public String id;
    public String name;
    private String code;
    public String phone;
    public String idCardPositivePic;// 身份证正面照片
    public String idCardReversePic;// 身份证反面照片
    public String idCard;
    /**
     * 人脸识别认证
     */
    public int faceReco;
    /**
     * 实名认证
     */
    public int isVerify;

    public String getCode() {
        return code;
    }
}
