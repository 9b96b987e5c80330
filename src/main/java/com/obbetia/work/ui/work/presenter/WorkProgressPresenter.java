/*
 * Backs a work progress screen for an order with four independent requests: getProgress,
 * getNbqList, a getBupSnNum lookup and the final workFinish submission. Each success hands the
 * wrapped bean straight to its own WorkProgressUI callback. None of the four overrides onError, so
 * failures go only to HttpSubscriber's handling. No state is kept, so the three loads can run in
 * any order before or after the submit.
 */
package com.obbetia.work.ui.work.presenter;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.bean.ScanNumBean;
import com.obbetia.work.bean.WorkProgress;
import com.obbetia.work.bean.WorkResProgress;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BaseFragmentPresenter;

public class WorkProgressPresenter extends BaseFragmentPresenter<WorkProgressPresenter.WorkProgressUI> {
    public void getProgress(String orderGuid) {
        StringHttp.getInstance()
                .getProgress(orderGuid)
                .subscribe(new HttpSubscriber<BaseBeans<WorkProgress>>() {
                    @Override
                    public void onNext(BaseBeans<WorkProgress> bean) {
                        getUI().getProgressSuccess(bean);
                    }
                });
    }

    public void getNbqList(String orderGuid) {
        StringHttp.getInstance()
                .getNbqList(orderGuid)
                .subscribe(new HttpSubscriber<BaseBeans<WorkResProgress>>() {
                    @Override
                    public void onNext(BaseBeans<WorkResProgress> bean) {
                        // The callback has the same name as this method but is the view's method,
                        // receiving the WorkResProgress result.
                        getUI().getNbqList(bean);
                    }
                });
    }

    public void getDetailedList(String orderId) {
        // The order id is passed to the getBupSnNum request, and its ScanNumBean result is
        // delivered to getDetailedListSuccess.
        StringHttp.getInstance().getBupSnNum(orderId).subscribe(new HttpSubscriber<BaseBeans<ScanNumBean>>() {
            @Override
            public void onNext(BaseBeans<ScanNumBean> bean) {
                getUI().getDetailedListSuccess(bean);
            }
        });
    }

    public void submitConstructionInfo(String orderGuid) {
        StringHttp.getInstance()
                .workFinish(orderGuid)
                .subscribe(new HttpSubscriber<BaseBeans>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans baseBeans) {
                        getUI().submitConstructionInfoSuccess(baseBeans);
                    }
                });
    }

    public interface WorkProgressUI extends AppUI {
        void getProgressSuccess(BaseBeans<WorkProgress> bean);

        void getNbqList(BaseBeans<WorkResProgress> bean);

        void getDetailedListSuccess(BaseBeans<ScanNumBean> bean);

        void submitConstructionInfoSuccess(BaseBeans baseBeans);
    }
}
