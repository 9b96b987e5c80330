/*
 * Backs the inverter-box screen by loading the order's BoxBean, submitting an edited one and
 * uploading files. Each call is one StringHttp request whose reply goes unchanged to the matching
 * InverterBoxUI callback. The presenter itself stores nothing.
 */
package com.obbetia.work.ui.work.presenter;

import android.text.TextUtils;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.bean.BoxBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BasePresenter;

import java.io.File;

/**
 * 逆变箱
 */
public class InverterBoxPresenter extends BasePresenter<InverterBoxPresenter.InverterBoxUI> {

    public void getDetailedInfo(boolean isRectify, String orderGuid) {
        StringHttp.getInstance().getBupIp(isRectify, orderGuid).subscribe(new HttpSubscriber<BaseBeans<BoxBean>>() {
            @Override
            public void onNext(BaseBeans<BoxBean> bean) {
                getUI().getDetailedInfoSuccess(bean);
            }
        });
    }

    /**
     * The commit subscriber gets no activity, while uploadFile's does. On error only the base
     * handler runs, and commitSuccess is not called.
     */
    public void commit(boolean isRectify, BoxBean model) {
        StringHttp.getInstance().bupIp(isRectify, model).subscribe(new HttpSubscriber<BaseBeans>() {
            @Override
            public void onNext(BaseBeans bean) {
                getUI().commitSuccess(bean);
            }
        });
    }

    /**
     * Rejects a null or empty orderId with a toast before any request is made. Otherwise tag is
     * captured and echoed back so the UI can tell uploads apart.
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


    public interface InverterBoxUI extends AppUI {
        void getDetailedInfoSuccess(BaseBeans<BoxBean> bean);

        void commitSuccess(BaseBeans bean);

        void uploadSuccess(int tag, BaseBeans<UploadResultBean> uploadResult);
    }
}
