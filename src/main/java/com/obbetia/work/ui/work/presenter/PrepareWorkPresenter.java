/*
 * Drives the construction readiness step for an order in two variants: a first submission
 * (getBupBasic, then uploadReady) and a rework (getRectifyBuRealyPic, then rectifyBuReady). Both
 * variants load the saved picture set into the same getReadySuccess and getReadyFailure callbacks.
 * Both submit five picture lists and answer through uploadReadySuccess, which gets 1 after a first
 * submission and 2 after a rework so the view can tell them apart. Single files are uploaded
 * beforehand with uploadFile, whose tag and type are echoed back with each result. No state is
 * held between calls.
 */
package com.obbetia.work.ui.work.presenter;

import android.text.TextUtils;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.bean.PicBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BaseFragmentPresenter;

import java.io.File;
import java.util.List;

public class PrepareWorkPresenter extends BaseFragmentPresenter<PrepareWorkPresenter.PrepareWorkUI> {
    /**
     * 获取准备就绪(施工准备)
     */
    public void getBupBasic(String buprGuid) {
        // The readiness data shares its callbacks with getRectifyBuRealyPic, so the view cannot
        // tell from the callback alone which load answered.
        StringHttp.getInstance()
                .buRealyPic(buprGuid)
                .subscribe(new HttpSubscriber<BaseBeans<PicBean>>() {
                    @Override
                    public void onNext(BaseBeans<PicBean> bean) {
                        getUI().getReadySuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getUI().getReadyFailure(e);
                    }
                });
    }

    /**
     * 获取施工准备
     * 返工 (施工准备)
     */
    public void getRectifyBuRealyPic(String guid) {
        StringHttp.getInstance()
                .getRectifyBuRealyPic(guid)
                .subscribe(new HttpSubscriber<BaseBeans<PicBean>>() {
                    @Override
                    public void onNext(BaseBeans<PicBean> picBeanBaseBeans) {
                        getUI().getReadySuccess(picBeanBaseBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getUI().getReadyFailure(e);
                    }
                });
    }

    /**
     * 准备就绪(施工准备)
     */
    public void uploadReady(String orderGuid, List<String> pics, List<String> eastPics,
                            List<String> westPics, List<PicBean.ObsPic> obsPics,
                            List<PicBean.ObsPic> coverPics) {
        StringHttp.getInstance()
                .buRealy(orderGuid, pics, eastPics, westPics, obsPics, coverPics)
                .subscribe(new HttpSubscriber<BaseBeans>() {
                    @Override
                    public void onNext(BaseBeans baseBeans) {
                        // The 1 marks a first submission; rectifyBuReady sends 2 to the same
                        // callback.
                        getUI().uploadReadySuccess(baseBeans, 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getUI().uploadReadyFail(e);
                    }
                });
    }

    /**
     * 返工 (施工准备)
     */
    public void rectifyBuReady(String guid, List<String> pics,
                               List<String> eastPics, List<String> westPics,
                               List<PicBean.ObsPic> obsPics, List<PicBean.ObsPic> coverPics) {
        StringHttp.getInstance()
                .rectifyBuReady(guid, pics, eastPics, westPics, obsPics, coverPics)
                .subscribe(new HttpSubscriber<BaseBeans>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans baseBeans) {
                        getUI().uploadReadySuccess(baseBeans, 2);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getUI().uploadReadyFail(e);
                    }
                });
    }

    /**
     * 上传文件
     */
    public void uploadFile(int tag, File file, String orderId, int type) {
        // TextUtils.isEmpty is true for both null and "", so either value stops here with a short
        // toast and no request; neither uploadSuccess nor uploadFailure is called for it.
        if (TextUtils.isEmpty(orderId)) {
            WorkToastUtils.showShort("订单id不能为空");
            return;
        }
        StringHttp.getInstance()
                .uploadFile(file, 2, orderId)
                .subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans<UploadResultBean> uploadResultBeanBaseBeans) {
                        // tag and type are captured from the call and returned unchanged; for
                        // example, uploadFile(3, f, id, 1) answers uploadSuccess(3, result, 1).
                        getUI().uploadSuccess(tag, uploadResultBeanBaseBeans, type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The failure carries the same tag, so the view can mark the matching
                        // upload as failed.
                        getUI().uploadFailure(tag, e);
                    }
                });
    }

    public interface PrepareWorkUI extends AppUI {
        void getReadySuccess(BaseBeans<PicBean> bean);

        void getReadyFailure(Throwable e);

        void uploadSuccess(int tag, BaseBeans<UploadResultBean> uploadResultBeanBaseBeans, int type);

        void uploadFailure(int tag, Throwable e);

        void uploadReadySuccess(BaseBeans baseBeans, int tag);

        void uploadReadyFail(Throwable e);
    }
}
