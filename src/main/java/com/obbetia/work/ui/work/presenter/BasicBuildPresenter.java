/*
 * Backs the basic-construction screen by loading the order's BasicInstallBean, submitting an
 * edited one and uploading files for the order. Each method fires one StringHttp request and
 * passes the reply to the matching BasicBuildUI callback through getUI(). The presenter holds no
 * fields, so calls may come in any order.
 */
package com.obbetia.work.ui.work.presenter;

import android.text.TextUtils;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.bean.BasicInstallBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BasePresenter;

import java.io.File;

/**
 * 基础建设presenter
 */
public class BasicBuildPresenter extends BasePresenter<BasicBuildPresenter.BasicBuildUI> {

    /**
     * isRectify is passed to StringHttp unchanged to choose which request variant it builds, and
     * the reply reaches the UI with no result check here.
     */
    public void getDetailedInfo(boolean isRectify, String orderId) {
        StringHttp.getInstance().getBupBasic(isRectify, orderId).subscribe(new HttpSubscriber<BaseBeans<BasicInstallBean>>() {
            @Override
            public void onNext(BaseBeans<BasicInstallBean> bean) {
                getUI().getDetailedInfoSuccess(bean);
            }
        });
    }

    public void commit(boolean isRectify, BasicInstallBean model) {
        StringHttp.getInstance().bupBasic(isRectify, model).subscribe(new HttpSubscriber<BaseBeans>(getActivity()) {
            @Override
            public void onNext(BaseBeans bean) {
                getUI().commitSuccess(bean);
            }
        });
    }

    /**
     * tag is never sent to the server; the callback captures it and returns it with the reply so
     * the UI can match each upload to the request that started it. TextUtils.isEmpty treats null
     * and an empty string alike, so either one only shows a toast, no request is made, and
     * uploadSuccess is never called for that file.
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


    public interface BasicBuildUI extends AppUI {
        void getDetailedInfoSuccess(BaseBeans<BasicInstallBean> bean);

        void commitSuccess(BaseBeans bean);

        void uploadSuccess(int tag, BaseBeans<UploadResultBean> uploadResult);
    }
}
