/*
 * Login response payload with tokens, expiry, login key, type and username, extending BaseBeans.
 */
package com.obbetia.work.ui.login.bean;

import com.obbetia.network.core.bean.BaseBeans;

public class LoginBean extends BaseBeans {
    public String accessToken;
    public String expiresIn;
    public String loginKey;
    public String refreshToken;
    public int type;
    public String username;
}
