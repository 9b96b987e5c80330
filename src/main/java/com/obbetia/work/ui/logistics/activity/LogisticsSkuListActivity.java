/*
 * Lists the shipping orders for one send id, read from the intent extra sendId, in a
 * pull-to-refresh RecyclerView with an empty-state view. initView sets up the title, refresh
 * listener and adapter, then calls getData. getData runs again on every pull and replaces the
 * whole list each time.
 */
package com.obbetia.work.ui.logistics.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.logistics.adapter.LogisticsSkuListAdapter;
import com.obbetia.work.ui.logistics.bean.LogisticsSkuListBean;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;

import java.util.ArrayList;
import java.util.List;

public class LogisticsSkuListActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {
    @BindView(R.id.titleLayout)
    CommonTitleLayout titleLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;


    private LogisticsSkuListAdapter mAdapter;
    /**
     * When this is empty, no request is made.
     */
    private String strSendId;

    private List<LogisticsSkuListBean> mList = new ArrayList<>();


    @Override
    protected int getContentView() {
        return R.layout.activity_logistics_sku_list;
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        titleLayout.initTitle("发货单");
        titleLayout.initBackButton(v -> finish());

        strSendId = getIntent().getStringExtra("sendId");

        // Only pull-to-refresh is enabled; the whole list comes from one request, with no paging.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator is closed as soon as the pull happens, not when the request
            // finishes.
            smartRefresh.finishRefresh();
            getData();
        });

        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter = new LogisticsSkuListAdapter(this);
        recyclerView.setAdapter(mAdapter);


        getData();
    }

    /**
     * The upload callbacks required by SettingUI do nothing on this screen.
     */
    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> responseBean, int path) {

    }

    @Override
    public void uploadError(int path) {

    }

    private void getData() {

        // With no sendId, no request is sent and the empty view is shown.
        if (TextUtils.isEmpty(strSendId)) {
            tvEmpty.setVisibility(View.VISIBLE);
            return;
        }

        StringHttp.getInstance().getSendOrderCodeList(strSendId).subscribe(new HttpSubscriber<BaseBeans<List<LogisticsSkuListBean>>>() {
            @Override
            public void onNext(BaseBeans<List<LogisticsSkuListBean>> responseBean) {
                // Clearing and refreshing before the result is checked removes the previous rows
                // on every response, failures included.
                mList.clear();
                mAdapter.refresh(mList);
                if (ResultUtils.getResult(responseBean)) {
                    // A non-empty list replaces the old rows and hides the empty view. On an empty
                    // list or a failed result the empty view is shown and mList and the adapter
                    // are left empty.
                    if (responseBean.getData() != null && responseBean.getData().size() > 0) {
                        mList.addAll(responseBean.getData());
                        mAdapter.refresh(mList);
                        tvEmpty.setVisibility(View.GONE);
                    } else {
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                }else{
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
