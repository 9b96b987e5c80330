/*
 * Shows a paged order list with pull-to-refresh, load-more and two filter buttons that set type to
 * 1 or 2. Several paths start the list over: becoming visible, a pull refresh, a filter click, a
 * network reload or a refresh event. Each one sets pageNum to 1, empties mList and calls getData,
 * which requests that page for the current type. Replies are appended to mList and pushed into
 * AcceptanceOrderAdapter, and listGeneration lets a reply be dropped when the list was restarted
 * after its request. An item's navigation action passes its coordinates and address to GaodeUtils,
 * and the search button opens AcceptanceSearchActivity.
 */
package com.obbetia.work.ui.acceptance.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obbetia.base.utils.GaodeUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.bean.PagesBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.acceptance.activity.AcceptanceSearchActivity;
import com.obbetia.work.ui.acceptance.adapter.AcceptanceOrderAdapter;
import com.obbetia.work.ui.acceptance.bean.AcceptanceOrderBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceSearchBean;
import com.obbetia.work.ui.msg.presenter.MsgPresenter;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AcceptanceGetChildFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI {

    SmartRefreshLayout smartRefresh;
    RecyclerView recyclerView;

    LinearLayout llSearch;
    TextView tvSearchOrder;
    TextView tv_empty;
    TextView tvOrderTask;
    TextView tvOrderTaskSure;

    private AcceptanceOrderAdapter mAdapter;

    /**
     * The page number counts from 1. Load-more raises it before requesting, and onError lowers it
     * again.
     */
    private int pageNum = 1;
    /**
     * Sent to the server as a string: 1 after a tv_order_task click, 2 after tv_order_task_sure.
     */
    private int type = 1;
    /**
     * Shared by the response handler and every reset path, and the adapter is always refreshed
     * with this same list instance.
     */
    private List<AcceptanceOrderBean> mList = new ArrayList<>();
    /**
     * Raised each time a page 1 request starts the list again.
     */
    private int listGeneration;
    /**
     * Once the adapter and list are nulled, onNext sees the nulls and ignores any reply that
     * arrives after destruction.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        mAdapter = null;
        mList = null;
    }

    /**
     * Stores position under the key "position" in the arguments bundle, which is kept when the
     * fragment is re-created.
     */
    public static AcceptanceGetChildFragment newInstance(int position) {
        AcceptanceGetChildFragment childFragment = new AcceptanceGetChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        childFragment.setArguments(bundle);
        return childFragment;
    }

    public AcceptanceGetChildFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    protected void onNetReload() {
        // Restarts from page 1. The adapter is told the list changed before the new request goes
        // out.
        pageNum = 1;
        mList.clear();
        mAdapter.notifyListDataSetChanged();
        getData();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_acceptance_get_child, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tvOrderTask.setSelected(true);
        tvOrderTaskSure.setSelected(false);
        //下拉刷新与上拉加载
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more spinner is closed at once, without waiting for the reply.
                smartRefresh.finishLoadMore();
                // Example: with page 1 shown, pageNum becomes 2 and getData asks for page 2.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartRefresh.finishRefresh();
                pageNum = 1;
                mList.clear();
                // The adapter is not refreshed here; it next updates when the page 1 reply
                // arrives.
                recyclerView.removeAllViews();
                getData();
            }
        });

        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter = new AcceptanceOrderAdapter(getActivity());
        // The item's yAxis is passed before its xAxis, followed by the address.
        mAdapter.setOnNavClickListener((address, model) -> {
            GaodeUtils.toGaodeAddress(getContext(), model.yAxis, model.xAxis, address);
        });
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        // Each time this page becomes visible it reloads from page 1, so switching tabs always
        // refetches.
        if (isVisible) {
            pageNum = 1;
            mList.clear();
            mAdapter.refresh(mList);
            getData();
        }
    }

    /**
     * Fetches page pageNum for the current type. The handler ignores the response if the list has
     * been started again since the request was made.
     */
    private void getData() {
        // Only a restart at page 1 raises listGeneration. Load-more requests share the generation
        // of the page 1 request they follow.
        if (pageNum == 1) {
            listGeneration++;
        }
        // Example: a type 1 request is sent with generation 3, then a tap on the other filter
        // raises listGeneration to 4. When the old reply arrives, 3 does not equal 4, so it is
        // dropped and no type 1 rows enter the type 2 list.
        final int requestGeneration = listGeneration;
        // Captured now because pageNum may have changed by the time the reply is handled.
        final int requestPage = pageNum;
        AcceptanceSearchBean bean = new AcceptanceSearchBean();
        bean.pageNum = pageNum;
        bean.type = type+"";

        StringHttp.getInstance().getAcceptReceiveList(bean)
                .subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<AcceptanceOrderBean>>>>() {
                    @Override
                    public void onNext(BaseBeans<PagesBean<List<AcceptanceOrderBean>>> responseBean) {
                        // The null checks cover replies that arrive after onDestroy has cleared
                        // these fields.
                        if (mList == null || mAdapter == null || tv_empty == null
                                || requestGeneration != listGeneration) {
                            return;
                        }
                        if (ResultUtils.getResult(responseBean)) {
                            if (responseBean.getData() != null && responseBean.getData().data != null
                                    && responseBean.getData().data.size() > 0) {
                                tv_empty.setVisibility(View.GONE);

                                // Clearing again on a page 1 reply discards anything added to the
                                // list since the reset.
                                if (requestPage == 1) {
                                    mList.clear();
                                }
                                mList.addAll(responseBean.getData().data);
                                mAdapter.refresh(mList);
                            } else {
                                if (requestPage == 1) {
                                    mList.clear();
                                    mAdapter.refresh(mList);
                                }
                            }
                        } else {
                            // A failed result code empties the list only for a page 1 request; a
                            // failed later page keeps the earlier rows.
                            if (requestPage == 1) {
                                mList.clear();
                                mAdapter.refresh(mList);
                            }
                        }

                        // The empty view depends on the whole list, so an empty later page does
                        // not show it while earlier rows remain.
                        if (mList != null && mList.size() > 0) {
                            tv_empty.setVisibility(View.GONE);
                        } else {
                            tv_empty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // This steps back from a failed load-more so that the next load-more asks
                        // for the same page again. Example: a failed page 2 sets pageNum back to
                        // 1, and the next load-more raises it to 2 again. Page 1 never drops below
                        // 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
    }

    public void onViewClicked(View view) {
        // Both filter buttons set type and restart from page 1 before restyling. The chosen button
        // gets white text on the blue background, and the other gets blue text on the lighter one.
        switch (view.getId()) {
            case R.id.tv_order_task:
                type = 1;
                pageNum = 1;
                //清除list数据
                mList.clear();
                mAdapter.refresh(mList);
                getData();

                tvOrderTask.setSelected(true);
                tvOrderTask.setTextColor(getResources().getColor(R.color.white));
                tvOrderTask.setBackground(getResources().getDrawable(R.drawable.bg_r8_blue));
                tvOrderTaskSure.setSelected(false);
                tvOrderTaskSure.setTextColor(getResources().getColor(R.color.blue));
                tvOrderTaskSure.setBackground(getResources().getDrawable(R.drawable.bg_r8_a5c6ff));
                break;

            case R.id.tv_order_task_sure:
                type = 2;
                pageNum = 1;
                //清除list数据
                mList.clear();
                mAdapter.refresh(mList);
                getData();

                tvOrderTask.setSelected(false);
                tvOrderTask.setTextColor(getResources().getColor(R.color.blue));
                tvOrderTask.setBackground(getResources().getDrawable(R.drawable.bg_r8_a5c6ff));
                tvOrderTaskSure.setSelected(true);
                tvOrderTaskSure.setTextColor(getResources().getColor(R.color.white));
                tvOrderTaskSure.setBackground(getResources().getDrawable(R.drawable.bg_r8_blue));
                break;

            case R.id.tv_search_order:
                Bundle bundle = new Bundle();
                // searchType 1 tells the search screen which search to run.
                bundle.putInt("searchType",1);
                JumperUtils.JumpToWithCheckFastClick(getActivity(), AcceptanceSearchActivity.class,bundle);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(EventBusTag eventBusTag) {
        // Only an event whose REFRESH_ACCEPTANCE_LIST is non-empty triggers a reload.
        // ThreadMode.MAIN delivers it on the UI thread, so it can touch the adapter.
        if (eventBusTag != null && !TextUtils.isEmpty(eventBusTag.REFRESH_ACCEPTANCE_LIST)) {
            pageNum = 1;
            mList.clear();
            mAdapter.refresh(mList);
            getData();
        }
    }

    @Override
    protected MsgPresenter.MsgUI getUI() {
        return this;
    }
}
