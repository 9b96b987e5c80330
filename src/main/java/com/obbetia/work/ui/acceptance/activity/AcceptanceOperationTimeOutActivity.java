/*
 * Pages through the overdue acceptance orders the same way as the finished list. pageNum is shared
 * by the refresh listeners, getData and the event handler, and mList gathers pages and is cleared
 * only when page 1 comes back. The adapter's navigation callback passes a row's coordinates and
 * address to the map helper. An EventBus subscriber also starts again from page 1 when another
 * screen posts the acceptance refresh tag.
 */
package com.obbetia.work.ui.acceptance.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.base.utils.GaodeUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.PagesBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.EmptyPresenter;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceOperationAdapter;
import com.obbetia.work.ui.acceptance.bean.AcceptanceOrderBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceSearchBean;
import com.obbetia.work.utils.EventBusTag;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 超期未完成验收单: the overdue delivery acceptance orders of the operation home. Rows act as in
 * the operation acceptance list (adapter type 4 leaves out the overdue tag, every row is overdue).
 */
public class AcceptanceOperationTimeOutActivity extends BaseActivity<EmptyPresenter, EmptyPresenter.EmptyUI> implements EmptyPresenter.EmptyUI {

    /**
     * Holds every page loaded so far and is handed to the adapter whole after each reply.
     */
    private final List<AcceptanceOrderBean> mList = new ArrayList<>();
    private AcceptanceOperationAdapter mAdapter;
    private SmartRefreshLayout smartRefresh;
    private TextView tvEmpty;
    /**
     * Shared by the pull listeners and refreshList; a value of 1 makes the next reply replace the
     * list instead of adding to it.
     */
    private int pageNum = 1;

    @Override
    protected EmptyPresenter createPresenter() {
        return new EmptyPresenter();
    }

    @Override
    protected EmptyPresenter.EmptyUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_acceptance_operation_time_out;
    }

    @Override
    protected void initView() {
        super.initView();
        CommonTitleLayout titleLayout = findViewById(R.id.layout_operation_time_out_title);
        titleLayout.initTitle("超期验收单");
        titleLayout.initBackButton(v -> finish());
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        mAdapter = new AcceptanceOperationAdapter(this, 4);
        // model.yAxis goes in the position before model.xAxis, together with the address the
        // adapter reports; keep this order if the call changes.
        mAdapter.setOnNavClickListener((address, model) -> GaodeUtils.toGaodeAddress(this, model.yAxis, model.xAxis, address));
        recyclerView.setAdapter(mAdapter);
        smartRefresh = findViewById(R.id.smart_refresh);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // The spinner closes before the request, so it does not wait on the network.
            smartRefresh.finishRefresh();
            pageNum = 1;
            getData();
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            smartRefresh.finishLoadMore();
            // The page number goes up even if the reply later fails, so the next pull up skips
            // ahead to the following page.
            pageNum++;
            getData();
        });
        getData();
    }

    private void getData() {
        AcceptanceSearchBean bean = new AcceptanceSearchBean();
        bean.pageNum = pageNum;
        StringHttp.getInstance().getOverdueAcceptList(bean).subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<AcceptanceOrderBean>>>>(this) {
            @Override
            public void onNext(BaseBeans<PagesBean<List<AcceptanceOrderBean>>> responseBean) {
                // Clearing only once page 1 has arrived keeps the old rows visible while the
                // request is in flight.
                if (pageNum == 1) {
                    mList.clear();
                }
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().data != null) {
                    mList.addAll(responseBean.getData().data);
                }
                // The whole gathered list is handed to the adapter each time, so every loaded page
                // is redrawn.
                mAdapter.refresh(mList);
                tvEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * A started or submitted acceptance posts REFRESH_ACCEPTANCE_LIST; the list reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(EventBusTag eventBusTag) {
        // Any event whose REFRESH_ACCEPTANCE_LIST is non-empty triggers the reload. A null event,
        // or one carrying only other tags, is ignored.
        if (eventBusTag != null && !TextUtils.isEmpty(eventBusTag.REFRESH_ACCEPTANCE_LIST)) {
            // Going back to page 1 makes the next reply clear mList, so rows from later pages drop
            // away and only the first page shows again.
            pageNum = 1;
            getData();
        }
    }
}
