/*
 * Presenter for the grid-connection site screen: each method sends one StringHttp request and
 * passes the raw BaseBeans response to the GridSceneUI callback with the same purpose, so checking
 * for success is left to the UI. Only the upload checks its input locally, and it will not start
 * without an order id.
 */
package com.obbetia.work.ui.grid_connection.presenter;

import android.text.TextUtils;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BasePresenter;
import com.obbetia.work.ui.grid_connection.model.GridSceneResponseBean;

import java.io.File;

//并网现场信息
public class GridScenePresenter extends BasePresenter<GridScenePresenter.GridSceneUI> {

    /**
     * Callbacks the view implements; each one receives the whole response wrapper, failed results
     * included, because the presenter does not filter them.
     */
    public interface GridSceneUI extends AppUI {
        void getDetailInfo(BaseBeans<GridSceneResponseBean> responseBean);

        void editRecordInfo(BaseBeans result);

        /**
         * tag returns the caller's own value, so a screen with several upload slots can tell which
         * upload finished.
         */
        void uploadSuccess(int tag, BaseBeans<UploadResultBean> result);
    }

    /**
     * 上传文件
     *
     * @param file
     */
    public void uploadFile(int tag, File file, String ocGuid) {
        // A null or empty ocGuid stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(ocGuid)) {
            WorkToastUtils.showShort("订单id不能为空");
            return;
        }
        StringHttp.getInstance().uploadFile(file, 2, ocGuid)
                .subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans<UploadResultBean> result) {
                        getUI().uploadSuccess(tag, result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    //获取详细信息
    public void getDetailInfo(boolean isRectify, String connectionGuid) {
        // isRectify is passed to the request unchanged; the result goes to the UI without any
        // success check.
        StringHttp.getInstance().gridSceneInfo(isRectify, connectionGuid)
                .subscribe(new HttpSubscriber<BaseBeans<GridSceneResponseBean>>() {
                    @Override
                    public void onNext(BaseBeans<GridSceneResponseBean> responseBean) {
                        getUI().getDetailInfo(responseBean);

                    }
                });
    }

    public void editGridSceneInfo(boolean isRectify, GridSceneResponseBean model) {

        StringHttp.getInstance().editGridSceneInfo(isRectify, model)
                .subscribe(new HttpSubscriber<BaseBeans>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans baseBeans) {

                        getUI().editRecordInfo(baseBeans);

                    }
                });
    }

}
