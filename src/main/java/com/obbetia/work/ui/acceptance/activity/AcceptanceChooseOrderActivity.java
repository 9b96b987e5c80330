/*
 * Shows a paged, pull-to-refresh list of acceptance orders from getAcceptUnreceiveList, filtered
 * by the agent and district passed in the intent, and receives an order when its row is tapped.
 * initView wires refresh and load-more, then getData fetches page pageNum and appends its rows to
 * mList. Pull-to-refresh and a successful receive both reset to page one and bump listGeneration,
 * so responses to requests sent before the reset are dropped. The search button opens
 * AcceptanceSearchActivity with the same agent and district.
 */
package com.obbetia.work.ui.acceptance.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.PagesBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceChooseOrderAdapter;
import com.obbetia.work.ui.acceptance.bean.AcceptanceOrderBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceSearchBean;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

public class AcceptanceChooseOrderActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI>
        implements MainPresenter.MainUI {

    /**
     * Set by the view binder and nulled when it unbinds.
     */
    TextView tvTitle;
    TextView tv_empty;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;

    /**
     * One-based page index sent with each request.
     */
    private int pageNum = 1;
    /**
     * Incremented on every reset, and each request captures it, so a late response from before a
     * reset is ignored. Example: page 3 is in flight when the user pulls to refresh (generation 0
     * becomes 1); page 3 arrives tagged 0 and is discarded instead of being appended to the fresh
     * list.
     */
    private int listGeneration;
    private List<AcceptanceOrderBean> mList = new ArrayList<>();
    private AcceptanceChooseOrderAdapter mAdapter;
    /**
     * Read once from the intent in initView. They are forwarded unchanged to every request and to
     * the search screen.
     */
    private String strAgentId, strDistrictCode;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_acceptance_choose_order;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("选择验收单");
        strAgentId = getIntent().getStringExtra("agentId");
        strDistrictCode = getIntent().getStringExtra("districtCode");
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more spinner closes at once rather than when data arrives.
                smartRefresh.finishLoadMore();
                // pageNum advances before the request. An empty or failed page leaves it advanced
                // and the list unchanged; a request error steps it back.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartRefresh.finishRefresh();
                // The generation bump must come before getData so the new request captures the new
                // value and all older ones are discarded.
                pageNum = 1;
                listGeneration++;
                mList.clear();
                // removeAllViews clears the recycler's child views at once, while the adapter is
                // refreshed only when the response arrives.
                recyclerView.removeAllViews();
                getData();
            }
        });
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        mAdapter = new AcceptanceChooseOrderAdapter(this, 1);
        // Tapping a row receives that order by its orderGuid.
        mAdapter.setOnItemClickListener((position, model) -> receiveOrder(model.orderGuid));
        recyclerView.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        AcceptanceSearchBean req = new AcceptanceSearchBean();
        req.pageNum = pageNum;
        req.type = "1";
        req.agentId = strAgentId;
        req.district = strDistrictCode;
        // Captured at request time and compared in onNext.
        final int generation = listGeneration;
        StringHttp.getInstance().getAcceptUnreceiveList(req)
                .subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<AcceptanceOrderBean>>>>() {
                    @Override
                    public void onNext(BaseBeans<PagesBean<List<AcceptanceOrderBean>>> responseBean) {
                        if (generation != listGeneration) {
                            return;
                        }
                        // Only a successful, non-empty page is appended, and the whole accumulated
                        // mList is handed to the adapter each time.
                        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().data != null && responseBean.getData().data.size() > 0) {
                            mList.addAll(responseBean.getData().data);
                            mAdapter.refresh(mList);
                            tv_empty.setVisibility(View.GONE);
                        } else {
                            // An empty or failed first page empties the list and shows the empty
                            // hint. On later pages the existing rows stay and the hint stays
                            // hidden.
                            if (pageNum == 1) {
                                mList.clear();
                                mAdapter.refresh(mList);
                                tv_empty.setVisibility(View.VISIBLE);
                            } else {
                                tv_empty.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Page 1 is never stepped below 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
    }

    //领取
    private void receiveOrder(String orderId) {
        // Only a successful result triggers the toast and the reload. An unsuccessful result
        // leaves the screen unchanged.
        StringHttp.getInstance().acceptReceive(orderId).subscribe(new HttpSubscriber<BaseBeans>() {
            @Override
            public void onNext(BaseBeans baseBeans) {
                if (ResultUtils.getResult(baseBeans)) {
                    WorkToastUtils.showShort("领取成功，若未在24小时内验收将失效");
                    // Resets to page 1 and bumps the generation so the list reloads from scratch
                    // and any page still in flight is dropped.
                    pageNum = 1;
                    listGeneration++;
                    mList.clear();
                    getData();
                }
            }
        });
    }

    /**
     * Handles both bound click views. Back finishes the activity; search opens
     * AcceptanceSearchActivity with searchType 0 and the current agent and district.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_search_order:
                Bundle bundle = new Bundle();
                bundle.putInt("searchType", 0);
                bundle.putString("agentId", strAgentId);
                bundle.putString("districtCode", strDistrictCode);
                JumperUtils.JumpToWithCheckFastClick(this, AcceptanceSearchActivity.class, bundle);
                break;
        }
    }
}
