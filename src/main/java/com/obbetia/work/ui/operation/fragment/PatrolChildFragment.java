/*
 * Shows one tab of a paged list of patrol work orders; the tab position plus one becomes the order
 * status sent to the server. onCreate reads the arguments set by newInstance, and initViews wires
 * pull-to-refresh, load-more, item clicks and the filter bar. Every full reload goes through
 * refreshData, which resets to page 1 and calls getData. getData uses the overdue query for status
 * 4 and the status query for any other status. Both response handlers share pageNum, mList and
 * mAdapter: they append pages, roll pageNum back on an empty or failed page, and drop replies for
 * pages past the current one.
 */
package com.obbetia.work.ui.operation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.bean.PagesBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.msg.presenter.MsgPresenter;
import com.obbetia.work.ui.operation.activity.OnSiteInspectionActivity;
import com.obbetia.work.ui.operation.adapter.PatrolListAdapter;
import com.obbetia.work.ui.operation.bean.PatrolListBean;
import com.obbetia.work.ui.operation.bean.PatrolPagesBean;
import com.obbetia.work.ui.operation.bean.PatrolSearchBean;
import com.obbetia.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 巡检工单列表子页面
 */

public class PatrolChildFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI{

    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_time_out)
    TextView tvTimeOut;
    @BindView(R.id.ll_screen)
    LinearLayout ll_screen;

    /**
     * The page to request next. Load-more raises it before the request, and the handlers lower it
     * again when that page comes back empty or fails, so a later load-more retries the same page.
     */
    private int pageNum = 1;  //第一页
    private int typeState = 1;//工单状态，为页面位置加1
    /**
     * The server only ever receives the value 1; the value 2 leaves the field out of the request.
     */
    private int isOverdue = 2;//是否过期，1：是 2：否


    /**
     * Read from the arguments in onCreate.
     */
    private int typeFragment;
    private PatrolListAdapter mAdapter;
    /**
     * Shared by both response handlers; after every change the adapter is refreshed with this same
     * list.
     */
    private List<PatrolListBean> mList = new ArrayList<>();

    /**
     * The raw tab index from the arguments, used only to derive typeState.
     */
    private int position ;

    /**
     * Once the list and adapter are null, the null checks in the response handlers discard replies
     * that arrive after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mAdapter = null;
        mList = null;
    }

    /**
     * fragmentType and position travel in the arguments and are read in onCreate, where
     * position becomes typeState.
     */
    public static PatrolChildFragment newInstance(int position,int fragmentType) {
        PatrolChildFragment patrolChildFragment = new PatrolChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        bundle.putInt("fragmentType",fragmentType);
        patrolChildFragment.setArguments(bundle);
        return patrolChildFragment;
    }

    /**
     * Without arguments the defaults stay: typeState 1 and typeFragment 0. Example: position 3
     * gives typeState 4, which sends getData to the overdue query.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            position = getArguments().getInt("position");
            typeFragment = getArguments().getInt("fragmentType");
            typeState = position+1;
        }
    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    /**
     * A retry after a network failure restarts from page 1.
     */
    @Override
    protected void onNetReload() {
        refreshData();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_patrol_child, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The "all" filter starts out selected, matching the initial isOverdue of 2.
        tvAll.setSelected(true);
        tvTimeOut.setSelected(false);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                smartRefresh.finishLoadMore();
                // The page is advanced before the request so that getData asks for the next page;
                // the handlers undo this if that page is empty or fails.
                pageNum += 1;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                smartRefresh.finishRefresh();
                pageNum = 1;
                // Resets to page 1 like refreshData, but removes the views directly instead of
                // refreshing the adapter with the empty list.
                mList.clear();
                recyclerView.removeAllViews();
                getData();
            }
        });

        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        // The adapter receives the list kind and the status, and gets its rows later through
        // refresh.
        mAdapter = new PatrolListAdapter(getActivity(),typeFragment,typeState);
        recyclerView.setAdapter(mAdapter);
        //巡检页面
        mAdapter.setStartOnClickListener((pos, model) -> {
            // Builds the extras for OnSiteInspectionActivity. Status 2 opens it directly. Statuses
            // 1 and 4 first tell the server the work has started and open it only if the result
            // succeeds. Any other status opens it directly.
            Bundle bundle = new Bundle();
            bundle.putString("id", model.id);
            bundle.putString("titleStr", model.typeName);
            bundle.putInt("type", typeFragment);
            if (typeState == 2) {
                JumperUtils.JumpToWithCheckFastClick(getActivity(), OnSiteInspectionActivity.class, bundle);
            } else if(typeState == 1 || typeState == 4) {
                // typeFragment 1 starts a patrol and adds isFirst to the extras; any other kind
                // starts a check without that flag.
                if(typeFragment == 1){
                    //开始巡检
                    if(model.id == null){
                        // An item without an id sends no request and opens nothing.
                        return;
                    }
                    StringHttp.getInstance().startPatrol(model.id).subscribe(new HttpSubscriber<BaseBeans>() {
                        @Override
                        public void onNext(BaseBeans baseBeans) {
                            if (ResultUtils.getResult(baseBeans)) {
                                bundle.putBoolean("isFirst", true);
                                JumperUtils.JumpToWithCheckFastClick(getActivity(), OnSiteInspectionActivity.class, bundle);

                            }
                        }
                    });
                }else{
                    //开始检查

                    if(model.id == null){
                        return;
                    }
                    StringHttp.getInstance().startCheck(model.id).subscribe(new HttpSubscriber<BaseBeans>() {
                        @Override
                        public void onNext(BaseBeans baseBeans) {
                            if (ResultUtils.getResult(baseBeans)) {
                                JumperUtils.JumpToWithCheckFastClick(getActivity(), OnSiteInspectionActivity.class, bundle);
                            }
                        }
                    });
                }
            }else {
                JumperUtils.JumpToWithCheckFastClick(getActivity(), OnSiteInspectionActivity.class, bundle);
            }
        });

        //隐藏全部和超时筛选栏
        if(typeFragment == 1){
            // Only typeFragment 1 at status 1 or 4 hides the bar; every other tab keeps it.
            if(typeState == 1 || typeState == 4){
                ll_screen.setVisibility(View.GONE);
            }
        }
    }


    @Override
    protected void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        // Reloads from page 1 each time the tab becomes visible, so switching tabs always fetches
        // fresh data.
        if(isVisible){
            refreshData();
        }
    }


    /**
     * Status 4 uses the overdue query, which sends no isOverdue filter and leaves the count labels
     * unchanged.
     */
    private void getData() {
        if(typeState == 4){
            getOverData();
        }else {
            //其余
            final int requestPage = pageNum;
            PatrolSearchBean model = new PatrolSearchBean();
            // Example: the third tab (position 2) sends status "3".
            model.status = typeState + "";
            model.pageNum = pageNum;
            // The flag is set only under the timed-out filter; under the "all" filter the field
            // stays unset.
            if(isOverdue == 1){
                model.isOverdue = isOverdue + "";
            }
            StringHttp.getInstance().getPatrolOrderList(model,typeFragment).subscribe(new HttpSubscriber<BaseBeans<PatrolPagesBean<List<PatrolListBean>>>>() {
                @Override
                public void onNext(BaseBeans<PatrolPagesBean<List<PatrolListBean>>> responseBean) {
                    // Drops a reply that arrives after onDestroy, or one for a page past the
                    // current one. Example: page 3 is in flight, the user refreshes so pageNum
                    // becomes 1, and the page-3 reply is ignored because 3 > 1.
                    if (mList == null || mAdapter == null || tv_empty == null || requestPage > pageNum) {
                        return;
                    }
                    if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().data != null && responseBean.getData().data.size() > 0) {
                        // Page 1 replaces the list; later pages append to it.
                        if (pageNum == 1) {
                            mList.clear();
                        }
                        mList.addAll(responseBean.getData().data);
                        mAdapter.refresh(mList);
                        tv_empty.setVisibility(View.GONE);
                    } else if (pageNum == 1) {
                        mList.clear();
                        mAdapter.refresh(mList);
                        tv_empty.setVisibility(View.VISIBLE);
                    } else {
                        // pageNum is rolled back only while it still equals the page this reply
                        // was for.
                        if (requestPage == pageNum) {
                            pageNum -= 1;
                        }
                        tv_empty.setVisibility(View.GONE);
                    }
                    // The counts come from statis, the summary sent with the page; without it both
                    // labels show zero.
                    if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().statis != null) {
                        PatrolPagesBean.Statis statis = responseBean.getData().statis;
                        tvAll.setText("全部（"+statis.allNum+"）");
                        tvTimeOut.setText("已超时（"+statis.overdueNum+"）");
                    }else{
                        tvAll.setText("全部（0）");
                        tvTimeOut.setText("已超时（0）");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // A failure for a page other than the current one changes nothing. For a later
                    // page, pageNum steps back so load-more retries it; for page 1, the empty hint
                    // shows. Either way both counts reset to zero.
                    if (requestPage != pageNum) {
                        return;
                    }
                    if (requestPage > 1) {
                        pageNum -= 1;
                    } else if (tv_empty != null) {
                        tv_empty.setVisibility(View.VISIBLE);
                    }
                    if (tvAll != null) {
                        tvAll.setText("全部（0）");
                    }
                    if (tvTimeOut != null) {
                        tvTimeOut.setText("已超时（0）");
                    }
                }
            });
        }
    }




    /**
     * 查询已过期的巡检工单
     */
    private void getOverData(){
        // Uses the same page tracking, stale-reply check and rollback as getData.
        final int requestPage = pageNum;
        StringHttp.getInstance().getOverduePatrolOrderList(pageNum,1).subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<PatrolListBean>>>>() {
            @Override
            public void onNext(BaseBeans<PagesBean<List<PatrolListBean>>> responseBean) {
                if (mList == null || mAdapter == null || tv_empty == null || requestPage > pageNum) {
                    return;
                }
                if(ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().data !=null && responseBean.getData().data.size()>0){
                    if (pageNum == 1) {
                        mList.clear();
                    }
                    mList.addAll(responseBean.getData().data);
                    mAdapter.refresh(mList);
                    tv_empty.setVisibility(View.GONE);
                } else if(pageNum == 1){
                    mList.clear();
                    mAdapter.refresh(mList);
                    tv_empty.setVisibility(View.VISIBLE);
                }else {
                    if (requestPage == pageNum) {
                        pageNum -= 1;
                    }
                    tv_empty.setVisibility(View.GONE);
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (requestPage != pageNum) {
                    return;
                }
                // As in getData, a failed later page steps pageNum back and a failed first page
                // shows the empty hint.
                if (requestPage > 1) {
                    pageNum -= 1;
                } else if (tv_empty != null) {
                    tv_empty.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @OnClick({R.id.tv_all, R.id.tv_time_out})
    public void onViewClicked(View view) {
        // Swaps the selected state and text color between the two labels, stores the choice in
        // isOverdue and reloads from page 1.
        switch (view.getId()) {
            case R.id.tv_all:
                tvAll.setSelected(true);
                tvAll.setTextColor(getResources().getColor(R.color.white));
                tvTimeOut.setSelected(false);
                tvTimeOut.setTextColor(getResources().getColor(R.color.c909199));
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
            default:
                break;
        }
    }

    /**
     * The shared reset for visibility changes, retries and filter changes. It returns to page 1
     * and empties the adapter before fetching, so old rows do not stay on screen while the request
     * is in flight. It needs mList and mAdapter set, which holds from initViews until onDestroy.
     */
    public void refreshData(){
        pageNum = 1;
        mList.clear();
        mAdapter.refresh(mList);
        getData();
    }

    @Override
    protected MsgPresenter.MsgUI getUI() {
        return this;
    }
}
