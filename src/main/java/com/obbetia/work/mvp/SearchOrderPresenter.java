/*
 * Presenter that loads the patrol order list for a search screen. It forwards the search criteria
 * to StringHttp, and an HttpSubscriber bound to the presenter's Activity shows the loading dialog
 * and the error toasts. Results and failures are then passed on to the SearchOrderUI view.
 */
package com.obbetia.work.mvp;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.operation.bean.PatrolListBean;
import com.obbetia.work.ui.operation.bean.PatrolPagesBean;
import com.obbetia.work.ui.operation.bean.PatrolSearchBean;

import java.util.List;

public class SearchOrderPresenter extends BasePresenter<SearchOrderPresenter.SearchOrderUI> {

    /**
     * 获取订单列表
     */
    public void retrieveOrderInfo(PatrolSearchBean patrolSearchBean, int isSearch) {
        // The isSearch value is passed on unchanged; what it selects is decided inside
        // getPatrolOrderList.
        StringHttp.getInstance().getPatrolOrderList(patrolSearchBean, isSearch)
                .subscribe(new HttpSubscriber<BaseBeans<PatrolPagesBean<List<PatrolListBean>>>>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans<PatrolPagesBean<List<PatrolListBean>>> baseBeans) {
                        getUI().retrieveOrderSuccess(baseBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so the dialog is dismissed and the toast or
                        // logout happens before the view is told; even after the session-expiry
                        // logout, retrieveOrderFail is still called.
                        super.onError(e);
                        getUI().retrieveOrderFail(e);
                    }
                });
    }



    public interface SearchOrderUI extends AppUI{

        void retrieveOrderSuccess(BaseBeans<PatrolPagesBean<List<PatrolListBean>>> baseBeans);

        void retrieveOrderFail(Throwable e);
    }
}
