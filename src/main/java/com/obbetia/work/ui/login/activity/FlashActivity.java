/*
 * Splash screen that decides where to send the user at startup. With no cached login flag it opens
 * LoginActivity. Otherwise it fetches user info for the cached phone and, depending on the result,
 * opens identity verification, role selection or the main screen, falling back to login on
 * failure. Every navigation goes through toActivity, which waits 1.5 seconds before starting the
 * next screen and finishing this one.
 */
package com.obbetia.work.ui.login.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.login.bean.Userinfo;
import com.obbetia.work.ui.main.activity.MainActivity;
import com.obbetia.work.ui.main.activity.SelectRoleActivity;
import com.obbetia.work.utils.JumperUtils;

/**
 * 启动页
 */

public class FlashActivity extends Activity {

    /**
     * Rebuilt before each navigation; the login and role-selection paths pass it empty.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //如果不是任务栈的根Activity则直接关闭
        if (!isTaskRoot()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_flash);
        initData();
    }

    private void initData() {
        if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("loginFlag"))) {
            bundle = new Bundle();
            toActivity(LoginActivity.class, bundle);
        } else {
            getUserInfo();
        }
    }

    private void getUserInfo() {
        StringHttp.getInstance().getUserInfo(BaseApplication.getACache().getAsString("user_phone"))
                .subscribe(new HttpSubscriber<BaseBeans<Userinfo>>() {
                    @Override
                    public void onNext(BaseBeans<Userinfo> baseBeans) {
                        if (ResultUtils.getResult(baseBeans)) {
                            bundle = new Bundle();
                            // An isVerify of 1 sends the whole Userinfo, serialised with Gson
                            // under userinfo, to VertifyIdentityActivity and skips caching the
                            // user fields.
                            if (baseBeans.getData().isVerify == 1) {
                                bundle.putString("userinfo", new Gson().toJson(baseBeans.getData()));
                                toActivity(VertifyIdentityActivity.class, bundle);
                            } else {
                                BaseApplication.getACache().put("user_name", baseBeans.getData().name);
                                BaseApplication.getACache().put("user_id", baseBeans.getData().id);
                                // user_code is the phone prefixed with PROJECT_; for example,
                                // phone 123 gives PROJECT_123.
                                BaseApplication.getACache().put("user_code", "PROJECT_" + baseBeans.getData().phone);
                                String user_role = BaseApplication.getACache().getAsString("USER_ROLE");
                                // With no saved role, SelectRoleActivity opens; a saved role is
                                // passed on to MainActivity as USER_ROLE.
                                if (TextUtils.isEmpty(user_role)) {
                                    toActivity(SelectRoleActivity.class, bundle);
                                } else {
                                    Bundle roleBundle = new Bundle();
                                    roleBundle.putString("USER_ROLE", user_role);
                                    toActivity(MainActivity.class, roleBundle);
                                }
                            }
                        } else {
                            // A failed result shows the message and falls back to login.
                            WorkToastUtils.showShort(baseBeans.getMsg());
                            bundle = new Bundle();
                            toActivity(LoginActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request errors also fall back to the login screen after the same delay.
                        super.onError(e);
                        bundle = new Bundle();
                        toActivity(LoginActivity.class, bundle);
                    }
                });
    }

    private void toActivity(final Class<?> cla, final Bundle bundle) {
        // The Handler posts to the calling thread's looper; the 1500 ms delay keeps the splash
        // visible before the jump, and finish runs right after the jump.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                JumperUtils.JumpToWithCheckFastClick(FlashActivity.this, cla, bundle);
                finish();
            }
        }, 1500);
    }
}
