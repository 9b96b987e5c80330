/*
 * Fetches the handling records of one work order and shows them in a list, with an empty-state
 * text when there are none. initView reads the guid before building the adapter and the first
 * request. getData sends that same guid both on start and on each pull. Only a successful reply
 * changes the list, so a failed one leaves the current rows in place.
 */
package com.obbetia.work.ui.operation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.operation.adapter.HandleInfoAdapter;
import com.obbetia.work.ui.operation.bean.HandleInfoBean;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Handling records of the work order named by the "guid" extra (verify, commit, receive, delivery
 * and close steps); a pull reloads them.
 */
public class HandleInfoActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {

    private HandleInfoAdapter mAdapter;
    private TextView tvEmpty;
    private String guid;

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
        return R.layout.activity_handle_info;
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("处理信息");
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        tvEmpty = findViewById(R.id.tv_empty);
        // Must be read before the adapter and getData below, since both take it.
        guid = getIntent().getStringExtra("guid");

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // The adapter receives the guid as well as the records.
        mAdapter = new HandleInfoAdapter(this, guid);
        recyclerView.setAdapter(mAdapter);
        SmartRefreshLayout smartRefresh = findViewById(R.id.smart_refresh);
        // Only pull-to-refresh is enabled, because the records come in one reply with no paging.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // The spinner stops immediately, not when the reply lands.
            smartRefresh.finishRefresh();
            getData();
        });
        // The first load runs once the views and the guid are ready.
        getData();
    }

    private void getData() {
        StringHttp.getInstance().getWoHandleRecords(guid).subscribe(new HttpSubscriber<BaseBeans<List<HandleInfoBean>>>() {
            @Override
            public void onNext(BaseBeans<List<HandleInfoBean>> responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    // A null data field counts as an empty list, so the adapter is cleared and the
                    // empty text is shown.
                    List<HandleInfoBean> list = responseBean.getData() == null ? new ArrayList<>() : responseBean.getData();
                    mAdapter.setNewData(list);
                    tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @Override
    public void uploadError(int tag) {

    }

    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> response, int tag) {

    }
}
