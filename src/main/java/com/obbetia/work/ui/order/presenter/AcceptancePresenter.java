/*
 * Uploads a file for an order and hands the server's result to the view. Both uploadFile overloads
 * reject an empty or null order id with a short toast and send no request. Otherwise they call
 * StringHttp with the fixed value 2 and the id, one overload also passing a media type. On success
 * each calls uploadSuccess with the caller's tag.
 */
package com.obbetia.work.ui.order.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BasePresenter;

import java.io.File;

public class AcceptancePresenter extends BasePresenter<AcceptancePresenter.AcceptanceUI> {
    public interface AcceptanceUI extends AppUI {
        /**
         * tag is echoed back unchanged from uploadFile, letting one view run several uploads and
         * match each reply.
         */
        void uploadSuccess(int tag, BaseBeans<UploadResultBean> result);

    }

    public void uploadFile(int tag, File file, String id) {
        if (TextUtils.isEmpty(id)) {
            WorkToastUtils.showShort("订单id不能为空");
            return;
        }
        StringHttp.getInstance().uploadFile(file, 2, id)
                .subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(getActivity()) {
                    @Override
                    public void onNext(@NonNull BaseBeans<UploadResultBean> uploadResultBean) {
                        getUI().uploadSuccess(tag, uploadResultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to HttpSubscriber's default handling, and uploadSuccess
                        // is not called.
                        super.onError(e);
                    }
                });
    }
    public void uploadFile(int tag,String mediaType, File file, String id) {
        if (TextUtils.isEmpty(id)) {
            WorkToastUtils.showShort("订单id不能为空");
            return;
        }
        // Same flow as the other overload, with mediaType passed through to the request.
        StringHttp.getInstance().uploadFile(file, mediaType, 2, id)
                .subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(getActivity()) {
                    @Override
                    public void onNext(@NonNull BaseBeans<UploadResultBean> uploadResultBean) {
                        getUI().uploadSuccess(tag, uploadResultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
