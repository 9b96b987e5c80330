/*
 * RxJava subscriber base that ties a network call to an Activity. The Activity constructor
 * registers with its lifecycle and shows a loading dialog, completion or error hides the dialog,
 * and ON_DESTROY unsubscribes. onError turns the throwable into a user-facing toast by checking
 * exception types and status text in a fixed order, and for an HttpException it parses the error
 * body as BaseBeans. Three session codes wipe the cache, stop push and open the login screen
 * instead of toasting. Subclasses supply onNext and may override onError, calling super to keep
 * this handling.
 */
package com.obbetia.work.http.util;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.ui.login.activity.LoginActivity;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.popup.LoadingDialog;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class HttpSubscriber<T> extends Subscriber<T>
        implements LifecycleObserver {

    private LoadingDialog loadingDialog;
    private WeakReference<Activity> context;

    /**
     * The argument must be a ComponentActivity or the cast throws ClassCastException; the observer
     * is registered even for a finishing Activity, but the dialog is created only for a live one.
     */
    public HttpSubscriber(Activity context) {
        ComponentActivity activity = (ComponentActivity) context;
        Lifecycle lifecycle = activity.getLifecycle();
        lifecycle.addObserver(this);
        this.context = new WeakReference<>(context);
        if (!context.isFinishing() && !context.isDestroyed()) {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.show();
            lifecycle.addObserver(loadingDialog);
        }
    }

    /**
     * This form leaves context and loadingDialog null, so no dialog appears and dissmiss only
     * clears the fields.
     */
    public HttpSubscriber() {
    }

    @Override
    public void onCompleted() {
        dissmiss();
    }

    @Override
    public void onError(Throwable e) {
        dissmiss();
        CrashReport.postCatchedException(e);
        // The default message is kept when no branch matches; branches are tested in order, so a
        // Retrofit HttpException whose message is "HTTP 404 Not Found" gets the 404 text and its
        // body is never parsed.
        String msgStr = "请求错误，请重试";
        String message = e.getMessage();
        if (e instanceof JSONException) {
            msgStr = "数据解析出错";
        } else if ("请求取消".equals(message)) {
            msgStr = "请求取消";
        } else if (e instanceof ConnectException) {
            msgStr = "网络连接失败";
        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
            msgStr = "连接超时";
        } else if (e instanceof UnknownHostException || e instanceof NetworkErrorException) {
            msgStr = "网络未连接 ";
        } else if (message != null && message.contains("404")) {
            msgStr = "请求无服务";
        } else if (message != null && message.contains("503")) {
            msgStr = "服务不可用 ";
        } else if (message != null && message.contains("504")) {
            msgStr = "请求超时";
        } else if (e instanceof HttpException) {
            // Reached only for HTTP errors whose message lacks 404, 503 and 504, such as a 401;
            // the error body stream can be read only once.
            ResponseBody body = ((HttpException) e).response().errorBody();
            try {
                String string = body.string();
                // The cheap text check before Gson requires the body to mention both code and msg;
                // otherwise msgStr keeps its default.
                if (!TextUtils.isEmpty(string) && string.contains("code") && string.contains("msg")) {
                    BaseBeans basebean = new Gson().fromJson(string, BaseBeans.class);
                    // Gson returns null for empty or literal null JSON; this path shows the short
                    // default toast and returns, skipping the long toast.
                    if (basebean == null) {
                        WorkToastUtils.showShort("请求错误，请重试");
                        return;
                    }
                    if (!TextUtils.isEmpty(basebean.getCode())) {
                        String code = basebean.getCode();
                        // The three session codes share one logout path that returns before any
                        // toast; GAT000001 shows a short toast and then continues, so the msg
                        // toast below also appears.
                        switch (code) {
                            case "AUT000002":
                            case "GAT000004":
                            case "GAT000006":
                                //退出APP 清楚数据 跳转登录页面
                                BaseApplication.getACache().put("loginFlag", "");
                                BaseApplication.getACache().put("user_token", "");
                                BaseApplication.getACache().put("user_phone", "");
                                BaseApplication.getACache().clear();
                                BaseApplication.getACache().put("is_first_install", "true");
                                BaseApplication.getACache().put("is_first_show_policy", "true");

                                // Push delivery is stopped and the alias reset with sequence 0
                                // before LoginActivity is opened from the application context.
                                JPushInterface.stopPush(BaseApplication.getInstance());
                                JPushInterface.setAlias(BaseApplication.getInstance(), 0, "");
                                JumperUtils.JumpToWithCheckFastClick(BaseApplication.getInstance(), LoginActivity.class);
                                return;
                            case "GAT000001":
                                WorkToastUtils.showShort("服务不可用");
                                break;
                        }
                    }
                    if (!TextUtils.isEmpty(basebean.getMsg())) {
                        msgStr = basebean.getMsg();
                    }
                }
            } catch (IOException | JsonParseException e1) {
                e1.printStackTrace();
            }
        }
        WorkToastUtils.showLong(msgStr);
    }

    /**
     * Dismisses only when a dialog exists, the Activity is not finishing and the dialog is
     * showing, then drops both references so later calls from onCompleted, onError or destroy skip
     * this block.
     */
    private void dissmiss() {
        if (context != null) {
            boolean isFinish = context.get().isFinishing();
            if ((loadingDialog != null) && (!isFinish) && (loadingDialog.isShowing())) {
                loadingDialog.dismiss();
            }
        }
        loadingDialog = null;
        context = null;
    }

    /**
     * 宿主Activity销毁时,解除订阅
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void destroy() {
        // Unsubscribing first stops further delivery to this subscriber; dissmiss afterwards also
        // releases the Activity reference.
        unsubscribe();
        dissmiss();
    }


}
