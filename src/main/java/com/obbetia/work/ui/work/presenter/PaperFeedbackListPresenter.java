/*
 * Loads the feedback record list for an order and hands it to the PaperFeedbackListUI view,
 * passing the order id and int type through to the StringHttp request unchanged. On success the
 * whole wrapped list goes to feedbackRecordSuccess. On failure, after the base handling, only the
 * exception message reaches feedbackRecordFail.
 */
package com.obbetia.work.ui.work.presenter;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BasePresenter;
import com.obbetia.work.ui.work.bean.FeedbackRecordListBean;

import java.util.List;

public class PaperFeedbackListPresenter extends BasePresenter<PaperFeedbackListPresenter.PaperFeedbackListUI> {
    public void designPicFeedbackRecord(String orderId, int type) {
        StringHttp.getInstance()
                .designPicFeedbackRecord(orderId, type)
                .subscribe(new HttpSubscriber<BaseBeans<List<FeedbackRecordListBean>>>() {
                    @Override
                    public void onNext(BaseBeans<List<FeedbackRecordListBean>> baseBeans) {
                        getUI().feedbackRecordSuccess(baseBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The view receives only e.getMessage(), which is null for exceptions
                        // built without a message, so the view must handle a null string.
                        getUI().feedbackRecordFail(e.getMessage());
                    }
                });
    }

    public interface PaperFeedbackListUI extends AppUI {
        void feedbackRecordSuccess(BaseBeans<List<FeedbackRecordListBean>> baseBeans);

        void feedbackRecordFail(String message);
    }
}
