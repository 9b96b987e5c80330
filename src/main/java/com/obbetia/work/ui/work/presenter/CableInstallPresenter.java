/*
 * Links the cable-installation screen to the HTTP layer by loading the WirecableBean for an order,
 * submitting an edited one and uploading files tied to the order. Every request goes to
 * StringHttp, and its reply is forwarded unchanged to the CableInstallUI callback with the same
 * purpose. Nothing is cached between calls.
 */
package com.obbetia.work.ui.work.presenter;

import android.text.TextUtils;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.bean.WirecableBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BasePresenter;

import java.io.File;

/**
 * 线缆安装presenter
 */
public class CableInstallPresenter extends BasePresenter<CableInstallPresenter.CableInstallUI> {

    /**
     * The load and commit subscribers here are built without an activity, while uploadFile passes
     * getActivity() to its HttpSubscriber. getDetailedInfo and commit share the WirecableBean
     * type, so a loaded bean can be edited and sent straight back.
     */
    public void getDetailedInfo(boolean isRectify, String orderGuid) {
        StringHttp.getInstance().getBupCable(isRectify, orderGuid)
                .subscribe(new HttpSubscriber<BaseBeans<WirecableBean>>() {
                    @Override
                    public void onNext(BaseBeans<WirecableBean> bean) {
                        getUI().getDetailedInfoSuccess(bean);
                    }
                });
    }

    public void commit(boolean isRectify, WirecableBean model) {
        StringHttp.getInstance().bupCable(isRectify, model)
                .subscribe(new HttpSubscriber<BaseBeans>() {
                    @Override
                    public void onNext(BaseBeans bean) {
                        getUI().commitSuccess(bean);
                    }
                });
    }

    /**
     * A null or empty orderId stops the upload with a toast before any request is made. Otherwise
     * tag rides along in the callback and comes back with the result, which lets the UI tell
     * concurrent uploads apart.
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


    public interface CableInstallUI extends AppUI {
        void getDetailedInfoSuccess(BaseBeans<WirecableBean> bean);

        void commitSuccess(BaseBeans bean);

        void uploadSuccess(int tag, BaseBeans<UploadResultBean> uploadResult);
    }
}
