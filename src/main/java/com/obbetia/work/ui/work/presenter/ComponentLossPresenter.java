/*
 * Drives the component-loss screen for one order. It loads the order's loss records as
 * ComponentLossBean items and sends single serial numbers to two separate server checks, one for
 * damaged and one for replacement numbers. It then submits the edited record list and uploads
 * files. from and type are only forwarded to StringHttp, and each reply is routed to the
 * ComponentLossUI method of the same purpose.
 */
package com.obbetia.work.ui.work.presenter;

import android.text.TextUtils;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BasePresenter;
import com.obbetia.work.ui.work.bean.ComponentLossBean;

import java.io.File;
import java.util.List;

public class ComponentLossPresenter extends BasePresenter<ComponentLossPresenter.ComponentLossUI> {
    /**
     * The record list arrives wrapped in BaseBeans and is given to the UI with no filtering or
     * result check here.
     */
    public void getComponentLossRecordData(String orderGuid, int from) {
        StringHttp.getInstance().getComponentLossRecordData(orderGuid, from).subscribe(
                new HttpSubscriber<BaseBeans<List<ComponentLossBean>>>() {
                    @Override
                    public void onNext(BaseBeans<List<ComponentLossBean>> baseBeans) {
                        getUI().getComponentLossRecordData(baseBeans);
                    }
                }
        );
    }

    /**
     * The reply is a raw BaseBeans with no payload type, so sn is passed back beside it. This
     * tells the UI which serial number the answer concerns, even when several checks are in
     * flight.
     */
    public void verifyDamagedSn(String orderGuid, String sn, int from, int type) {
        StringHttp.getInstance().verifyDamagedSn(orderGuid, sn, from, type).subscribe(
                new HttpSubscriber<BaseBeans>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans data) {
                        getUI().verifyDamagedSn(data, sn);
                    }
                }
        );
    }

    /**
     * Follows the same flow as verifyDamagedSn but calls the replacement endpoint, and the checked
     * sn again travels back with the reply.
     */
    public void verifyReplacesSn(String orderGuid, String sn, int from, int type) {
        StringHttp.getInstance().verifyReplacesSn(orderGuid, sn, from, type).subscribe(
                new HttpSubscriber<BaseBeans>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans data) {
                        getUI().verifyReplacesSn(data, sn);
                    }
                }
        );
    }

    /**
     * snList is sent as one batch together with the order guid and from, so commitSuccess fires
     * for the whole list rather than per item. On failure only the base HttpSubscriber handling
     * runs, and the UI gets no callback.
     */
    public void commit(String orderGuid, List<ComponentLossBean> snList, int from) {
        StringHttp.getInstance().commitComponentLoss(orderGuid, snList, from).subscribe(new HttpSubscriber<BaseBeans>(getActivity()) {
            @Override
            public void onNext(BaseBeans bean) {
                getUI().commitSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Stops with a toast when orderId is null or empty; otherwise tag is echoed back with the
     * reply.
     */
    public void uploadFile(int tag, File file, String orderId) {
        if (TextUtils.isEmpty(orderId)) {
            WorkToastUtils.showShort("订单id不能为空");
            return;
        }
        StringHttp.getInstance().uploadFile(file, 2, orderId).subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(getActivity()) {

            @Override
            public void onNext(BaseBeans<UploadResultBean> uploadResult) {
                getUI().uploadSuccess(tag, uploadResult);
            }
        });
    }

    public interface ComponentLossUI extends AppUI {
        void getComponentLossRecordData(BaseBeans<List<ComponentLossBean>> baseBeans);

        void verifyDamagedSn(BaseBeans baseBean, String sn);

        void verifyReplacesSn(BaseBeans baseBean, String sn);

        void commitSuccess(BaseBeans bean);

        void uploadSuccess(int tag, BaseBeans<UploadResultBean> uploadResult);
    }
}
