/*
 * Holds the access token, its expiry and the refresh token from a password-reset response.
 */
package com.obbetia.work.ui.login.bean;

public class FindPwdResultBean {
    public String accessToken;
    public String expiresIn;
    public String refreshToken;
}
