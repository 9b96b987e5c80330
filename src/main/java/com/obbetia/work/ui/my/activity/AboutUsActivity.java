/*
 * Shows an about screen with a version label, an update entry and two protocol links. When the
 * screen starts and when ll_update is tapped, it asks StringHttp for version data. If the server's
 * version code is above the installed one, it stores the download details, shows the viewMessage
 * badge and opens the update dialog. Each protocol tap fetches a link by type and opens it in
 * TestWebView through a Bundle. baseDialog is created in initView and set to null in onDestroy, so
 * checkUpdate checks for both a missing dialog and a closing activity.
 */
package com.obbetia.work.ui.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.SystemUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.GetPolicy;
import com.obbetia.work.bean.VersionBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.my.presenter.CompleteInformationPresenter;
import com.obbetia.work.ui.webview.TestWebView;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.BaseDialog;

public class AboutUsActivity extends BaseActivity<CompleteInformationPresenter, CompleteInformationPresenter.CompleteInformationUI> implements CompleteInformationPresenter.CompleteInformationUI {

    CommonTitleLayout titleLayout;
    TextView tvVersion;
    View viewMessage;
    LinearLayout llUpdate;
    TextView tvUserProtocol;

    /**
     * These fields hold the update details copied from the last newer-version response, and
     * checkUpdate passes them to showUpdate.
     */
    private String url;
    private int isForce;
    private String strName;
    private String strUpdate;
    private BaseDialog baseDialog;

    @Override
    protected CompleteInformationPresenter createPresenter() {
        return new CompleteInformationPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        super.initView();
        titleLayout.initTitle("关于我们");
        titleLayout.initBackButton(v -> finish());
        titleLayout.getBinding().viewBarLine.setVisibility(View.VISIBLE);
        // The label is a fixed literal, while the update comparison uses
        // SystemUtils.getVersionCode.
        tvVersion.setText("V1.0.1.9");
        baseDialog = new BaseDialog(this);
        // The version check runs once for every start of the screen, without waiting for a tap.
        getVersion();
    }

    /**
     * Only code SYS000000 counts as success; any other code shows the server's message as a toast,
     * and a null response is ignored without notice.
     */
    private void getVersion() {
        StringHttp.getInstance().getVersion()
                .subscribe(new HttpSubscriber<VersionBean>() {
                    @Override
                    public void onNext(VersionBean versionBean) {
                        if (versionBean != null) {
                            switch (versionBean.getCode()) {
                                case "SYS000000":
                                    if (versionBean.getData() != null) {
                                        int versionCode = SystemUtils.getVersionCode(AboutUsActivity.this);
                                        // Example: a server codeX of 20 against an installed code
                                        // of 19 shows the badge and the dialog, while 19 or lower
                                        // does nothing, so the badge stays hidden.
                                        if (versionBean.getData().getCodeX() > versionCode) {
                                            url = versionBean.getData().getUri();
                                            viewMessage.setVisibility(View.VISIBLE);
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
        // The response can arrive after the screen is finishing or after onDestroy has set the
        // dialog to null, so nothing is shown in those cases.
        if (baseDialog == null || isFinishing() || isDestroyed()) {
            return;
        }
        // An open dialog, such as one from an earlier check, is closed before showUpdate runs
        // again with the latest values.
        if (baseDialog.isShowing()) {
            baseDialog.dismiss();
        }
        // The listener passed here only dismisses the dialog.
        baseDialog.showUpdate(url, isForce, strName, strUpdate, v ->
                baseDialog.dismiss());
    }

    @Override
    protected CompleteInformationPresenter.CompleteInformationUI getUI() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed is dismissed before the reference
        // is dropped.
        if (baseDialog != null) {
            if (baseDialog.isShowing()) {
                baseDialog.dismiss();
            }
        }
        baseDialog = null;
    }

    /**
     * Ids not listed fall through to default and are ignored, so the position of default in the
     * switch has no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.tv_self_protocol:
                getPolicy(11);
                break;
            case R.id.tv_user_protocol:
                getPolicy(7);
                break;
            case R.id.ll_update:
                getVersion();
                break;
        }
    }

    /**
     * 获取协议链接并在网页中打开
     * 7 用户协议按钮，11 另一协议按钮
     */
    private void getPolicy(int type) {
        StringHttp.getInstance().getPolicy(type).subscribe(new HttpSubscriber<GetPolicy>() {

            @Override
            public void onNext(GetPolicy policy) {
                if (policy != null) {
                    switch (policy.getCode()) {
                        case "SYS000000":
                            // A null uri skips the block without a message; an empty uri reaches
                            // the toast below.
                            if (policy.getData() != null && policy.getData().getUri() != null) {
                                String uri = policy.getData().getUri();
                                String description = policy.getData().getDescription();
                                if (TextUtils.isEmpty(uri)) {
                                    WorkToastUtils.showShort("无效的url");
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                // The link goes under load_url and its description under
                                // load_url_title; JumpToWithCheckFastClick then opens TestWebView
                                // with this bundle.
                                bundle.putString("load_url",uri);
                                bundle.putString("load_url_title",description);
                                JumperUtils.JumpToWithCheckFastClick(AboutUsActivity.this, TestWebView.class,bundle);
                            }
                            break;
                        default:
                            WorkToastUtils.showShort(policy.getMsg());
                            break;
                    }
                }
            }
        });
    }

}
