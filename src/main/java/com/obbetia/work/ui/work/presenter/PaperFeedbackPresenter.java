/*
 * Collects feedback for an order: picture files go up one at a time through uploadFile, then
 * sendFeedback posts the type, picture list, remark text and order GUID together as one
 * SendFeedbackBean. Both requests subscribe with the Activity from getActivity(). The int tag
 * given to uploadFile is echoed back to the view so it can tell which upload finished or failed.
 * sendFeedback reports only success to the view; its failures stay with the base subscriber
 * handling.
 */
package com.obbetia.work.ui.work.presenter;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BasePresenter;
import com.obbetia.work.ui.work.bean.SendFeedbackBean;

import java.io.File;
import java.util.List;

public class PaperFeedbackPresenter extends BasePresenter<PaperFeedbackPresenter.PaperFeedbackUI> {
    public void sendFeedback(int type, String orderGuid, List<String> picture, String edittextText) {
        SendFeedbackBean commitReadyBean = new SendFeedbackBean();
        commitReadyBean.type = type;
        commitReadyBean.feedbackPics = picture;
        commitReadyBean.feedbackRemark = edittextText;
        commitReadyBean.orderGuid = orderGuid;
        StringHttp.getInstance()
                .commitDesignPicFeedback(commitReadyBean)
                .subscribe(new HttpSubscriber<BaseBeans>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans baseBean) {
                        getUI().getCommitSuccess(baseBean);
                    }
                });
    }

    /**
     * 上传文件
     */
    public void uploadFile(int tag, File file, String orderId) {
        // A null orderId is replaced by the fixed string "用户", so an upload without an order still
        // goes out; the literal 2 is passed through unchanged.
        StringHttp.getInstance().uploadFile(file, 2, orderId == null ? "用户" : orderId).subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(getActivity()) {
            @Override
            public void onNext(BaseBeans<UploadResultBean> uploadResultBeanBaseBeans) {
                getUI().uploadSuccess(uploadResultBeanBaseBeans, tag);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Unlike onNext, this path checks getUI() for null, so an error that arrives with
                // no view attached is dropped instead of calling into a missing view.
                if (getUI() != null) {
                    getUI().uploadError(tag);
                }
            }
        });
    }

    public interface PaperFeedbackUI extends AppUI {
        void getCommitSuccess(BaseBeans baseBean);

        void uploadSuccess(BaseBeans<UploadResultBean> uploadResultBeanBaseBeans, int tag);

        void uploadError(int tag);
    }
}
