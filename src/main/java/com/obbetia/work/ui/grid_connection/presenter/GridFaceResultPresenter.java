/*
 * Uploads one file for an order and reports the caller's tag back on both success and failure, so
 * the UI can tie each outcome to the slot that started it.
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

import java.io.File;

public class GridFaceResultPresenter extends BasePresenter<GridFaceResultPresenter.GridRecordUI> {


    public void uploadFile(File file, String orderId, final int tag) {
        // An empty order id shows a toast and returns early, so neither uploadSuccess nor
        // uploadError runs.
        if (TextUtils.isEmpty(orderId)) {
            WorkToastUtils.showShort("订单id不能为空");
            return;
        }
        StringHttp.getInstance().uploadFile(file, 2, orderId)
                .subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>() {
                    @Override
                    public void onNext(BaseBeans<UploadResultBean> uploadResultBeanBaseBeans) {
                        getUI().uploadSuccess(uploadResultBeanBaseBeans,tag);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first; then the UI is told which tagged
                        // upload failed.
                        super.onError(e);
                        getUI().uploadError(tag);
                    }
                });
    }

    public interface GridRecordUI extends AppUI {
        void uploadSuccess(BaseBeans<UploadResultBean> uploadResultBeanBaseBeans,int tag);
        void uploadError(int tag);
    }
}
