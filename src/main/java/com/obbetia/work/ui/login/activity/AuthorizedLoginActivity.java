/*
 * Lets a user approve or refuse a login request from another app, and replies to a LoginActivity
 * in a separate package with an explicit intent. On start it clears the cached isThirdLogin entry.
 * With no cached login flag it sends the user to this app's own login screen as a third-party
 * login; otherwise it fetches a login key from the server. The loginKey field is shared between
 * that request's callback and the approve handler, which sends the key and cached phone only once
 * the key is set. Both replies start the other app in a new task and close this screen.
 */
package com.obbetia.work.ui.login.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.databinding.ActivityAuthorizedLoginBinding;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvvm.ui.activity.BaseBindingActivity;
import com.obbetia.work.ui.login.bean.LoginBean;
import com.obbetia.work.utils.JumperUtils;

public class AuthorizedLoginActivity extends BaseBindingActivity<ActivityAuthorizedLoginBinding> {
    /**
     * Set only by a successful getLoginKey response that carries a non-empty key; it stays null
     * until then, which the approve handler checks.
     */
    private String loginKey;

    @Override
    protected int getContentView() {
        return R.layout.activity_authorized_login;
    }

    @Override
    protected void initView() {
        super.initView();
        // The app name is drawn with section style 1 through SpanUtil and is followed by plain
        // text in the title view.
        SpanUtil.create().addStyleSection("示例应用", 1).addSection(" 申请使用").showIn(mBinding.tvTitle);
        mBinding.ivClose.setOnClickListener(v -> finish());
        // Refusing replies with isAllow false and no key or phone, so the receiving screen learns
        // only that this is a third-party login that was declined.
        mBinding.tvRejected.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cuName = new ComponentName("com.obbetia.operation", "com.obbetia.operation.ui.login.activity.LoginActivity");
            intent.setComponent(cuName);
            // Starts the other package's screen in its own task rather than on top of this one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("isThirdLogin", true);
            intent.putExtra("isAllow", false);
            startActivity(intent);
            finish();
        });
        // Approving sends loginKey along with the cached phone. Until getLoginKey succeeds, a tap
        // requests the key again instead of sending.
        mBinding.tvAuthorized.setOnClickListener(v -> {
            if (TextUtils.isEmpty(loginKey)) {
                getLoginKey();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cuName = new ComponentName("com.obbetia.operation", "com.obbetia.operation.ui.login.activity.LoginActivity");
            intent.setComponent(cuName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("isThirdLogin", true);
            intent.putExtra("isAllow", true);
            intent.putExtra("loginKey", loginKey);
            intent.putExtra("loginPhone", BaseApplication.getACache().getAsString("user_phone"));
            startActivity(intent);
            finish();
        });

        BaseApplication.getACache().put("isThirdLogin", "");
        // With no cached loginFlag the user counts as signed out: this app's LoginActivity opens
        // with isThirdLogin true in its bundle, this screen closes, and no key is requested.
        if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("loginFlag"))) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isThirdLogin", true);
            JumperUtils.JumpToWithCheckFastClick(this, LoginActivity.class, bundle);
            finish();
        } else {
            getLoginKey();
        }
    }

    /**
     * Runs asynchronously; the key lands in loginKey only when ResultUtils reports success, data
     * is present and the key is non-empty. Any other outcome leaves loginKey unchanged, so the
     * user retries by tapping approve again.
     */
    private void getLoginKey() {
        StringHttp.getInstance().toGetLoginKey().subscribe(new HttpSubscriber<BaseBeans<LoginBean>>() {
            @Override
            public void onNext(BaseBeans<LoginBean> responseBean) {
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && !TextUtils.isEmpty(responseBean.getData().loginKey)) {
                    loginKey = responseBean.getData().loginKey;
                }
            }
        });
    }
}
