/*
 * Presenter for a paper details screen that sends three separate requests, each keyed by an order
 * GUID, through the StringHttp singleton and passes each result to the attached PaperDetailsUI
 * view. Each call subscribes an HttpSubscriber whose onNext hands the wrapped response to a
 * matching view callback. confirmPaper and getPoint also report errors to the view after the base
 * handling, while getContact reports only successes. No state is kept between calls, so they can
 * run in any order, and each callback reads the view through getUI() only when its response
 * arrives.
 */
package com.obbetia.work.ui.work.presenter;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.bean.AgentContactResponse;
import com.obbetia.work.bean.PointResponseBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BasePresenter;

public class PaperDetailsPresenter extends BasePresenter<PaperDetailsPresenter.PaperDetailsUI> {
    public void confirmPaper(String orderGuid) {
        StringHttp.getInstance()
                .confirmPaper(orderGuid)
                .subscribe(new HttpSubscriber<BaseBeans>() {
                    @Override
                    public void onNext(BaseBeans baseBeans) {
                        getUI().confirmPaperSuccess(baseBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the shared HttpSubscriber error handling is
                        // done before the view reacts to the failure.
                        super.onError(e);
                        getUI().confirmPaperFail(e);
                    }
                });
    }

    /**
     * 获取附近的网点
     */
    public void getPoint(String orderGuid) {
        StringHttp.getInstance().getPoint(orderGuid).subscribe(new HttpSubscriber<BaseBeans<PointResponseBean>>() {
            @Override
            public void onNext(BaseBeans<PointResponseBean> bean) {
                getUI().getPointSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getUI().getPointFailure(e);
            }
        });
    }

    public void getContact(String orderGuid) {
        StringHttp.getInstance().getAgentContact(orderGuid).subscribe(new HttpSubscriber<BaseBeans<AgentContactResponse>>() {
            @Override
            public void onNext(BaseBeans<AgentContactResponse> baseBeans) {
                getUI().getAgentContact(baseBeans);
            }

            @Override
            public void onError(Throwable e) {
                // Only the base handling runs here; the view gets no callback when the contact
                // lookup fails.
                super.onError(e);
            }
        });
    }

    public interface PaperDetailsUI extends AppUI {
        void confirmPaperSuccess(BaseBeans<String> baseBeans);

        void confirmPaperFail(Throwable throwable);

        void getPointSuccess(BaseBeans<PointResponseBean> bean);

        void getPointFailure(Throwable e);

        void getAgentContact(BaseBeans<AgentContactResponse> baseBeans);
    }
}
