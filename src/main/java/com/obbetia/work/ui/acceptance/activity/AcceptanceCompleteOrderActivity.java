/*
 * Shows the finished acceptance orders a page at a time, and keeps every loaded page in mList.
 * pageNum is the state shared by the two refresh listeners and getData. Pull down sets it to 1
 * before fetching, pull up adds one, and the response handler clears mList only when pageNum is 1.
 * The first page loads once from initView; the list does not reload on resume.
 */
package com.obbetia.work.ui.acceptance.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.PagesBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.EmptyPresenter;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceCompleteOrderAdapter;
import com.obbetia.work.ui.acceptance.bean.AcceptanceOrderBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceSearchBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 完工验收单: the finished acceptance orders, opened from "my" of both acceptance roles. Pull down
 * reloads page 1, pull up appends the next page.
 */
public class AcceptanceCompleteOrderActivity extends BaseActivity<EmptyPresenter, EmptyPresenter.EmptyUI> implements EmptyPresenter.EmptyUI {

    private final List<AcceptanceOrderBean> mList = new ArrayList<>();
    private AcceptanceCompleteOrderAdapter mAdapter;
    private SmartRefreshLayout smartRefresh;
    private TextView tvEmpty;
    /**
     * Pages are counted from 1, and page 1 is the only one whose reply clears the rows already
     * gathered.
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
        return R.layout.activity_acceptance_complete_order;
    }

    @Override
    protected void initView() {
        super.initView();
        CommonTitleLayout titleLayout = findViewById(R.id.layout_complete_order_title);
        titleLayout.initTitle("完工验收单");
        titleLayout.initBackButton(v -> finish());
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        mAdapter = new AcceptanceCompleteOrderAdapter(this);
        recyclerView.setAdapter(mAdapter);
        smartRefresh = findViewById(R.id.smart_refresh);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // The spinner is closed at once, before the request is sent, so it never waits on the
            // network.
            smartRefresh.finishRefresh();
            pageNum = 1;
            getData();
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            smartRefresh.finishLoadMore();
            // The page number goes up before the reply arrives, even if that reply later fails or
            // is empty, so the next pull up asks for the page after it.
            pageNum++;
            getData();
        });
        getData();
    }

    private void getData() {
        AcceptanceSearchBean bean = new AcceptanceSearchBean();
        bean.pageNum = pageNum;
        StringHttp.getInstance().getFinishAcceptList(bean).subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<AcceptanceOrderBean>>>>(this) {
            @Override
            public void onNext(BaseBeans<PagesBean<List<AcceptanceOrderBean>>> responseBean) {
                // Clearing here rather than in the refresh listener keeps the old rows on screen
                // until page 1 actually arrives. Example: on pageNum 3, the rows of pages 1 and 2
                // stay and page 3 is appended to them.
                if (pageNum == 1) {
                    mList.clear();
                }
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().data != null) {
                    mList.addAll(responseBean.getData().data);
                }
                // The adapter always gets the whole gathered list, so each reply redraws every
                // loaded page, not only the new one.
                mAdapter.refresh(mList);
                tvEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
