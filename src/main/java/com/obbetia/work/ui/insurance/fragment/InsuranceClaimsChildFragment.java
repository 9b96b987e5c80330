/*
 * Shows one tab of the paged claim list. The tab position, fixed at creation, picks the handle
 * flag that both the query and the row layout use. initViews builds the adapter, sends navigation
 * to a map helper with the row's coordinates, wires pull-to-refresh and load-more, and fetches
 * page 1. Every fetch goes through getData, and its response callback is the only code that adds
 * rows, moves pageNum or sets the empty-state text. A refresh event with a non-empty claims-list
 * tag clears the list and fetches page 1 again.
 */
package com.obbetia.work.ui.insurance.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.base.utils.GaodeUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.bean.PagesBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.insurance.adpter.InsuranceClaimsAdapter;
import com.obbetia.work.ui.insurance.bean.InsuranceClaimsBean;
import com.obbetia.work.ui.insurance.bean.InsuranceClaimsSearchBean;
import com.obbetia.work.ui.msg.presenter.MsgPresenter;
import com.obbetia.work.utils.EventBusTag;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InsuranceClaimsChildFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI {
    /**
     * These three fields are filled by the view binder, so they are package-private and stay null
     * until binding.
     */
    TextView tv_empty;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    private InsuranceClaimsAdapter mAdapter;
    /**
     * The adapter is given this same list instance through setNewData after each change.
     */
    private List<InsuranceClaimsBean> mList = new ArrayList<>();
    /**
     * Last page actually added to the list, not the last page requested.
     */
    private int pageNum = 1;
    /**
     * Sent with every query and given to the adapter.
     */
    private int isHandle;

    public static InsuranceClaimsChildFragment newInstance(int pos) {
        InsuranceClaimsChildFragment fragment = new InsuranceClaimsChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            int position = getArguments().getInt("position");
            // Position 0 maps to flag 2 and any other position to 1; with no arguments the flag
            // stays 0, which the adapter treats the same as 2.
            isHandle = position == 0 ? 2 : 1;
        }
    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    protected MsgPresenter.MsgUI getUI() {
        return this;
    }

    @Override
    protected void onNetReload() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_insurance_claims_child, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mAdapter = new InsuranceClaimsAdapter(getActivity(), isHandle);
        // The item's yAxis is passed before its xAxis, and the address is the displayed one, empty
        // when missing.
        mAdapter.setOnNavClickListener((address, item) -> GaodeUtils.toGaodeAddress(getContext(), item.yAxis, item.xAxis, address));
        recyclerView.setAdapter(mAdapter);
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The indicator is finished at once, before the request returns, so no spinner waits
            // on the network; refresh below does the same.
            smartRefresh.finishLoadMore();
            // The next page is requested; pageNum moves to it only when the page comes back with
            // rows.
            getData(pageNum + 1);
        });
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            smartRefresh.finishRefresh();
            // Reset before the fetch so that later load-more swipes start again from page 2.
            pageNum = 1;
            getData(pageNum);
        });
        getData(pageNum);
    }

    private void getData(final int page) {
        // A fresh query on each call, so only page and flag differ from the bean's defaults of
        // page size 10 and no region or name filter.
        InsuranceClaimsSearchBean bean = new InsuranceClaimsSearchBean();
        bean.pageNum = page;
        bean.isHandle = isHandle;
        StringHttp.getInstance().getClaimReportPageList(bean).subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<InsuranceClaimsBean>>>>() {
            @Override
            public void onNext(BaseBeans<PagesBean<List<InsuranceClaimsBean>>> listBaseBeans) {
                // A failed result, missing data or an empty page leaves the list and pageNum
                // unchanged, and the empty text shows only when nothing is loaded. Example: a
                // load-more past the last page keeps pageNum, so the next load-more asks for that
                // same page again.
                if (!ResultUtils.getResult(listBaseBeans) || listBaseBeans.getData() == null || listBaseBeans.getData().data == null || listBaseBeans.getData().data.size() <= 0) {
                    if (mList == null || mList.size() <= 0) {
                        tv_empty.setVisibility(View.VISIBLE);
                    } else {
                        tv_empty.setVisibility(View.GONE);
                    }
                    return;
                }
                // A later page is added only next to the last page shown, so one asked for twice
                // is added once.
                if (mList == null || mAdapter == null || (page > 1 && page != pageNum + 1)) {
                    return;
                }
                // Page 1 replaces the list, so a refresh does not duplicate rows.
                if (page == 1) {
                    mList.clear();
                }
                pageNum = page;
                mList.addAll(listBaseBeans.getData().data);
                mAdapter.setNewData(mList);
                tv_empty.setVisibility(View.GONE);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDetail(EventBusTag event) {
        if (event == null) {
            return;
        }
        // Any non-empty claims-list tag triggers the reload, and the list is emptied on screen at
        // once instead of when the answer arrives.
        if (!TextUtils.isEmpty(event.REFRESH_CLAIMS_LIST)) {
            pageNum = 1;
            mList.clear();
            mAdapter.setNewData(mList);
            getData(pageNum);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A response with rows that arrives after this stops at the null check in getData instead
        // of adding them.
        mAdapter = null;
        mList = null;
    }

}
