/*
 * Handles two rectification forms, address and house pictures, plus file uploads, forwarding each
 * response to UploadPropertyCertificateUI. The fetches take only a guid, while the edits also take
 * the order guid. Only the upload passes the activity to HttpSubscriber. Failed requests get no UI
 * callback from this presenter.
 */
package com.obbetia.work.ui.grid_connection.presenter;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BasePresenter;
import com.obbetia.work.ui.grid_connection.model.GridRectifyAddressInfoResponseBean;
import com.obbetia.work.ui.grid_connection.model.GridRectifyHouseInfoResponseBean;

import java.io.File;
import java.util.List;

public class GridOtherRectificationPresenter extends BasePresenter<GridOtherRectificationPresenter.UploadPropertyCertificateUI> {

    /**
     * Unlike the other presenters' uploads, this one has no empty order id check, so the request
     * is always started.
     */
    public void uploadFile(int tag, File file,String orderId) {
        StringHttp.getInstance().uploadFile(file, 2, orderId)
                .subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans<UploadResultBean> uploadResultBeanBaseBeans) {
                        // The tag returns unchanged so the UI knows which picture slot to fill.
                        getUI().uploadPicSuccess(tag, uploadResultBeanBaseBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    public void getRectifyAddressInfo(String guid) {
        StringHttp.getInstance().getRectifyAddressInfo(guid)
                .subscribe(new HttpSubscriber<BaseBeans<GridRectifyAddressInfoResponseBean>>() {
                    @Override
                    public void onNext(BaseBeans<GridRectifyAddressInfoResponseBean> responseBean) {
                        getUI().getRectifyAddressInfo(responseBean);
                    }
                });
    }

    /**
     * Only town, village and house number are sent; the other region fields of the address bean
     * are not part of this edit.
     */
    public void editGridRectifyAddressInfo(String orderGuid, String guid,
                                           String town,
                                           String village,
                                           String houseNumber) {
        StringHttp.getInstance().editGridRectifyAddressInfo(orderGuid, guid, town, village, houseNumber)
                .subscribe(new HttpSubscriber<BaseBeans>() {
                    @Override
                    public void onNext(BaseBeans responseBean) {
                        // Both edit methods report through commitSuccess, so the UI must keep
                        // track of which form it submitted.
                        getUI().commitSuccess(responseBean);
                    }
                });
    }

    public void getRectifyHouseInfo(String guid) {
        StringHttp.getInstance().getRectifyHouseInfo(guid)
                .subscribe(new HttpSubscriber<BaseBeans<GridRectifyHouseInfoResponseBean>>() {
                    @Override
                    public void onNext(BaseBeans<GridRectifyHouseInfoResponseBean> responseBean) {
                        getUI().getRectifyHouseInfo(responseBean);
                    }
                });
    }

    /**
     * The picture list is handed to StringHttp as given.
     */
    public void editGridRectifyHouseInfo(String orderGuid, String guid, List<String> pics) {
        StringHttp.getInstance().editGridRectifyHouseInfo(orderGuid, guid, pics)
                .subscribe(new HttpSubscriber<BaseBeans>() {
                    @Override
                    public void onNext(BaseBeans responseBean) {
                        getUI().commitSuccess(responseBean);
                    }
                });
    }


    public interface UploadPropertyCertificateUI extends AppUI {
        void uploadPicSuccess(int tag, BaseBeans<UploadResultBean> uploadResultBeanBaseBeans);

        void getRectifyAddressInfo(BaseBeans<GridRectifyAddressInfoResponseBean> responseBean);

        void getRectifyHouseInfo(BaseBeans<GridRectifyHouseInfoResponseBean> responseBean);

        /**
         * Shared by the address edit and the house edit.
         */
        void commitSuccess(BaseBeans responseBean);
    }
}
