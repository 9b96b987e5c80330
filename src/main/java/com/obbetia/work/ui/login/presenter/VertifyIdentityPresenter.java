/*
 * Handles identity verification: photos are uploaded one at a time, and the view then submits
 * name, ID number and picture strings as one JSON body. The int tag given to uploadFile comes back
 * unchanged in both upload callbacks, letting the view tell which photo finished. The presenter
 * stores nothing between these calls.
 */
package com.obbetia.work.ui.login.presenter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BasePresenter;

import java.io.File;

public class VertifyIdentityPresenter extends BasePresenter<VertifyIdentityPresenter.LoginUI> {

    /**
     * Each upload is independent and several may be in flight at once; tag is final so the
     * anonymous subscriber can hand it back with the result.
     */
    public void uploadFile(final int tag, File file) {
        StringHttp.getInstance().uploadFile(file, 1, "用户类").subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(getActivity()) {
            @Override
            public void onNext(BaseBeans<UploadResultBean> uploadResult) {
                getUI().uploadSuccess(tag, uploadResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getUI().uploadFailure(tag, e);
            }
        });
    }

    public void toSubmitAuth(String name, String code, String fPic, String bPic, String face) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // The keys idCard, idCardPositivePic and idCardReversePic match the Userinfo field names,
        // while the face picture goes under faceImage.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("name", name);
        jsonObject.addProperty("idCard", code);
        jsonObject.addProperty("idCardPositivePic", fPic);
        jsonObject.addProperty("idCardReversePic", bPic);
        jsonObject.addProperty("faceImage", face);
        String json = gson.toJson(jsonObject);

        // Only success is handled here; a raw BaseBeans is passed to AuthSuccess without a result
        // check, and errors are left to HttpSubscriber.
        StringHttp.getInstance().toSubmitAuth(json).subscribe(new HttpSubscriber<BaseBeans>(getActivity()) {
            @Override
            public void onNext(BaseBeans result) {
                getUI().AuthSuccess(result);
            }
        });
    }

    public interface LoginUI extends AppUI {
        void uploadSuccess(int tag, BaseBeans<UploadResultBean> uploadResult);

        void uploadFailure(int tag, Throwable throwable);

        void AuthSuccess(BaseBeans result);
    }
}
