/*
 * Serves the holder-installation screen by fetching the order's ConstructionInfo, submitting an
 * edited one and uploading single files. Each call starts one StringHttp request, and its reply
 * goes to the matching HolderInstallUI method. The presenter has no fields, so nothing links one
 * call to another.
 */
package com.obbetia.work.ui.work.presenter;

import android.text.TextUtils;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.bean.ConstructionInfo;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BasePresenter;

import java.io.File;

/**
 * 支架安装
 */
public class HolderInstallPresenter extends BasePresenter<HolderInstallPresenter.HolderInstallUI> {

    public void getDetailedInfo(boolean isRectify, String orderId) {
        StringHttp.getInstance().getBupSupport(isRectify, orderId).subscribe(new HttpSubscriber<BaseBeans<ConstructionInfo>>() {
            @Override
            public void onNext(BaseBeans<ConstructionInfo> bean) {
                getUI().getDetailedInfoSuccess(bean);
            }
        });
    }

    /**
     * Inside onNext, the reply parameter named bean shadows this method's bean argument. In the
     * callback, bean therefore means the server reply, not the submitted ConstructionInfo. On
     * failure only the base HttpSubscriber handling runs.
     */
    public void commit(boolean isRectify, ConstructionInfo bean) {
        StringHttp.getInstance().uploadSupport(isRectify, bean).subscribe(new HttpSubscriber<BaseBeans>() {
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
     * A null or empty orderId gives a toast and sends nothing; otherwise tag is captured and
     * handed back unchanged with the upload reply.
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

    public interface HolderInstallUI extends AppUI {
        void getDetailedInfoSuccess(BaseBeans<ConstructionInfo> bean);

        void commitSuccess(BaseBeans bean);

        void uploadSuccess(int tag, BaseBeans<UploadResultBean> uploadResult);
    }
}
