/*
 * Lists agents fetched from the server in a RecyclerView, with an empty-state text shown when
 * there are none. initView sets the title and back button, wires the refresh layout and adapter,
 * and loads the list once through getData.
 */
package com.obbetia.work.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.my.adapter.AgentListAdapter;
import com.obbetia.work.ui.my.bean.AgentListBean;
import com.obbetia.work.ui.my.presenter.CompleteInformationPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 代理商
 */
public class CompleteInformationActivity extends BaseActivity<CompleteInformationPresenter, CompleteInformationPresenter.CompleteInformationUI> implements CompleteInformationPresenter.CompleteInformationUI {
    /**
     * Assigned by the view binder; null before bind and after unbind.
     */
    CommonTitleLayout titleLayout;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    TextView tv_empty;

    private AgentListAdapter mAdapter;
    /**
     * Starts as an empty list and is replaced by the response list on a non-empty result.
     */
    private List<AgentListBean.DataBean> mList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_complete_information;
    }

    @Override
    protected CompleteInformationPresenter createPresenter() {
        return new CompleteInformationPresenter();
    }

    @Override
    protected CompleteInformationPresenter.CompleteInformationUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        titleLayout.initTitle("代理商列表");
        titleLayout.initBackButton(v -> {
            finish();
        });

        // Both pull gestures only stop their spinners and neither reloads, so the list is fetched
        // once per creation.
        smartRefresh.setOnRefreshListener(refreshLayout -> smartRefresh.finishRefresh());
        smartRefresh.setOnLoadMoreListener(refreshLayout -> smartRefresh.finishLoadMore());
        mAdapter = new AgentListAdapter(this);
        recyclerView.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        StringHttp.getInstance().getAgentList().subscribe(new HttpSubscriber<AgentListBean>(this) {
            @Override
            public void onNext(AgentListBean response) {
                // A null or empty list shows the empty text but does not refresh the adapter, so
                // any rows from an earlier load stay beneath it.
                if (response.getData() != null && response.getData().size() > 0) {
                    mList = response.getData();
                    mAdapter.refresh(mList);
                    tv_empty.setVisibility(View.GONE);
                } else {
                    tv_empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // tv_empty is null once the unbinder has run, so this check keeps an error that
                // arrives after that from throwing.
                if (tv_empty != null) {
                    tv_empty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing and then nulling the list drops the activity's hold on the loaded data when it
        // is destroyed.
        if (mList != null) {
            mList.clear();
            mList = null;
        }
    }

}
