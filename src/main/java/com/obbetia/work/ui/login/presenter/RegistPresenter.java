/*
 * Backs the registration screen: it validates and encrypts registration input before posting it,
 * requests SMS codes and picture codes, and forwards every outcome to RegistUI. All requests go
 * through the StringHttp singleton and their callbacks run through HttpSubscriber. The presenter
 * holds no state, so the view supplies the phone, code and password on each call.
 */
package com.obbetia.work.ui.login.presenter;

import android.text.TextUtils;

import com.obbetia.base.string.CheckStringUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.bean.SendSMSBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BasePresenter;
import com.obbetia.work.ui.login.bean.PicCodeBean;
import com.obbetia.work.ui.login.bean.RegistBean;
import com.obbetia.work.utils.Constant;

public class RegistPresenter extends BasePresenter<RegistPresenter.RegistUI> {

    /**
     * Checks run phone, then code, then password; the first empty field ends the call with a
     * toast, so only one missing field is reported at a time and no request is sent.
     */
    public void toRigist(String code, String phone, String psw) {

        if (TextUtils.isEmpty(phone)) {
            WorkToastUtils.showShort("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            WorkToastUtils.showShort("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(psw)) {
            WorkToastUtils.showShort("请输入密码");
            return;
        }

        // Production gateway (or none cached) uses the production key, any other gateway the test key
        try {
            // Same key selection as login: the value cached under the production address decides
            // the key, and a missing or empty value falls back to PUBLIC_KEY.
            String url = BaseApplication.getACache().getAsString("https://gateway.skyworthpv.com/");
            if ("https://gateway.skyworthpv.com/".equals(url) || TextUtils.isEmpty(url)) {
                psw = CheckStringUtils.encryptByPublicKey(getActivity(), psw, Constant.PUBLIC_KEY);

            } else {
                psw = CheckStringUtils.encryptByPublicKey(getActivity(), psw, Constant.PUBLIC_KEY_TEST);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The password goes through the encryption step on every call, since registration has no
        // code-only mode; onRigistSuccess gets the raw response and errors reach onRigistFailure
        // after the base handler.
        StringHttp.getInstance().toRegist(code, phone, psw)
                .subscribe(new HttpSubscriber<BaseBeans<RegistBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans<RegistBean> registBean) {
                        getUI().onRigistSuccess(registBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getUI().onRigistFailure(e);
                    }
                });
    }

    /**
     * Same SMS request as the reset screen: the view hears of success only for an accepted
     * response with data, and of any error through sendCodeFailure.
     */
    public void sendSmsCode(SendSMSBean model) {
        StringHttp.getInstance().toSendSmsCode(model).subscribe(new HttpSubscriber<BaseBeans<String>>(getActivity()) {
            @Override
            public void onNext(BaseBeans<String> response) {
                if (ResultUtils.getResult(response) && response.getData() != null)
                    getUI().sendCodeSuccess(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getUI().sendCodeFailure(e);
            }
        });
    }

    /**
     * Picture-code request whose errors are left to HttpSubscriber, as onError is not overridden
     * here; a rejected or empty response is dropped without any view callback.
     */
    public void getPicCode() {
        StringHttp.getInstance().getVerifyCodeCalculate().subscribe(new HttpSubscriber<BaseBeans<PicCodeBean>>() {
            @Override
            public void onNext(BaseBeans<PicCodeBean> response) {
                if (ResultUtils.getResult(response) && response.getData() != null) {
                    getUI().getPicCodeSuccess(response);
                }
            }
        });
    }

    public interface RegistUI extends AppUI {

        void onRigistSuccess(BaseBeans<RegistBean> response);

        void onRigistFailure(Throwable throwable);

        void sendCodeSuccess(BaseBeans<String> response);

        void sendCodeFailure(Throwable throwable);

        void getPicCodeSuccess(BaseBeans<PicCodeBean> response);

        void getPicCodeFailure(Throwable throwable);
    }
}
