/*
 * Loads the design drawings for an order so the drawing-confirmation screen can show them.
 * getPaperUrl sends one request and reports to EnsurePaperUI through either getPaperUrlSuccess or
 * getPaperUrlFailure. This presenter sits on BaseFragmentPresenter rather than BasePresenter.
 */
package com.obbetia.work.ui.work.presenter;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.bean.ViewDesignDrawingsResponseBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BaseFragmentPresenter;

/**
 * 图纸确认页的业务逻辑
 */
public class EnsurePaperPresenter extends BaseFragmentPresenter<EnsurePaperPresenter.EnsurePaperUI> {
    /**
     * 根据orderGuid 获取图纸信息
     *
     * @param orderGuid 订单id
     */
    public void getPaperUrl(final String orderGuid) {

        StringHttp.getInstance().getPaperByOrderGuid(orderGuid)
                .subscribe(new HttpSubscriber<BaseBeans<ViewDesignDrawingsResponseBean>>() {
                    @Override
                    public void onNext(BaseBeans<ViewDesignDrawingsResponseBean> bean) {
                        getUI().getPaperUrlSuccess(bean);
                    }

                    // super.onError runs first, so the shared HttpSubscriber error handling
                    // happens before the screen is told. The screen then receives the throwable
                    // itself to react to.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getUI().getPaperUrlFailure(e);

                    }
                });
    }

    public interface EnsurePaperUI extends AppUI {

        void getPaperUrlSuccess(BaseBeans<ViewDesignDrawingsResponseBean> bean);

        void getPaperUrlFailure(Throwable e);

    }
}
