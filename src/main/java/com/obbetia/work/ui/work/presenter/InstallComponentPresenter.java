/*
 * Runs the component-installation screen for one order. Besides loading and submitting the
 * ComponentInstallBean, it keeps the screen's serial-number list in step with the server.
 * getSnList fetches that list, and addSn posts one number and passes the list the server returns
 * through the same getSnList callback when ResultUtils accepts it. It also fetches the agent
 * contact and uploads files, and it holds no state of its own.
 */
package com.obbetia.work.ui.work.presenter;

import android.text.TextUtils;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.bean.AgentContactResponse;
import com.obbetia.work.bean.ComponentInstallBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BasePresenter;

import java.io.File;
import java.util.List;

/**
 * 安装组件页面的业务逻辑
 */
public class InstallComponentPresenter extends BasePresenter<InstallComponentPresenter.InstallComponentUI> {

    /**
     * 查看详情
     */
    public void getDetailedInfo(boolean isRectify, String orderId) {
        // isCopy is false on this path, and no call in this presenter passes true.
        StringHttp.getInstance().getComponentInstall(isRectify, orderId)
                .subscribe(new HttpSubscriber<BaseBeans<ComponentInstallBean>>() {
                    @Override
                    public void onNext(BaseBeans<ComponentInstallBean> bean) {
                        getUI().getDetailedInfoSuccess(bean, false);
                    }
                });
    }

    public void commit(boolean isRectify, ComponentInstallBean componentInstallBean) {
        StringHttp.getInstance().commitBaseModule(isRectify, componentInstallBean)
                .subscribe(new HttpSubscriber<BaseBeans>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans data) {
                        getUI().commitSuccess(data);

                    }

                    // After the base error handling, commitFailure is called, so a failed submit
                    // reaches the screen as well as the shared handler.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getUI().commitFailure(e);
                    }
                });
    }

    public void getSnList(boolean isRectify, String orderGuid) {
        StringHttp.getInstance().getSnList(isRectify, orderGuid).subscribe(new HttpSubscriber<BaseBeans<List<String>>>() {
            @Override
            public void onNext(BaseBeans<List<String>> bean) {
                getUI().getSnList(bean);
            }
        });
    }


    /**
     * Unlike getSnList, this reply is gated. If ResultUtils.getResult rejects it, the UI is not
     * called at all. Reusing the getSnList callback means one UI method handles both the fetched
     * list and the list returned after an add.
     */
    public void addSn(String orderGuid, String sn) {
        StringHttp.getInstance().addSn(orderGuid, sn).subscribe(new HttpSubscriber<BaseBeans<List<String>>>(getActivity()) {
            @Override
            public void onNext(BaseBeans<List<String>> bean) {
                if (ResultUtils.getResult(bean)) {
                    getUI().getSnList(bean);
                }
            }
        });
    }

    /**
     * The contact reply is forwarded without a result check, and failures are left to the base
     * HttpSubscriber handling.
     */
    public void getContact(String orderGuid) {

        StringHttp.getInstance().getAgentContact(orderGuid).subscribe(new HttpSubscriber<BaseBeans<AgentContactResponse>>() {
            @Override
            public void onNext(BaseBeans<AgentContactResponse> bean) {
                getUI().getAgentContact(bean);
            }
        });
    }

    /**
     * A null or empty orderId ends in a toast with no request; otherwise tag comes back alongside
     * the upload reply.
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

    public interface InstallComponentUI extends AppUI {
        void getSnList(BaseBeans<List<String>> bean);

        void getAgentContact(BaseBeans<AgentContactResponse> bean);

        void getDetailedInfoSuccess(BaseBeans<ComponentInstallBean> bean, boolean isCopy);

        void commitSuccess(BaseBeans bean);

        void commitFailure(Throwable e);

        void uploadSuccess(int
                                   tag, BaseBeans<UploadResultBean> uploadResult);
    }
}
