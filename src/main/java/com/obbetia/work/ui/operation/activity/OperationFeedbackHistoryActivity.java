/*
 * Pages through the feedback list. pageNum is shared by refresh, load-more and the reply handlers,
 * and the reply decides whether to replace or extend mList. The total page count is read from each
 * reply, and load-more is switched off on the last page. Both indicators stop only when a reply or
 * error arrives, so they spin for the length of the request. A failed later page rolls pageNum
 * back.
 */
package com.obbetia.work.ui.operation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.PagesBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.operation.adapter.OperationFeedbackHistoryAdapter;
import com.obbetia.work.ui.operation.bean.OperationFeedbackHistoryBean;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Earlier feedback of the patrol order named by the "id" extra, paged: a pull reloads page 1, a
 * push up appends the next page.
 */
public class OperationFeedbackHistoryActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {

    private OperationFeedbackHistoryAdapter mAdapter;
    private final List<OperationFeedbackHistoryBean> mList = new ArrayList<>();
    private TextView tvEmpty;
    private SmartRefreshLayout smartRefresh;
    private String id;
    /**
     * The page the next getData asks for. When it is 1, the reply replaces mList.
     */
    private int pageNum = 1;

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
        return R.layout.activity_operation_feedback_history;
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("历史反馈");
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        tvEmpty = findViewById(R.id.tv_empty);
        id = getIntent().getStringExtra("id");

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        mAdapter = new OperationFeedbackHistoryAdapter(this);
        recyclerView.setAdapter(mAdapter);
        smartRefresh = findViewById(R.id.smart_refresh);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // Refresh does not turn load-more back on itself; the reply does that when more pages
            // exist.
            pageNum = 1;
            getData();
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // pageNum is raised before the request and lowered again in the reply handlers if the
            // page fails.
            pageNum++;
            getData();
        });
        getData();
    }

    private void getData() {
        StringHttp.getInstance().getPatrolFeedbackList(pageNum, id).subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<OperationFeedbackHistoryBean>>>>() {
            @Override
            public void onNext(BaseBeans<PagesBean<List<OperationFeedbackHistoryBean>>> responseBean) {
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null) {
                    // Example: a pull after three pages are loaded resets pageNum to 1, and this
                    // clears all three before page 1 is added.
                    if (pageNum == 1) {
                        mList.clear();
                    }
                    if (responseBean.getData().data != null) {
                        mList.addAll(responseBean.getData().data);
                    }
                    // No more pages: the load-more pull is switched off until the next refresh.
                    smartRefresh.setEnableLoadMore(pageNum < responseBean.getData().pages);
                    mAdapter.refresh(mList);
                    tvEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                } else if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error on page 1 leaves pageNum at 1. A later page is asked again on the next
                // push.
                if (pageNum > 1) {
                    pageNum--;
                }
                // Stops both indicators, whichever action started the request.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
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
