/*
 * Shows one tab's list of rectification orders, loaded a page at a time from
 * StringHttp.getRectifyList with pull-to-refresh and load-more. The tab position from the
 * arguments becomes type (position plus one), sent as implementStatus; pagerType is passed to both
 * the request and the adapter. mList accumulates loaded pages and is pushed to the adapter after
 * each successful page. pageNum is advanced before a load-more request and rolled back when that
 * page fails or comes back empty. An event bus message with a non-empty REFRESH_ACCEPTANCE_LIST
 * restarts from page 1.
 */
package com.obbetia.work.ui.acceptance.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obbetia.base.utils.GaodeUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.bean.PagesBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.acceptance.adapter.RectificationOrderAdapter;
import com.obbetia.work.ui.acceptance.bean.AcceptanceSearchBean;
import com.obbetia.work.ui.acceptance.bean.RectificationOrderBean;
import com.obbetia.work.ui.msg.presenter.MsgPresenter;
import com.obbetia.work.utils.EventBusTag;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 整改单列表 Fragment
 */
public class RectificationChildFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI {

    TextView tv_empty;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    private int position;
    private int pagerType;
    private int pageNum = 1;
    private RectificationOrderAdapter mAdapter;
    private List<RectificationOrderBean> mList = new ArrayList<>();
    private int type = 1;//页签位置 + 1

    /**
     * Values go into arguments rather than fields so that onCreate can read them back when the
     * fragment is recreated.
     */
    public static RectificationChildFragment newInstance(int position, int pagerType) {
        RectificationChildFragment fragment = new RectificationChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("pagerType", pagerType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            pagerType = getArguments().getInt("pagerType");
            // For example, position 0 gives type 1, sent as implementStatus "1".
            type = position + 1;
        }
    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_rectification_child, viewGroup, false);
    }

    @Override
    protected MsgPresenter.MsgUI getUI() {
        return this;
    }

    @Override
    protected void initViews() {
        super.initViews();
        //下拉刷新、上拉加载
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The loading indicator is closed at once, before the request returns.
                smartRefresh.finishLoadMore();
                // Advanced before the request; onNext and onError step it back if the page brings
                // nothing.
                pageNum++;
                getData();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                smartRefresh.finishRefresh();
                refreshData();

            }
        });
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        mAdapter = new RectificationOrderAdapter(getActivity(),pagerType);
        mAdapter.setOnNavClickListener((address, model) -> GaodeUtils.toGaodeAddress(getContext(),model.yAxis,model.xAxis,address));
        recyclerView.setAdapter(mAdapter);
        // First load uses the initial pageNum of 1.
        getData();
    }

    @Override
    protected void onVisibleChanged(boolean isVisibleToUser) {
        super.onVisibleChanged(isVisibleToUser);
        LogUtils.e("kds", "onVisibleChanged--" + isVisibleToUser + ";" + type);

    }

    @Override
    protected void onNetReload() {

    }

    private void getData() {
        AcceptanceSearchBean inBean = new AcceptanceSearchBean();
        inBean.pageNum = pageNum;
        // The number is sent as a string, e.g. type 2 becomes "2".
        inBean.implementStatus = "" + type;
        StringHttp.getInstance().getRectifyList(inBean, pagerType).subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<RectificationOrderBean>>>>(getActivity()) {
            @Override
            public void onNext(BaseBeans<PagesBean<List<RectificationOrderBean>>> beans) {
                // onDestroy nulls both fields, so a response arriving after destruction is dropped
                // here.
                if (mList == null || mAdapter == null) {
                    return;
                }
                if (ResultUtils.getResult(beans) && beans.getData() != null && beans.getData().data != null && beans.getData().data.size() > 0) {
                    // Page 1 replaces the list and later pages append: a second page of 10 after a
                    // first of 10 gives 20 rows.
                    if (pageNum==1){
                        mList.clear();
                    }
                    mList.addAll(beans.getData().data);
                    mAdapter.refresh(mList);
                    if (tv_empty!=null){
                        tv_empty.setVisibility(View.GONE);
                    }
                } else {
                    // For example, a load-more to page 3 that returns nothing sets pageNum back to
                    // 2, so the next load-more asks for page 3 again; page 1 is never lowered.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    // The empty view appears only when no rows have been loaded at all.
                    if (mList != null && mList.size() > 0) {
                        if (tv_empty!=null){
                            tv_empty.setVisibility(View.GONE);
                        }
                    } else {
                        if (tv_empty!=null){
                            tv_empty.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Same rollback and empty-view rule as an empty response, so a failed load-more
                // can be retried for the same page.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (mList != null && mList.size() > 0) {
                    if (tv_empty!=null){
                        tv_empty.setVisibility(View.GONE);
                    }
                } else {
                    if (tv_empty!=null){
                        tv_empty.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Clears the shown rows at once, so stale items are not visible while page 1 loads.
     */
    private void refreshData() {
        pageNum = 1;
        mList.clear();
        mAdapter.refresh(mList);
        getData();
    }

    /**
     * Runs on the main thread; any non-empty REFRESH_ACCEPTANCE_LIST value triggers a reload from
     * page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(EventBusTag eventBusTag) {
        if (eventBusTag != null && !TextUtils.isEmpty(eventBusTag.REFRESH_ACCEPTANCE_LIST)) {
            refreshData();
        }
    }

    /**
     * Nulling these fields makes late network callbacks in getData return early.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mAdapter = null;
        mList = null;
    }
}
