/*
 * Loads, edits and submits roof type details for a build. isRectify is passed through to
 * StringHttp for both loading and saving. getDetailedInfo fills the view with a
 * BupColorbondResponseBean, uploadFile sends single pictures whose results come back tagged with
 * the caller's type, and commit posts an edited bean. Only successes reach the RoofTypeUI view;
 * errors are left to HttpSubscriber's own handling.
 */
package com.obbetia.work.ui.work.presenter;

import android.text.TextUtils;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.bean.BupColorbondResponseBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BasePresenter;

import java.io.File;

public class RoofTypePresenter extends BasePresenter<RoofTypePresenter.RoofTypeUI> {
    public void getDetailedInfo(boolean isRectify, String buGuid) {
        // Only success is handled, so a failed load leaves the view without any callback.
        StringHttp.getInstance()
                .getBupColorbond(isRectify, buGuid)
                .subscribe(new HttpSubscriber<BaseBeans<BupColorbondResponseBean>>() {
                    @Override
                    public void onNext(BaseBeans<BupColorbondResponseBean> bean) {
                        getUI().getDetailedInfoSuccess(bean);
                    }
                });
    }

    /**
     * 屋顶类型
     * 返工
     */
    public void commit(boolean isRectify, BupColorbondResponseBean bean) {
        // This sends the same bean type that getDetailedInfo reads, so a caller can load it, let
        // the view change its fields, then commit it with the same isRectify value.
        StringHttp.getInstance()
                .editBupColorbond(isRectify, bean)
                .subscribe(new HttpSubscriber<BaseBeans>() {
                    @Override
                    public void onNext(BaseBeans baseBeans) {
                        getUI().commitSuccess(baseBeans);
                    }
                });
    }

    /**
     * 上传文件
     */
    public void uploadFile(int type, File file, String orderId) {
        // A null or empty orderId shows a toast and returns before any request, so no
        // uploadSuccess follows.
        if (TextUtils.isEmpty(orderId)) {
            WorkToastUtils.showShort("订单id不能为空");
            return;
        }
        StringHttp.getInstance()
                .uploadFile(file, 2, orderId)
                .subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans<UploadResultBean> uploadResultBeanBaseBeans) {
                        // type comes from the call and is echoed back so the view knows which
                        // upload this result answers.
                        getUI().uploadSuccess(type, uploadResultBeanBaseBeans);
                    }
                });
    }

    public interface RoofTypeUI extends AppUI {
        void getDetailedInfoSuccess(BaseBeans<BupColorbondResponseBean> bean);

        void commitSuccess(BaseBeans baseBeans);

        void uploadSuccess(int type, BaseBeans<UploadResultBean> uploadResultBeanBaseBeans);
    }
}
