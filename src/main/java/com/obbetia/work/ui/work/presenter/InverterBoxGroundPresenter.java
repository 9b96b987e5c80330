/*
 * Connects the inverter-box grounding screen to the server by loading the order's GroundBean,
 * submitting an edited one and uploading files for the order. Each method issues one StringHttp
 * call and passes its reply to the InverterBoxGroundUI method of the same purpose. Nothing is kept
 * between calls.
 */
package com.obbetia.work.ui.work.presenter;

import android.text.TextUtils;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.bean.GroundBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BasePresenter;

import java.io.File;

/**
 * 逆变箱接地presenter
 */
public class InverterBoxGroundPresenter extends BasePresenter<InverterBoxGroundPresenter.InverterBoxGroundUI> {

    /**
     * isRectify selects the request variant inside StringHttp, and the loaded bean reaches the UI
     * as-is, with no result check here.
     */
    public void getDetailedInfo(boolean isRectify, String orderGuid) {
        StringHttp.getInstance().getBupGround(isRectify, orderGuid).subscribe(new HttpSubscriber<BaseBeans<GroundBean>>() {
            @Override
            public void onNext(BaseBeans<GroundBean> bean) {
                getUI().getDetailedInfoSuccess(bean);
            }
        });
    }

    /**
     * model here is the GroundBean to submit. The reply goes to commitSuccess unchecked.
     */
    public void commit(boolean isRectify, GroundBean model) {
        StringHttp.getInstance().bupGround(isRectify, model).subscribe(new HttpSubscriber<BaseBeans>(getActivity()) {
            @Override
            public void onNext(BaseBeans bean) {
                getUI().commitSuccess(bean);
            }

            // Only the base HttpSubscriber handling runs on failure, so the screen gets no commit
            // callback when the submit fails.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });
    }

    /**
     * A null or empty orderId shows a toast and returns before any request is made. Otherwise tag
     * is kept in the closure and returned with the upload reply, so the UI can match it to its
     * request.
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


    public interface InverterBoxGroundUI extends AppUI {
        void getDetailedInfoSuccess(BaseBeans<GroundBean> bean);

        void commitSuccess(BaseBeans bean);

        void uploadSuccess(int tag, BaseBeans<UploadResultBean> uploadResult);
    }
}
