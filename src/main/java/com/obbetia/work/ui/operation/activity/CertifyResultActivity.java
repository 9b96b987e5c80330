/*
 * Shows the result of the user's qualification certification and lets them act on it. initView
 * fetches the bound devops company record through getData. getData stores that record in model and
 * picks an icon, a message and a next-button label from its verifyStatus. Pull-to-refresh repeats
 * the fetch. onViewClicked reads the stored model, so until a fetch succeeds the next button only
 * closes the screen. The screen also closes itself when an EventBus event arrives with
 * OPERATION_CERTIFY set.
 */
package com.obbetia.work.ui.operation.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.main.activity.MainActivity;
import com.obbetia.work.ui.operation.bean.BindDevopsCompanyBean;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

public class CertifyResultActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.iv_check_state)
    ImageView ivCheckState;
    @BindView(R.id.tv_check_state)
    TextView tvCheckState;
    @BindView(R.id.tv_check_des)
    TextView tvCheckDes;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Null until the first successful fetch, and replaced by each later one; onViewClicked
     * branches on its verifyStatus and forwards its id and name.
     */
    private BindDevopsCompanyBean model;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        tvTitle.setText("资质认证");

        // tv_next is marked selected once here; its text and visibility are set later by getData.
        tvNext.setSelected(true);

        smartRefresh.setEnableLoadMore(false);
        // The spinner ends at once instead of when the request returns, so a pull only starts a
        // new getData.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            smartRefresh.finishRefresh();
            getData();
        });

        getData();
    }

    private void getData() {
        StringHttp.getInstance().getBindDevopsCompany().subscribe(new HttpSubscriber<BaseBeans<BindDevopsCompanyBean>>() {
            @Override
            public void onNext(BaseBeans<BindDevopsCompanyBean> responseBean) {
                // A failed result or null data leaves model and every view unchanged, so an
                // earlier state stays on screen.
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null) {
                    model = responseBean.getData();
                    if (model.verifyStatus == 2) {//已审核
                        ivCheckState.setImageResource(R.mipmap.check_success);
                        tvCheckState.setText("您的认证已经审核通过！");
                        tvCheckDes.setVisibility(View.GONE);

                        tvNext.setVisibility(View.VISIBLE);
                        tvNext.setText("进入首页");

                    } else if (model.verifyStatus == 3) {//未通过
                        ivCheckState.setImageResource(R.mipmap.check_failure);
                        tvCheckState.setText("很抱歉，未能通过审核");
                        tvCheckDes.setVisibility(View.VISIBLE);
                        tvCheckDes.setText("");

                        tvNext.setVisibility(View.VISIBLE);
                        tvNext.setText("重新认证");
                    } else {//审核中
                        ivCheckState.setImageResource(R.mipmap.check_process);
                        tvCheckState.setText("您的认证正在审核中，请耐心等待");
                        tvCheckDes.setVisibility(View.GONE);

                        tvNext.setVisibility(View.GONE);
                    }

                }
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                toBack();
                break;
            case R.id.tv_next:
                // For status 3 the company id and name are passed along, so the certify screen
                // works on the same record.
                if (model != null && model.verifyStatus == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putString("devopsId", model.id);
                    bundle.putString("companyName", model.name);
                    JumperUtils.JumpToWithCheckFastClick(this, CertifyActivity.class, bundle);
                }
                if (model != null && model.verifyStatus == 2) {//已审核
                    //切换角色
                    BaseApplication.getACache().put("USER_ROLE", "role_operation");
                    EventBusTag eventBusTag = new EventBusTag();
                    eventBusTag.CHOOSE_ROLE = "true";
                    eventBusTag.CLOSE_ROLE = "true";
                    EventBus.getDefault().post(eventBusTag);
                    JumperUtils.JumpToWithCheckFastClick(CertifyResultActivity.this, MainActivity.class);
                }
                // Runs for any status, including a null model, so tapping next always closes this
                // screen.
                finish();

                break;
        }
    }

    private void toBack() {
        finish();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_certify_result;
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> responseBean, int tag) {

    }

    @Override
    public void uploadError(int tag) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusTag eventBusTag) {
        // With MAIN mode the event is delivered on the main thread, so finish runs on the UI
        // thread; events with empty or missing OPERATION_CERTIFY are ignored.
        if (eventBusTag != null && !TextUtils.isEmpty(eventBusTag.OPERATION_CERTIFY)) {
            finish();
        }
    }


}
