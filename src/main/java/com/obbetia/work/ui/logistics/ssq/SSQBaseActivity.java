/*
 * Base activity that binds views and registers on EventBus when a layout is supplied, and wraps
 * three server calls whose successful results go to abstract hooks. accountAuthCheck passes the
 * Boolean data to accountAuthCheck(boolean), registerLegal forwards a non-empty string to
 * registerLegal(String), and registerMember calls registerMember() on success. onDestroy
 * unregisters from EventBus, releases the view bindings and dismisses the dialog field if it is
 * showing.
 */
package com.obbetia.work.ui.logistics.ssq;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BaseMVPActivity;
import com.obbetia.work.mvp.BasePresenter;
import com.obbetia.work.mvp.BaseUI;
import com.obbetia.work.utils.EventBusTag;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class SSQBaseActivity<P extends BasePresenter<V>, V extends AppUI & BaseUI> extends BaseMVPActivity<P, V> implements AppUI {
    private Unbinder bind;
    private int dialogRef;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getResources();
    }

    @Override
    protected void setContentView() {
        // A layout id of -1 skips inflation, view binding and EventBus registration together.
        if (getContentView() != -1) {
            setContentView(getContentView());
            bind = ButterKnife.bind(this);

            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onDestroy() {

        // Unregistering before super.onDestroy stops events from reaching this activity while it
        // is torn down.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * 检测账号认证结果
     */
    public void accountAuthCheck(String creditCode, String account) {
        // Only a successful response reaches the hook; failed results are dropped, so a polling
        // caller just tries again on its next tick.
        StringHttp.getInstance().accountAuthCheck(creditCode, account).subscribe(new HttpSubscriber<BaseBeans<Boolean>>() {
            @Override
            public void onNext(BaseBeans<Boolean> responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    accountAuthCheck(responseBean.getData());
                }
            }
        });
    }

    /**
     * 注册法人账号
     */
    public void registerLegal(SSQAccountInfo model) {
        StringHttp.getInstance().registerSSQAccount(model).subscribe(new HttpSubscriber<BaseBeans<String>>(this) {
            @Override
            public void onNext(BaseBeans<String> responseBean) {
                // An empty string is dropped as well, so registerLegal(String) only ever sees
                // text.
                if (ResultUtils.getResult(responseBean) && !TextUtils.isEmpty(responseBean.getData())) {
                    registerLegal(responseBean.getData());
                }
            }
        });
    }

    /**
     * 注册会员账号
     */
    public void registerMember(SSQAccountInfo model) {
        StringHttp.getInstance().registerSSQMember(model).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    registerMember();
                }
            }
        });
    }

    /**
     * Gives the class a public subscriber method, which EventBus requires of any object passed to
     * register.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEventMainThread(EventBusTag messageEvent){

    }

    /**
     * Returning -1 opts out of setContentView's inflation and binding.
     */
    protected abstract int getContentView();

    protected abstract void registerLegal(String url);

    protected abstract void accountAuthCheck(boolean result);

    protected abstract void toSign();

    protected abstract void registerMember();
}
