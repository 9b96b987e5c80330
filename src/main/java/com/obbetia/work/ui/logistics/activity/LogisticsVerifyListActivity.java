/*
 * Shows the logistics verification statuses for the current account and routes the user either to
 * account authentication or to the logistics role. The list is fetched from the server on every
 * resume and on pull-to-refresh, stored in mList and handed to the adapter, with tvEmpty shown
 * when nothing usable came back. A row's button fetches account info over the network and passes
 * it to checkSSQStatus. That method either switches role and opens MainActivity, or opens
 * SSQAuthenticationActivity with a registerType. The presenter upload callbacks are left empty.
 */
package com.obbetia.work.ui.logistics.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.logistics.adapter.LogisticsVerifyListAdapter;
import com.obbetia.work.ui.logistics.bean.LogisticsVerifyListBean;
import com.obbetia.work.ui.logistics.ssq.SSQAccountInfo;
import com.obbetia.work.ui.logistics.ssq.SSQAuthenticationActivity;
import com.obbetia.work.ui.main.activity.MainActivity;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 信息审核状态列表
 */
public class LogisticsVerifyListActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {

    /*** 标题布局*/
    @BindView(R.id.common_title_bar)
    CommonTitleLayout common_title_bar;
    /*** 列表内容RV */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /*** 空视图*/
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /*** 刷新*/
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    private LogisticsVerifyListAdapter mAdapter;
    /**
     * Backing rows for the adapter; refresh and getData clear and refill this same list in place.
     */
    private List<LogisticsVerifyListBean> mList = new ArrayList<>();

    /**
     * 得到当前界面的布局文件id
     *
     * @return 布局文件id
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_logistics_list_verify;
    }

    /**
     * 创建 SettingPresenter 对象
     *
     * @return
     */
    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    /**
     * 得到当前ui接口的实例
     *
     * @return ui接口的实例
     */
    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    /**
     * 初始化视图控件
     */
    @Override
    protected void initView() {
        super.initView();
        common_title_bar.initTitle("信息审核");
        common_title_bar.initBackButton(v -> finish());
        smartRefresh.setEnableLoadMore(false);//没有加载更多
        // The spinner is stopped at once, not when data arrives, and the rows are emptied first,
        // so a refresh that returns no rows leaves the list blank with the empty view shown.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            //下拉刷新
            smartRefresh.finishRefresh();
            mList.clear();
            mAdapter.refresh(mList);
            recyclerView.removeAllViews();
            getData();
        });
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter = new LogisticsVerifyListAdapter(this);
        // The tapped row's model is not used; every row's button runs the same account lookup.
        mAdapter.setOnBtnClickListener(model -> {
            //去认证账号
            getBsAccountInfo();
        });
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * 刷新状态
     */
    @Override
    protected void onResume() {
        // Runs on every return to this screen, including the first start after initView, so coming
        // back from SSQAuthenticationActivity reloads the statuses.
        super.onResume();
        //刷新状态
        getData();
    }

    /**
     * 获取列表数据
     */
    private void getData() {
        StringHttp.getInstance().implementLogisticsStatus().subscribe(new HttpSubscriber<BaseBeans<List<LogisticsVerifyListBean>>>() {
            @Override
            public void onNext(BaseBeans<List<LogisticsVerifyListBean>> responseBean) {
                // Only a successful, non-empty result replaces the rows; a failed or empty one
                // only shows tvEmpty, and any rows already held stay in the adapter beneath it.
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().size() > 0) {
                    mList.clear();
                    mList.addAll(responseBean.getData());
                    mAdapter.refresh(mList);
                    tvEmpty.setVisibility(View.GONE);
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void getBsAccountInfo() {
        StringHttp.getInstance().getBsAccountInfo().subscribe(new HttpSubscriber<BaseBeans<SSQAccountInfo>>() {
            @Override
            public void onNext(BaseBeans<SSQAccountInfo> baseBeans) {
                // A failed result or null data ends here with no message and no navigation.
                if (ResultUtils.getResult(baseBeans) && baseBeans.getData() != null) {//获取账号信息
                    checkSSQStatus(baseBeans.getData());
                }
            }
        });
    }

    /**
     * Example: legal.accountStatus 2, authStatus 2 and operator.accountStatus 2 switches to the
     * logistics role; the same with operator.accountStatus 1 or operator null opens authentication
     * with registerType 2; legal null or authStatus 1 opens it with registerType 1. A null
     * argument does nothing.
     */
    public void checkSSQStatus(SSQAccountInfo ssqAccountInfo) {
        if (ssqAccountInfo != null) {
            if (ssqAccountInfo.legal != null && ssqAccountInfo.legal.accountStatus == 2 && ssqAccountInfo.authStatus == 2) {
                if (ssqAccountInfo.operator != null && ssqAccountInfo.operator.accountStatus == 2) {
                    // 切到物流端
                    EventBusTag bu = new EventBusTag();
                    // Both flags are the string "true"; the event is posted before the role is
                    // cached and MainActivity is opened.
                    bu.CHOOSE_ROLE = "true";
                    bu.CLOSE_ROLE = "true";
                    EventBus.getDefault().post(bu);
                    BaseApplication.getACache().put("USER_ROLE", "role_logistics");
                    JumperUtils.JumpToWithCheckFastClick(this, MainActivity.class);
                    // Finishing takes this screen off the back stack once the role switch has
                    // started.
                    finish();
                } else {
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("ssqAccountInfo", ssqAccountInfo);
                    bundle2.putInt("registerType", 2);
                    JumperUtils.JumpToWithCheckFastClick(this, SSQAuthenticationActivity.class, bundle2);
                }
            } else {
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("ssqAccountInfo", ssqAccountInfo);
                bundle2.putInt("registerType", 1);
                JumperUtils.JumpToWithCheckFastClick(this, SSQAuthenticationActivity.class, bundle2);
            }
        }
    }

    /**
     * 上传失败
     *
     * @param tag
     */
    @Override
    public void uploadError(int tag) {

    }

    /**
     * 上传成功
     *
     * @param responseBean
     * @param tag
     */
    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> responseBean, int tag) {

    }
}
