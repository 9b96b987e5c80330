/*
 * Presenter for the main screen that downloads an APK from a URL and hands it to the system
 * installer once the download finishes. Both steps use the activity supplied by the base
 * presenter.
 */
package com.obbetia.work.ui.main.presenter;

import com.maning.updatelibrary.InstallUtils;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.mvp.BaseCoreActivity;
import com.obbetia.work.mvp.BasePresenter;

public class MainPresenter extends BasePresenter<MainPresenter.MainUI> {
    private static final String TAG = "MainPresenter";


    @Override
    public void onUIReady(BaseCoreActivity activity, MainUI ui) {
        super.onUIReady(activity, ui);
    }

    /**
     * Sets up the download through InstallUtils and starts it. The install call is made from
     * onComplete, so installation only begins after the whole file is downloaded, and it uses the
     * local path of that file.
     */
    public void installApk(String apkUrl) {
        InstallUtils.with(getActivity())
                .setApkUrl(apkUrl)
                .setCallBack(new InstallUtils.DownloadCallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete(String path) {
                        InstallUtils.installAPK(getActivity(), path, new InstallUtils.InstallCallBack() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onFail(Exception e) {

                            }
                        });
                    }

                    @Override
                    public void onLoading(long total, long current) {

                    }

                    @Override
                    public void onFail(Exception e) {

                    }

                    @Override
                    public void cancle() {

                    }
                })
                .startDownload();
    }

    /**
     * An empty view contract: the presenter needs nothing from the screen beyond what AppUI
     * already declares.
     */
    public interface MainUI extends AppUI {
    }
}
