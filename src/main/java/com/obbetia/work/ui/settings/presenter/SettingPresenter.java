/*
 * Uploads one file through StringHttp and reports back to SettingUI, passing the caller's tag
 * unchanged to both callbacks so the caller can tell uploads apart.
 */
package com.obbetia.work.ui.settings.presenter;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BasePresenter;

import java.io.File;

public class SettingPresenter extends BasePresenter<SettingPresenter.SettingUI> {

    public interface SettingUI extends AppUI {

        void uploadError(int tag);

        void uploadSuccess(BaseBeans<UploadResultBean> response, int tag);

    }

    public void uploadFile(int tag, File file) {
        StringHttp.getInstance().uploadFile(file, 1, "用户类").subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(getActivity()) {

            @Override
            public void onNext(BaseBeans<UploadResultBean> uploadResult) {
                // Every response, successful or not, goes to uploadSuccess, so the UI must check
                // the result itself.
                getUI().uploadSuccess(uploadResult, tag);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The UI may already be gone when an error arrives, and in that case nothing is
                // reported.
                if (getUI() != null) {
                    getUI().uploadError(tag);
                }
            }
        });
    }
}
