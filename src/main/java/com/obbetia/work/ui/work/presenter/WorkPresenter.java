/*
 * Requests the nearby points for an order through the StringHttp singleton and passes the outcome
 * to its WorkUI view. The result goes to getPointSuccess. On failure, the base HttpSubscriber
 * handling runs first and the exception then goes to getPointFailure. Nothing is cached, so each
 * call makes a new request.
 */
package com.obbetia.work.ui.work.presenter;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.bean.PointResponseBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BasePresenter;

public class WorkPresenter extends BasePresenter<WorkPresenter.WorkUI> {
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

    public interface WorkUI extends AppUI {
        void getPointSuccess(BaseBeans<PointResponseBean> bean);

        void getPointFailure(Throwable e);
    }
}
