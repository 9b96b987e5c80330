/*
 * Base screen for MVP activities that wires up view binding, LoadSir page states, EventBus, a
 * HOME-key receiver, status-bar styling and an update check. onCreate styles the status bar,
 * records the activity in ActivityCache and registers the receiver. setContentView then inflates
 * the subclass layout, and addEvent binds views, registers EventBus and LoadSir, and reads the
 * cached order state and token. Every onResume refreshes the background timestamp, re-reads the
 * notification flag and requests the latest version, showing the dialog made in initView when the
 * server reports a newer code. onDestroy releases the receiver, the cache entry, EventBus and
 * ButterKnife.
 */
package com.obbetia.work.base;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaeger.library.StatusBarUtil;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.obbetia.base.ui.keyboard.KeyBoardUtil;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.ActivityCache;
import com.obbetia.base.utils.SystemUtils;
import com.obbetia.work.R;
import com.obbetia.work.app.AppStatusConstant;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.bean.VersionBean;
import com.obbetia.work.constant.AppData;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.loadsircallback.EmptyCallback;
import com.obbetia.work.loadsircallback.ErrorCallback;
import com.obbetia.work.loadsircallback.LoadingCallback;
import com.obbetia.work.mvp.BaseMVPActivity;
import com.obbetia.work.mvp.BasePresenter;
import com.obbetia.work.mvp.BaseUI;
import com.obbetia.work.receiver.HomeKeyEventBroadCastReceiver;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.view.BaseDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<P extends BasePresenter<V>, V extends AppUI & BaseUI>
        extends BaseMVPActivity<P, V>
        implements AppUI {

    /**
     * Snapshots of the cached order_state and user_token, taken in addEvent and not refreshed here
     * afterwards.
     */
    protected String orderState;
    protected String userToken;
    /*是否是从点击通知栏而切换到当前Activity的*/
    protected boolean fromNotification;

    private Unbinder bind;
    public static final String INTENT_KEY_FROM_NOTIFICATION = "from.notification";
    /**
     * Null until addEvent runs, which is why the show* helpers check it and do nothing when the
     * layout id is -1.
     */
    public LoadService loadService;

    private HomeKeyEventBroadCastReceiver receiver; //按下HOME键广播接收者

    /**
     * Created in initView and reused for every update prompt. checkUpdate skips showing while it
     * is null.
     */
    private BaseDialog baseDialog;
    /**
     * Details of the newest version from the last getVersion response. They are stored here
     * because checkUpdate reads these fields instead of taking arguments.
     */
    private String strUpdate;
    private String strName;
    private int isForce;
    private String url;

    public void setOnNotifyFragment(NotifyFragment onNotifyFragment) {
        mOnNotifyFragment = onNotifyFragment;
    }

    public NotifyFragment mOnNotifyFragment;

    public interface NotifyFragment {
        void onNotifyFragment();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Only one listener is held, so each attached fragment that implements NotifyFragment
        // replaces the previous one.
        if (fragment instanceof NotifyFragment) {

            setOnNotifyFragment((NotifyFragment) fragment);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getResources();
        initStatusBar();
        ActivityCache.getInstance().addActivity(this);

        // ACTION_CLOSE_SYSTEM_DIALOGS is broadcast when system dialogs close, for example on a
        // HOME press. This registration is undone in onDestroy, and the two calls must stay paired
        // because unregisterReceiver throws for a receiver that is not registered.
        receiver = new HomeKeyEventBroadCastReceiver();
        registerReceiver(receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    @Override
    protected void setContentView() {
        // A value of -1 means the subclass supplies no layout. In that case addEvent is skipped,
        // so loadService, bind and the cached fields stay unset.
        if (getContentView() != -1) {
            setContentView(getContentView());
            addEvent();
        }
    }

    @Override
    protected void initView() {
        baseDialog = new BaseDialog(this);
    }

    protected abstract int getContentView();

    protected void addEvent() {
        // EventBus requires at least one @Subscribe method in the class hierarchy;
        // OnEventMainThread below meets that for every subclass.
        EventBus.getDefault().register(this);
        bind = ButterKnife.bind(this);
        // LoadSir wraps the activity's content. Taps on the error or empty view call onReloads,
        // which subclasses override to fetch again.
        loadService = LoadSir.getDefault().register(this, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                BaseActivity.this.onReloads(v);
            }
        });
        // The global default callback is loading, so the page switches to its content at once.
        // Subclasses call showLoading and the other helpers when they start a request.
        loadService.showSuccess();

        orderState = BaseApplication.getACache().getAsString("order_state");
        userToken = BaseApplication.getACache().getAsString("user_token");

    }

    protected void onReloads(View v) {

    }

    protected void showLoading() {
        if (loadService != null)
            loadService.showCallback(LoadingCallback.class);
    }

    protected void showSuccess() {
        if (loadService != null)
            loadService.showSuccess();
    }

    protected void showEmpty() {
        if (loadService != null)
            loadService.showCallback(EmptyCallback.class);
    }

    protected void showError() {
        if (loadService != null)
            loadService.showCallback(ErrorCallback.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs first, so the background timestamp is refreshed as soon as the screen comes back.
        checkBackgroundTime();

        if (getIntent() != null) {
            // Read from the activity's intent on each resume, and false when the extra is missing.
            fromNotification = getIntent().getBooleanExtra(INTENT_KEY_FROM_NOTIFICATION, false);
        }
        // A version request goes out on every resume of every subclass, so returning to a screen
        // can show the update dialog again.
        getVersion();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        ActivityCache.getInstance().removeActivity(this);
        EventBus.getDefault().unregister(this);

        super.onDestroy();
        // bind stays null when no layout was set, hence the check.
        if (bind != null) {
            bind.unbind();
        }
    }

    protected boolean isStatusBar() {
        return true;
    }


    protected void initStatusBar() {
        // An alpha of 0 with no offset view makes the status bar fully transparent over the
        // content. Light mode switches the status bar to dark icons.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;

        // Looks up the platform's status_bar_height dimension by name. An id of 0 means it was not
        // found, and the method then returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    /**
     * The color used by switchStatusBar(false). It defaults to toolbarColor through
     * getColorPrimary, and subclasses may override it.
     */
    protected int setStatusBarColor() {
        return getColorPrimary();
    }

    protected boolean translucentStatusBar() {
        return false;
    }

    /**
     * 初始化沉浸式状态栏
     */

    protected void initSystemBarTint() {
        Window window = getWindow();
        // Both branches end with a toolbarColor bar on Lollipop and later, but only the
        // translucent branch also lays the content out under the status bar. On KitKat, the
        // translucent branch makes the bar translucent, while the other branch tints it.
        if (translucentStatusBar()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.toolbarColor));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.toolbarColor));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // 创建状态栏的管理实例
                SystemBarTintManager tintManager = new SystemBarTintManager(this);
                // 激活状态栏设置
                tintManager.setStatusBarTintEnabled(true);
                // 设置状态栏颜色
                tintManager.setStatusBarTintColor(getResources().getColor(R.color.toolbarColor));
            }
        }
    }

    protected void switchStatusBar(boolean bool) {
        Window window = getWindow();
        // true draws the content under a transparent bar on Lollipop and later, or under a
        // translucent bar on KitKat. false keeps the full-screen layout on Lollipop and later but
        // fills the bar with setStatusBarColor().
        if (bool) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(setStatusBarColor());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // 创建状态栏的管理实例
                SystemBarTintManager tintManager = new SystemBarTintManager(this);
                // 激活状态栏设置
                tintManager.setStatusBarTintEnabled(true);
                // 设置状态栏颜色
                tintManager.setStatusBarTintColor(setStatusBarColor());
            }
        }
    }

    //获取颜色兼容Android5.0
    public int getColorPrimary() {
        return ContextCompat.getColor(BaseActivity.this, R.color.toolbarColor);
    }


    public void initToolBar(Toolbar toolbar, boolean HomeAsUpEnabled, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar above, so this
        // order is required.
        getSupportActionBar().setDisplayHomeAsUpEnabled(HomeAsUpEnabled);
    }

    public void initToolBar(Toolbar toolbar, boolean HomeAsUpEnabled, int title) {
        initToolBar(toolbar, HomeAsUpEnabled, getString(title));

    }


    private void checkBackgroundTime() {
        // Does nothing unless AppData.isHome is set.
        if (!AppData.isHome) return;
        // 离开不超过一小时时刷新时间
        if (System.currentTimeMillis() - AppData.HOME_TIME <= AppData.HOME_ALLOW_TIME) {
            AppData.HOME_TIME = System.currentTimeMillis();
        }
    }


    public void openKeyBoard(TextView tv) {
        KeyBoardUtil.openKeybord(tv, this);
    }

    public void closeKeyBoard(TextView tv) {
        KeyBoardUtil.closeKeybord(tv, this);
    }

    public void hideKeyBoard() {
        KeyBoardUtil.hideKeyboard(this);
    }


    /**
     * Empty hook. switchAppStatus calls it only for STATUS_FORCE_KILLED, so subclasses that need a
     * restart override it.
     */
    protected void restartApp() {
    }

    public void switchAppStatus(int appStatus) {
        if (appStatus == AppStatusConstant.STATUS_FORCE_KILLED) {
            restartApp();
        }
    }

    /**
     * Runs on the main thread for each posted EventBusTag. Its presence lets the register call in
     * addEvent succeed for subclasses that declare no subscriber of their own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEventMainThread(EventBusTag messageEvent) {
        if (messageEvent != null && !TextUtils.isEmpty(messageEvent.NETWORK)) {
            if (!messageEvent.NETWORK.equals("wifi")) {

            }
            if (messageEvent.NETWORK.equals("error")) {
            }
        }
    }

    private void getVersion() {
        StringHttp.getInstance().getVersion().subscribe(new HttpSubscriber<VersionBean>() {
            @Override
            public void onNext(VersionBean versionBean) {

                if (versionBean != null) {
                    // Only SYS000000 counts as success; any other code shows the server's msg as a
                    // short toast.
                    switch (versionBean.getCode()) {
                        case "SYS000000":
                            if (versionBean.getData() != null) {
                                int version = SystemUtils.getVersionCode(BaseActivity.this);
                                // An update needs codeX to be strictly greater than the installed
                                // version code: server 12 against installed 10 prompts, while 10
                                // against 10 does not.
                                if (versionBean.getData().getCodeX() > version) {
                                    url = versionBean.getData().getUri();
                                    isForce = versionBean.getData().getIsForce();
                                    strName = versionBean.getData().getName();
                                    strUpdate = versionBean.getData().remark;
                                    checkUpdate();
                                }
                            }
                            break;
                        default:
                            WorkToastUtils.showShort(versionBean.getMsg());
                            break;
                    }
                }

            }
        });
    }

    private void checkUpdate() {
        // Skipped before initView has created the dialog, or once the activity is finishing or
        // destroyed, because a dialog cannot be shown on a window that is going away.
        if (baseDialog != null && !isFinishing() && !isDestroyed()) {
            // Any dialog already open is dismissed first, so the update prompt replaces it.
            if (baseDialog.isShowing()) {
                baseDialog.dismiss();
            }
            // isForce is passed through to the dialog, while the click listener here only
            // dismisses it.
            baseDialog.showUpdate(url, isForce, strName, strUpdate, v -> baseDialog.dismiss());
        }
    }
}
