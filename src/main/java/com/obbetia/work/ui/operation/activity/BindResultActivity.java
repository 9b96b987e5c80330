/*
 * Shows the company name passed in the intent, and on next forwards both extras unchanged to
 * CertifyActivity. This screen stays open underneath. It closes when an event bus event with a
 * non-empty OPERATION_CERTIFY arrives on the main thread. The two SettingPresenter upload
 * callbacks do nothing here.
 */
package com.obbetia.work.ui.operation.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the maintenance company found by BindDevopsCompanyActivity ("devopsId", "companyName")
 * and leads on to CertifyActivity, which binds it together with the qualification photos.
 */
public class BindResultActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_result;
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("关联运维商");
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        // The extras are read once here and captured by the click listener below. A missing
        // devopsId is passed on as null.
        String devopsId = getIntent().getStringExtra("devopsId");
        String companyName = getIntent().getStringExtra("companyName");
        ((TextView) findViewById(R.id.tv_company_name)).setText(TextUtils.isEmpty(companyName) ? "" : companyName);
        // The next screen gets the same two keys, so CertifyActivity reads them under the names
        // used here.
        findViewById(R.id.tv_next).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("devopsId", devopsId);
            bundle.putString("companyName", companyName);
            JumperUtils.JumpToWithCheckFastClick(this, CertifyActivity.class, bundle);
        });
    }

    /**
     * A finished certification (non-empty OPERATION_CERTIFY) closes this screen too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusTag eventBusTag) {
        // A null event, or one whose certify field is null or empty, leaves the screen open.
        if (eventBusTag != null && !TextUtils.isEmpty(eventBusTag.OPERATION_CERTIFY)) {
            finish();
        }
    }

    /**
     * Upload results play no part on this screen.
     */
    @Override
    public void uploadError(int tag) {

    }

    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> response, int tag) {

    }
}
