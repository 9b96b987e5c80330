/*
 * Shows a paged, pull-to-refresh list of completed work orders, filtered to all or overdue ones,
 * and keeps two tab labels showing counts from the server. `initView` sets up the header, a
 * LoadSir empty/retry wrapper around the refresh layout, the refresh and load-more listeners and
 * the adapter, then loads the first page. Retry, refresh, load more and a tab switch each change
 * the shared `pageNum`, `isOverdue` and `mList` state before calling `getData`. Each request
 * captures the filter and page it asked for, so replies that no longer match the current state are
 * ignored.
 */
package com.obbetia.work.ui.operation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.loadsircallback.EmptyCallback;
import com.obbetia.work.ui.operation.adapter.OperationListAdapter;
import com.obbetia.work.ui.operation.bean.OperationOrderListBean;
import com.obbetia.work.ui.operation.bean.OperationSearchBean;
import com.obbetia.work.ui.operation.bean.PatrolPagesBean;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;
import com.obbetia.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The upload callbacks required by `SettingPresenter.SettingUI` are left empty because this screen
 * uploads nothing.
 */
public class MyEndWorkOrderActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI>
        implements SettingPresenter.SettingUI {

    TextView tvBack;
    TextView tvTitle;
    ImageView iv_more;
    RecyclerView recyclerView;
    SmartRefreshLayout smartrefreshlayout;
    TextView tvAll;
    TextView tvTimeOut;


    /**
     * The 1-based page last requested; it is stepped back when that page fails.
     */
    private int pageNum = 1;
    // 1 requests only overdue orders, 2 requests all orders
    private int isOverdue = 2;
    /**
     * Rows from every loaded page of the current filter, handed to the adapter on each successful
     * reply.
     */
    private List<OperationOrderListBean> mList = new ArrayList<>();

    public LoadService loadService;
    private OperationListAdapter mAdapter;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("完工工单");
        iv_more.setImageResource(R.mipmap.icon_search_blue);
        iv_more.setVisibility(View.VISIBLE);

        tvAll.setSelected(true);
        tvTimeOut.setSelected(false);

        // Tapping the empty/retry view starts again from page 1 with an emptied list.
        loadService = LoadSir.getDefault().register(smartrefreshlayout, v -> {
            pageNum = 1;
            mList.clear();
            recyclerView.removeAllViews();
            getData();
        });

        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer is closed at once rather than when data arrives; the reply fills the
                // list later.
                smartrefreshlayout.finishLoadMore();
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartrefreshlayout.finishRefresh();
                pageNum = 1;
                mList.clear();
                recyclerView.removeAllViews();
                getData();
            }
        });

        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter = new OperationListAdapter(this, 5);
        recyclerView.setAdapter(mAdapter);
        // The first load uses the defaults: page 1 and `isOverdue` 2.
        getData();

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_myend_work_order;
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    private void getData() {

        OperationSearchBean bean = new OperationSearchBean();
        bean.pageNum = pageNum;
        // Only the overdue filter is sent; for "all" the field is left unset.
        if (isOverdue == 1) {
            bean.isOverdue = String.valueOf(isOverdue);
        }
        // These snapshots let the callback tell whether its reply still matches the screen's
        // state.
        final int requestOverdue = isOverdue;
        final int requestPage = pageNum;

        StringHttp.getInstance().getEndWorkOrderList(bean).subscribe(new HttpSubscriber<BaseBeans<PatrolPagesBean<List<OperationOrderListBean>>>>() {
            @Override
            public void onNext(BaseBeans<PatrolPagesBean<List<OperationOrderListBean>>> responseBean) {
                // Responses for a filter no longer selected, or a later page after a reload, or after the views are gone, are dropped.
                if (requestOverdue != isOverdue || requestPage > pageNum || tvAll == null || tvTimeOut == null) {
                    return;
                }
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().data != null && responseBean.getData().data.size() > 0) {
                    // Clearing on page 1 makes a first-page reply replace the shown rows rather
                    // than extend them.
                    if (pageNum == 1) {
                        mList.clear();
                    }
                    mList.addAll(responseBean.getData().data);
                    mAdapter.refresh(mList);
                    loadService.showSuccess();
                } else {
                    // An empty or failed later page keeps the rows already shown; the empty view
                    // appears only when nothing has loaded. A failed page is asked for again next.
                    if (!ResultUtils.getResult(responseBean) && requestPage == pageNum && pageNum > 1) pageNum--;
                    // For example, with three pages loaded, an empty fourth page leaves those rows
                    // in place and shows no empty view.
                    if (mList.size() == 0) {
                        loadService.showCallback(EmptyCallback.class);
                    }
                }

                // The counts come from `statis` even when the list part is empty; a failed reply
                // or missing counts reset both labels to zero.
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().statis != null) {
                    PatrolPagesBean.Statis statis = responseBean.getData().statis;
                    // The label shows its count in full-width parentheses after the tab name.
                    tvAll.setText("全部（" + statis.allNum + "）");
                    tvTimeOut.setText("已超时（" + statis.overdueNum + "）");
                } else {
                    tvAll.setText("全部（0）");
                    tvTimeOut.setText("已超时（0）");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed later page keeps the rows and counts already shown, and is asked for
                // again on the next load.
                if (requestPage == pageNum && pageNum > 1) pageNum--;
                // With rows already shown, the error changes neither the list nor the counts.
                if (mList.size() > 0) {
                    return;
                }
                loadService.showCallback(EmptyCallback.class);

                // These null checks guard against the error arriving after unbinding has cleared
                // the fields.
                if (tvAll != null) {
                    tvAll.setText("全部（0）");
                }
                if (tvTimeOut != null) {
                    tvTimeOut.setText("已超时（0）");
                }
            }
        });
    }


    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> responseBean, int tag) {

    }

    @Override
    public void uploadError(int tag) {

    }


    /**
     * One handler serves all four clickable views bound by the view binder, dispatched by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_more:
                // The search icon opens the search screen, with a fast-click check.
                JumperUtils.JumpToWithCheckFastClick(this, SearchKeyTypeActivity.class);
                break;
            case R.id.tv_all:
                // Switching tabs swaps the selected state and text colours of the two labels, sets
                // the filter, then reloads from the first page.
                tvAll.setSelected(true);
                tvAll.setTextColor(getResources().getColor(R.color.white));
                tvTimeOut.setSelected(false);
                tvTimeOut.setTextColor(getResources().getColor(R.color.c909199));
                // The value 2 means all orders; unlike 1, it is not sent with the request.
                isOverdue = 2;
                refreshData();
                break;
            case R.id.tv_time_out:
                tvAll.setSelected(false);
                tvAll.setTextColor(getResources().getColor(R.color.c909199));
                tvTimeOut.setSelected(true);
                tvTimeOut.setTextColor(getResources().getColor(R.color.white));
                isOverdue = 1;
                refreshData();
                break;
        }
    }

    /**
     * The adapter is emptied at once, so rows from the old filter don't stay visible while the new
     * request is in flight; `getData` then fetches page 1.
     */
    public void refreshData() {
        pageNum = 1;
        mList.clear();
        mAdapter.refresh(mList);
        getData();
    }
}
