/*
 * Loads, edits and submits construction safety details for a build through the StringHttp
 * singleton. The boolean given to getDetailedInfo and commit is passed to the request unchanged,
 * selecting the read or save variant there. uploadFile sends single pictures and returns each
 * result with the caller's type. Only successful responses reach the WorkSecurityUI view; errors
 * go to HttpSubscriber's default handling. No fields are kept, so the calls share nothing but the
 * view.
 */
package com.obbetia.work.ui.work.presenter;

import android.text.TextUtils;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.bean.BupSecurityResponseBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BasePresenter;

import java.io.File;

public class WorkSecurityPresenter extends BasePresenter<WorkSecurityPresenter.WorkSecurityUI> {
    /**
     * The flag is named isEdit here but isRectify in commit; both are simply forwarded to
     * StringHttp.
     */
    public void getDetailedInfo(boolean isEdit, String bupGuid) {
        StringHttp.getInstance()
                .getWorkSecurityDetail(isEdit, bupGuid)
                .subscribe(new HttpSubscriber<BaseBeans<BupSecurityResponseBean>>() {
                    @Override
                    public void onNext(BaseBeans<BupSecurityResponseBean> bean) {
                        getUI().getDetailedInfoSuccess(bean);
                    }
                });
    }

    /**
     * 施工安全
     * 返工
     */
    public void commit(boolean isRectify, BupSecurityResponseBean bupSecurityRectifyBean) {
        // The view's edited BupSecurityResponseBean is posted as it stands, and commitSuccess
        // receives the raw wrapped response.
        StringHttp.getInstance()
                .editBupSecurity(isRectify, bupSecurityRectifyBean)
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
        // Empty or null orderId values are rejected with a toast before any network call, so no
        // success callback fires for them.
        if (TextUtils.isEmpty(orderId)) {
            WorkToastUtils.showShort("订单id不能为空");
            return;
        }
        StringHttp.getInstance()
                .uploadFile(file, 2, orderId)
                .subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans<UploadResultBean> uploadResultBeanBaseBeans) {
                        // The type from the call returns with the result so the view can match it
                        // to the upload that produced it.
                        getUI().uploadSuccess(type, uploadResultBeanBaseBeans);
                    }
                });
    }

    public interface WorkSecurityUI extends AppUI {
        void getDetailedInfoSuccess(BaseBeans<BupSecurityResponseBean> bean);

        void commitSuccess(BaseBeans baseBeans);

        void uploadSuccess(int type, BaseBeans<UploadResultBean> uploadResultBeanBaseBeans);
    }
}
