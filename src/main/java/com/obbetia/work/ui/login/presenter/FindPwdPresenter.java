/*
 * Drives the password-reset screen: each method starts one request through the StringHttp
 * singleton and forwards the outcome to the attached FindPwdUI view from getUI(). Results arrive
 * asynchronously through HttpSubscriber callbacks. The presenter keeps no state of its own, so the
 * three calls are independent and the view decides their order.
 */
package com.obbetia.work.ui.login.presenter;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.bean.SendSMSBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BasePresenter;
import com.obbetia.work.ui.login.bean.FindPwdResultBean;
import com.obbetia.work.ui.login.bean.PicCodeBean;

public class FindPwdPresenter extends BasePresenter<FindPwdPresenter.FindPwdUI> {

    /**
     * Requests an SMS code; sendCodeSuccess fires only when ResultUtils.getResult accepts the
     * response and it carries data, so a rejected or empty response produces no view callback at
     * all.
     */
    public void sendSmsCode(SendSMSBean model) {
        StringHttp.getInstance().toSendSmsCode(model).subscribe(new HttpSubscriber<BaseBeans<String>>(getActivity()) {
            @Override
            public void onNext(BaseBeans<String> response) {
                if (ResultUtils.getResult(response) && response.getData() != null)
                    getUI().sendCodeSuccess(response);
            }

            // Transport or parse errors reach the view through sendCodeFailure, after the base
            // HttpSubscriber handling has run.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getUI().sendCodeFailure(e);
            }
        });
    }

    /**
     * Submits the new password with the code and phone; findSuccess receives every delivered
     * response as is, without a ResultUtils check, so the view has to inspect the result itself.
     */
    public void findPassword(String password, String code, String phone) {
        StringHttp.getInstance().findPassword(password, code, phone)
                .subscribe(new HttpSubscriber<BaseBeans<FindPwdResultBean>>() {
                    @Override
                    public void onNext(BaseBeans<FindPwdResultBean> result) {
                        getUI().findSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getUI().findFailure(e);
                    }
                });
    }

    /**
     * Fetches a picture code; only an accepted, non-empty response reaches getPicCodeSuccess, and
     * errors are left to HttpSubscriber's own onError because it is not overridden here.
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

    public interface FindPwdUI extends AppUI {

        void sendCodeSuccess(BaseBeans<String> response);

        void sendCodeFailure(Throwable throwable);

        void findSuccess(BaseBeans<FindPwdResultBean> result);

        void findFailure(Throwable throwable);

        void getPicCodeSuccess(BaseBeans<PicCodeBean> response);

        void getPicCodeFailure(Throwable throwable);
    }
}
