/*
 * Handles the screen for a work order's other photos by loading the BupOthersResponseBean, sending
 * the edited bean back through editBupOthers and uploading single files. Replies flow unchanged to
 * the OtherPicsOfWorkUI method of the same purpose. The presenter has no fields, so calls are
 * independent of one another.
 */
package com.obbetia.work.ui.work.presenter;

import android.text.TextUtils;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.bean.BupOthersResponseBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BasePresenter;

import java.io.File;

/**
 * 工程其它照片
 */
public class OtherPicsOfWorkPresenter extends BasePresenter<OtherPicsOfWorkPresenter.OtherPicsOfWorkUI> {

    /**
     * Load and commit share the BupOthersResponseBean type, so the bean received here can be
     * edited and passed to commit as-is.
     */
    public void getDetailedInfo(boolean isRectify, String orderGuid) {
        StringHttp.getInstance().getBupOthers(isRectify, orderGuid).subscribe(new HttpSubscriber<BaseBeans<BupOthersResponseBean>>() {
            @Override
            public void onNext(BaseBeans<BupOthersResponseBean> bean) {
                getUI().getDetailedInfoSuccess(bean);
            }
        });
    }

    public void commit(boolean isRectify, BupOthersResponseBean model) {
        StringHttp.getInstance().editBupOthers(isRectify, model).subscribe(new HttpSubscriber<BaseBeans>() {
            @Override
            public void onNext(BaseBeans bean) {
                getUI().commitSuccess(bean);
            }
        });
    }

    /**
     * An orderId that is null or empty triggers a toast and no request. Otherwise tag is captured
     * and returned with the reply so each upload can be matched to its request.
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

    public interface OtherPicsOfWorkUI extends AppUI {
        void getDetailedInfoSuccess(BaseBeans<BupOthersResponseBean> bean);

        void commitSuccess(BaseBeans bean);

        void uploadSuccess(int tag, BaseBeans<UploadResultBean> uploadResult);
    }
}
