/*
 * Loads, uploads files for and saves grid agreement data for an order, passing each result back to
 * the bound GridAgreementUI. Each method starts a request from StringHttp and subscribes with an
 * HttpSubscriber whose onNext forwards the response. Failures are left to the subscriber's own
 * handling. Upload and edit pass the activity to the subscriber, while getDetailInfo uses the
 * no-argument form.
 */
package com.obbetia.work.ui.grid_connection.presenter;

import android.text.TextUtils;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BasePresenter;
import com.obbetia.work.ui.grid_connection.model.GridAgreementResponseBean;

import java.io.File;
import java.util.List;

public class GridAgreementPresenter extends BasePresenter<GridAgreementPresenter.GridAgreementUI> {
    public void uploadFile(int tag, File file, String orderId) {
        // An empty or null order id shows a toast and sends no request, so uploadSuccess never
        // runs for that call.
        if (TextUtils.isEmpty(orderId)) {
            WorkToastUtils.showShort("订单id不能为空");
            return;
        }
        StringHttp.getInstance().uploadFile(file, 2, orderId)
                .subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans<UploadResultBean> uploadResultBeanBaseBeans) {
                        // The caller's tag comes back unchanged, so the UI can tell which picture
                        // slot this upload fills.
                        getUI().uploadSuccess(tag, uploadResultBeanBaseBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the base handling runs, so the UI gets no callback for a failed
                        // upload.
                        super.onError(e);
                    }
                });
    }

    public void getDetailInfo(boolean isRectify, String orderGuid) {
        StringHttp.getInstance().getGridProtocol(isRectify, orderGuid)
                .subscribe(new HttpSubscriber<BaseBeans<GridAgreementResponseBean>>() {
                    @Override
                    public void onNext(BaseBeans<GridAgreementResponseBean> gridAgreementResponseBeanBaseBeans) {
                        getUI().getDetailInfo(gridAgreementResponseBeanBaseBeans);
                    }
                });
    }

    /**
     * All agreement fields go out in one request; isRectify is passed through to StringHttp
     * unchanged, as in getDetailInfo.
     */
    public void editInfo(boolean isRectify, String orderGuid, String guid, List<GridAgreementResponseBean.Protocol> protocols,
                         String electricitySignPic,
                         String withholdingProtocolPic,
                         String buySellElectricitySignTime,
                         String buySellElectricityCode) {
        StringHttp.getInstance().editGridProtocol(isRectify, orderGuid, guid, protocols,
                electricitySignPic, withholdingProtocolPic, buySellElectricitySignTime, buySellElectricityCode)
                .subscribe(new HttpSubscriber<BaseBeans>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans baseBeans) {
                        getUI().editInfo(baseBeans);
                    }
                });
    }


    /**
     * The callbacks run from onNext only; failed requests reach none of them.
     */
    public interface GridAgreementUI extends AppUI {
        void uploadSuccess(int tag, BaseBeans<UploadResultBean> uploadResultBeanBaseBeans);

        void getDetailInfo(BaseBeans<GridAgreementResponseBean> gridAgreementResponseBeanBaseBeans);

        void editInfo(BaseBeans baseBeans);
    }
}
