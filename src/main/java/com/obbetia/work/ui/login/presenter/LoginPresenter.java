/*
 * Validates login input, encrypts a password before sending, and posts the login request,
 * reporting the result to LoginUI. Validation stops at the first problem with a toast, so no
 * request is made until the phone is present and a valid mobile number and the secret is
 * non-empty. The public key used for encryption depends on which gateway address is cached in the
 * application's ACache.
 */
package com.obbetia.work.ui.login.presenter;

import android.text.TextUtils;

import com.obbetia.base.string.CheckStringUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BasePresenter;
import com.obbetia.work.ui.login.bean.LoginBean;
import com.obbetia.work.utils.Constant;

public class LoginPresenter extends BasePresenter<LoginPresenter.LoginUI> {

    /**
     * Type 1 means psw is a password, which is encrypted before sending; any other type treats psw
     * as a verification code and sends it unchanged, which is why the empty-field toast differs by
     * type.
     */
    public void login(int type, String phone, String psw) {
        if (TextUtils.isEmpty(phone)) {
            WorkToastUtils.showShort(getActivity(), "请输入手机号");
            return;
        }
        if (!CheckStringUtils.isMobileNumber(phone)) {
            WorkToastUtils.showShort(getActivity(), "请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(psw)) {
            if (type == 1) {
                WorkToastUtils.showShort(getActivity(), "请输入密码");
            } else {
                WorkToastUtils.showShort(getActivity(), "请输入验证码");
            }
            return;
        }
        if (type == 1) {
            // Production gateway (or none cached) uses the production key, any other gateway the test key
            try {
                // The cache key is the production address itself and the stored value is compared
                // against it, so any other non-empty cached value selects PUBLIC_KEY_TEST.
                String url = BaseApplication.getACache().getAsString("https://gateway.skyworthpv.com/");
                if ("https://gateway.skyworthpv.com/".equals(url) || TextUtils.isEmpty(url)) {
                    psw = CheckStringUtils.encryptByPublicKey(getActivity(), psw, Constant.PUBLIC_KEY);
                } else {
                    psw = CheckStringUtils.encryptByPublicKey(getActivity(), psw, Constant.PUBLIC_KEY_TEST);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Success and failure both go straight to the view; loginSuccess receives the response
        // without a ResultUtils check, so the view must judge the result.
        StringHttp.getInstance().toLogin(type, phone, psw).subscribe(new HttpSubscriber<BaseBeans<LoginBean>>(getActivity()) {
            @Override
            public void onNext(BaseBeans<LoginBean> loginBean) {
                getUI().loginSuccess(loginBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getUI().loginFailure(e);
            }
        });
    }

    public interface LoginUI extends AppUI {
        void loginSuccess(BaseBeans<LoginBean> response);

        void loginFailure(Throwable throwable);
    }
}
