/*
 * Uploads the picture for, loads and saves a grid filing record for an order, forwarding each
 * response to GridRecordUI. All three requests pass the activity to HttpSubscriber. Uploads carry
 * no tag, so successive uploadSuccess results cannot be told apart by slot.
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
import com.obbetia.work.ui.grid_connection.model.GridRecordResponseBean;

import java.io.File;

public class GridRecordPresenter extends BasePresenter<GridRecordPresenter.GridRecordUI> {


    public void uploadFile(File file, String orderId) {
        // An empty order id shows a toast and sends no upload.
        if (TextUtils.isEmpty(orderId)) {
            WorkToastUtils.showShort("订单id不能为空");
            return;
        }
        StringHttp.getInstance().uploadFile(file, 2, orderId)
                .subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans<UploadResultBean> uploadResultBeanBaseBeans) {
                        // There is no onError override, so a failed upload reaches only the base
                        // subscriber and no UI callback.
                        getUI().uploadSuccess(uploadResultBeanBaseBeans);
                    }
                });
    }

    public void getDetailInfo(boolean isRectify, String orderGuid) {
        StringHttp.getInstance().getRecordInfo(isRectify, orderGuid)
                .subscribe(new HttpSubscriber<BaseBeans<GridRecordResponseBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans<GridRecordResponseBean> gridRecordResponseBeanBaseBeans) {
                        getUI().getDetailInfo(gridRecordResponseBeanBaseBeans);
                    }
                });
    }

    /**
     * The installed value is passed on as a float, matching the response bean's field.
     */
    public void editRecordInfo(boolean isRectify, String orderGuid, String guid,
                               String powerNumber, String recordPic, float recordInstalled,
                               String recordCode) {
        StringHttp.getInstance().editRecordInfo(isRectify, orderGuid, guid, powerNumber,
                recordPic, recordInstalled, recordCode)
                .subscribe(new HttpSubscriber<BaseBeans>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans baseBeans) {
                        getUI().editRecordInfo(baseBeans);
                    }
                });
    }

    public interface GridRecordUI extends AppUI {
        void uploadSuccess(BaseBeans<UploadResultBean> uploadResultBeanBaseBeans);

        void getDetailInfo(BaseBeans<GridRecordResponseBean> gridRecordResponseBeanBaseBeans);

        void editRecordInfo(BaseBeans baseBeans);
    }
}
