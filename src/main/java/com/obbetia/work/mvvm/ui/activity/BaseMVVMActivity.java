/*
 * Activity base for the MVVM screens. When getContentView is not -1, onCreate runs initMVVM and
 * addEvent, and after that it always reads cached order state and token and calls initView. It
 * also sets the status bar on API 23 and up and records the activity in ActivityCache. On each
 * resume from API 26 up, it asks the server for the newest version and shows an update dialog when
 * the server's version code is higher. onDestroy removes the activity from the cache and
 * unregisters from EventBus.
 */
package com.obbetia.work.mvvm.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.obbetia.base.ui.StatusBarUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.ActivityCache;
import com.obbetia.base.utils.SystemUtils;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.bean.VersionBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BaseCoreActivity;
import com.obbetia.work.view.BaseDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseMVVMActivity extends BaseCoreActivity implements AppUI {

    public BaseDialog baseDialog;
    /**
     * Static, so it is shared by all activities; each onCreate reloads it from the cache.
     */
    public static String orderState;
    public static String userToken;
    public LoadService loadService;

    /**
     * A return of -1 skips both binding setup and event registration in onCreate.
     */
    protected abstract int getContentView();

    protected abstract void initMVVM();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getContentView() != -1) {
            initMVVM();
            addEvent();
        }
        orderState = BaseApplication.getACache().getAsString("order_state");
        userToken = BaseApplication.getACache().getAsString("user_token");
        baseDialog = new BaseDialog(this);
        // Runs after initMVVM, so subclasses can already use their bindings here.
        initView();
        getResources();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.initStatusBar(this);
        }
        ActivityCache.getInstance().addActivity(this);
    }

    protected void addEvent() {
        EventBus.getDefault().register(this);
        // LoadSir wraps this activity's content and calls onReloads when the user retries from a
        // status view.
        loadService = LoadSir.getDefault().register(this, this::onReloads);
        // Shows the real content at once; subclasses switch to other states later.
        loadService.showSuccess();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getVersion();
        }
    }

    protected void onReloads(View v) {
    }


    @Override
    protected void onDestroy() {
        ActivityCache.getInstance().removeActivity(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEventMainThread(Object object) {
    }

    protected void initView() {


    }


    /**
     * Sends the version request and compares the result with the installed version. For example,
     * if the server returns a code of 12 and the app is at 10, the update dialog opens. If the
     * response code does not match the constant, the server message is shown as a toast. A null
     * response does nothing.
     */
    public void getVersion() {
        StringHttp.getInstance().getVersion().subscribe(new HttpSubscriber<VersionBean>() {
            @Override
            public void onNext(VersionBean versionBean) {
                if (versionBean != null) {
                    if ("SYS000000".equals(versionBean.getCode())) {
                        if (versionBean.getData() != null) {
                            int code = SystemUtils.getVersionCode(BaseMVVMActivity.this);
                            if (versionBean.getData().getCodeX() > code) {
                                String versionUri = versionBean.getData().getUri();
                                int isForce = versionBean.getData().getIsForce();
                                String codeText = versionBean.getData().getName();
                                String remark = versionBean.getData().remark;
                                // The response arrives later, so the dialog is shown only while
                                // the activity is still alive.
                                if (baseDialog != null && !BaseMVVMActivity.this.isFinishing() && !BaseMVVMActivity.this.isDestroyed()) {
                                    // Dismisses an update dialog left by an earlier resume, so at
                                    // most one shows.
                                    if (baseDialog.isShowing()) baseDialog.dismiss();
                                    baseDialog.showUpdate(versionUri, isForce, codeText, remark, view -> baseDialog.dismiss());
                                }
                            }
                        }
                    } else {
                        WorkToastUtils.showShort(versionBean.getMsg());
                    }
                }
            }
        });
    }
}
