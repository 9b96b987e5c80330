/*
 * Shows a paged order list with pull-to-refresh and load-more, for one of two order types picked
 * by the tab position given to newInstance. onCreate maps position to type, and initViews builds
 * the adapter and listeners and loads the first page. getData fetches page pageNum and merges the
 * result into mList, which the adapter then shows. pageNum is state shared by the listeners and
 * the callback: the listeners change it before calling getData, and an empty or failed fetch rolls
 * it back.
 */
package com.obbetia.work.ui.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.bean.OrderListBean;
import com.obbetia.work.bean.PagesBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.msg.presenter.MsgPresenter;
import com.obbetia.work.ui.order.adapter.OrderListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyOrderChildFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI {
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    TextView tv_empty;

    private OrderListAdapter mAdapter;
    private int type;
    private List<OrderListBean> mList = new ArrayList<>();
    private int pageNum = 1;

    /**
     * The position travels in the arguments Bundle so that onCreate can read it again when the
     * fragment is recreated.
     */
    public static MyOrderChildFragment newInstance(int position) {
        MyOrderChildFragment fragment = new MyOrderChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            int position = getArguments().getInt("position");
            // Position 0 gives type 4 and any other position gives type 5; with no arguments type
            // stays 0.
            type = position == 0 ? 4 : 5;
        }
    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_insurance_claims_child, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mAdapter = new OrderListAdapter(getActivity(),type);
        recyclerView.setAdapter(mAdapter);

        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The load-more indicator is stopped at once, before the response arrives.
            smartRefresh.finishLoadMore();
            // The page is advanced before the fetch; getData undoes it on an empty or failed
            // result. For example, on page 3 this makes 4, and an empty reply sets it back to 3,
            // so the next load-more asks for 4 again.
            pageNum++;
            getData();
        });

        smartRefresh.setOnRefreshListener(refreshLayout -> {
            smartRefresh.finishRefresh();
            // Resetting to 1 makes onNext clear mList before adding, so a refresh replaces the
            // list instead of appending.
            pageNum = 1;
            getData();
        });
        getData();
    }

    /**
     * 获取tab数据
     */
    private void getData() {
        StringHttp.getInstance().getOrderList(type, pageNum).subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<OrderListBean>>>>(getActivity()) {
            @Override
            public void onNext(BaseBeans<PagesBean<List<OrderListBean>>> responseBean) {
                // Success needs a true result, non-null data and a non-empty list; anything else
                // takes the rollback branch below.
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().data != null && responseBean.getData().data.size() > 0) {
                    // The first page replaces the list and later pages append to it.
                    if (pageNum == 1) {
                        mList.clear();
                    }
                    mList.addAll(responseBean.getData().data);
                    mAdapter.refresh(mList);
                    tv_empty.setVisibility(View.GONE);
                } else {
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    // The empty text shows only when nothing has been loaded at all, so an empty
                    // later page keeps the existing items visible.
                    if(mList != null && mList.size() > 0){
                        tv_empty.setVisibility(View.GONE);
                    }else {
                        tv_empty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (pageNum > 1) {
                    pageNum--;
                }
                if(mList != null && mList.size() > 0){
                    // tv_empty is null-checked here because the error can arrive after the views
                    // have been unbound.
                    if(tv_empty != null){
                        tv_empty.setVisibility(View.GONE);
                    }
                }else {
                    if(tv_empty != null){
                        tv_empty.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAdapter = null;
        mList = null;
    }

    @Override
    protected MsgPresenter.MsgUI getUI() {
        // The fragment itself is the UI the presenter works with.
        return this;
    }

    @Override
    protected void onNetReload() {

    }
}
