/*
 * Fetches and submits the grid-connection record for an order, and fetches and submits the rectify
 * result, forwarding each response to GridConnectionUI. The rectify fetch is parsed straight into
 * ChangeOrderBean instead of a BaseBeans wrapper. Both submit requests pass the activity to
 * HttpSubscriber, while both fetches use the no-argument form.
 */
package com.obbetia.work.ui.grid_connection.presenter;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.bean.ChangeOrderBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BasePresenter;
import com.obbetia.work.ui.grid_connection.model.GridResponseBean;

public class GridConnectionPresenter extends BasePresenter<GridConnectionPresenter.GridConnectionUI> {

    public void getGridRecord(String orderGuid) {
        StringHttp.getInstance().getGridRecord(orderGuid)
                .subscribe(new HttpSubscriber<BaseBeans<GridResponseBean>>() {
                    @Override
                    public void onNext(BaseBeans<GridResponseBean> gridResponseBean) {
                        getUI().getGridRecord(gridResponseBean);
                    }
                });
    }

    /**
     * Sends the order guid together with the record guid.
     */
    public void submitGridRecord(String orderGuid, String guid) {
        StringHttp.getInstance().submitGridRecord(orderGuid, guid)
                .subscribe(new HttpSubscriber<BaseBeans>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans baseBeans) {
                        getUI().submitGridRecord(baseBeans);
                    }
                });
    }

    //获取补单结果
    public void getGridRectify(String orderGuid){
        StringHttp.getInstance().getGridRectify(orderGuid).subscribe(
                new HttpSubscriber<ChangeOrderBean>() {
                    @Override
                    public void onNext(ChangeOrderBean changeOrderBean) {
                        getUI().getGridRectify(changeOrderBean);
                    }
                });
    }

    //提交补单结果
    public void submitGridRectify(String orderGuid, String grGuidNew) {
        StringHttp.getInstance().submitGridRectify(orderGuid, grGuidNew)
                .subscribe(new HttpSubscriber<BaseBeans>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans baseBeans) {
                        // The rectify submit reuses the submitGridRecord callback, so the UI
                        // cannot tell the two submits apart by callback alone.
                        getUI().submitGridRecord(baseBeans);
                    }
                });
    }

    /**
     * There is no callback for the rectify submit of its own; see submitGridRectify.
     */
    public interface GridConnectionUI extends AppUI {
        void getGridRecord(BaseBeans<GridResponseBean> gridResponseBean);

        void submitGridRecord(BaseBeans baseBeans);

        void getGridRectify(ChangeOrderBean changeOrderBean);

    }
}
