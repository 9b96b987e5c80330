/*
 * Shows one status page of the work-order list: orders load page by page into a RecyclerView with
 * pull-to-refresh and load-more, and three chips filter by all, awaiting acceptance, or overdue.
 * Every reload path sets pageNum to 1, clears mList and calls getData, which uses the
 * completed-order request when type is 5 and the general request otherwise. A page-1 request
 * increments mRequestSeq, and each callback compares the sequence it captured against the current
 * one, so a slow earlier load cannot append rows to a newer list. Tapping an item's action accepts
 * that order and marks the row locally.
 */
package com.obbetia.work.ui.operation.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.msg.presenter.MsgPresenter;
import com.obbetia.work.ui.operation.adapter.OperationListAdapter;
import com.obbetia.work.ui.operation.bean.OperationOrderListBean;
import com.obbetia.work.ui.operation.bean.OperationSearchBean;
import com.obbetia.work.ui.operation.bean.PatrolPagesBean;
import com.obbetia.work.utils.EventBusTag;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OperationChildFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI {

    TextView tv_empty;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    TextView tvAll;
    TextView tv_operate;
    TextView tvTimeOut;

    private OperationListAdapter mAdapter;
    /**
     * position is the pager index. pageNum is 1-based: load-more advances it, and it steps back
     * when a later page returns nothing or fails.
     */
    private int position, pageNum = 1;
    /**
     * onCreate sets this to position + 1, so pager index 4 gives 5. It is sent as the request's
     * type string.
     */
    private int type = 1; // 5 为已完工
    /**
     * 2 is the unfiltered default. The field goes into the request only when it is 1.
     */
    private int isOverdue = 2; // 1 为只看已超时
    /**
     * 0 is the unfiltered default. Like isOverdue, it is sent only when it is 1.
     */
    private int receiveStatus = 0; // 1 为只看待接单
    private List<OperationOrderListBean> mList = new ArrayList<>();
    /**
     * initViews fills this with the three chips, and refreshUI walks it to highlight the tapped
     * chip.
     */
    private List<TextView> mChips = new ArrayList<>();
    // 当前点击接单的任务位置
    private int mOperatePos = -1;
    // Bumped on every page-1 load so responses from an older load are ignored.
    private int mRequestSeq;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            mAdapter = null;
        }
        // Once mList is null, the response handlers see it and ignore any data that arrives after
        // destruction.
        if (mList != null) {
            mList = null;
        }
    }

    /**
     * The position is stored in the arguments so it survives recreation of the fragment, and
     * onCreate reads it back.
     */
    public static OperationChildFragment newInstance(int position) {
        OperationChildFragment fragment = new OperationChildFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, position stays 0 and type stays at its default of 1.
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            type = position + 1;
        }
    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    protected void onNetReload() {
        // Restarts from page 1 and tells the adapter the list was emptied before fetching, so old
        // rows vanish at once.
        pageNum = 1;
        mList.clear();
        mAdapter.notifyListDataSetChanged();
        getData();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_operation_child, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tvAll.setSelected(true);
        tvTimeOut.setSelected(false);
        // The awaiting-acceptance chip is shown only when type is 1, the first status page.
        tv_operate.setVisibility(type != 1 ? View.GONE : View.VISIBLE);
        // The list is cleared first so that running initViews again does not add the chips twice.
        mChips.clear();
        mChips.add(tvAll);
        mChips.add(tv_operate);
        mChips.add(tvTimeOut);

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more spinner closes at once, before any data arrives. If the next page
                // comes back empty or fails, the handlers undo the increment.
                smartRefresh.finishLoadMore();
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh closes its indicator immediately, resets to page 1 and empties the
                // adapter before fetching, so no stale rows show while loading.
                smartRefresh.finishRefresh();
                pageNum = 1;
                mList.clear();
                mAdapter.refresh(mList);
                recyclerView.removeAllViews();
                getData();
            }
        });

        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter = new OperationListAdapter(getActivity(), type);
        // The tapped row's index is saved before the request so the success handler can mark that
        // same row. Orders without a guid are never sent.
        mAdapter.setOnItemClickListener(((pos, model) -> {
            mOperatePos = pos;
            if (model != null && !TextUtils.isEmpty(model.guid)) {
                // 只要传入对应接口放回的guid即可
                receiveWorkOrder(model.guid);
            }
        }));
        recyclerView.setAdapter(mAdapter);
    }


    @Override
    protected void onVisibleChanged(boolean isVisibleToUser) {
        super.onVisibleChanged(isVisibleToUser);
        // Each time the page becomes visible it reloads from page 1, so switching tabs always
        // shows current data.
        if (isVisibleToUser) {
            pageNum = 1;
            mList.clear();
            mAdapter.refresh(mList);
            getData();
        }
    }

    private void getData() {
        // Completed orders use a separate request that sends neither type nor receiveStatus.
        if (type == 5) { // 获取已完工
            getCompleteOrderData();
        } else {
            getOrderData();
        }
    }

    private void getOrderData() {
        OperationSearchBean searchBean = new OperationSearchBean();
        searchBean.type = "" + type;
        searchBean.pageNum = pageNum;
        if (isOverdue == 1)
            searchBean.isOverdue = "" + isOverdue;
        if (receiveStatus == 1) // 只有待接单需要传
            searchBean.receiveStatus = "" + receiveStatus;
        // queryRole is set to "1" only when the cached role equals "role_work"; otherwise it stays
        // unset.
        String userRole = BaseApplication.getACache().getAsString("USER_ROLE");
        if (userRole.equals("role_work")) {
            searchBean.queryRole = "1";
        }

        // For example, a page-1 load takes sequence 3. If the user refreshes before it returns,
        // the new load takes 4 and the response tagged 3 is dropped.
        if (pageNum == 1) {
            mList.clear();
            mRequestSeq++;
        }
        // The sequence and page are captured here so the callbacks compare against the values at
        // request time, not the fields as they later change.
        final int seq = mRequestSeq;
        final int page = pageNum;

        StringHttp.getInstance()
                .getWorkOrderList(searchBean)
                .subscribe(new HttpSubscriber<BaseBeans<PatrolPagesBean<List<OperationOrderListBean>>>>() {
                    @Override
                    public void onNext(BaseBeans<PatrolPagesBean<List<OperationOrderListBean>>> responseBean) {
                        // mList is null after onDestroy, and a differing sequence means a newer
                        // page-1 load has replaced this one.
                        if (mList == null || seq != mRequestSeq) {
                            return;
                        }
                        // Only a successful, non-empty page is appended, and the whole accumulated
                        // list is handed to the adapter again.
                        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null
                                && responseBean.getData().data != null &&
                                responseBean.getData().data.size() > 0) {
                            mList.addAll(responseBean.getData().data);
                            mAdapter.refresh(mList);
                        } else if (page > 1 && pageNum == page) {
                            pageNum = page - 1;
                        }
                        // The empty hint shows whenever no rows are held after this response,
                        // including an empty or failed first page.
                        if (tv_empty != null) {
                            tv_empty.setVisibility(mList != null && mList.size() > 0 ? View.GONE : View.VISIBLE);
                        }

                        // Chip counts come from statis on every response. A failed response or one
                        // without statistics shows 0 on all three chips.
                        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null
                                && responseBean.getData().statis != null) {
                            PatrolPagesBean.Statis statis = responseBean.getData().statis;

                            if (tvAll != null) {
                                tvAll.setText("全部（" + statis.allNum + "）");
                            }
                            if (tvTimeOut != null) {
                                tvTimeOut.setText("已超时（" + statis.overdueNum + "）");
                            }
                            if (tv_operate != null) {
                                tv_operate.setText("待接单（" + statis.unReceiveNum + "）");
                            }
                        } else {
                            if (tvAll != null) {
                                tvAll.setText("全部（0）");
                            }
                            if (tvTimeOut != null) {
                                tvTimeOut.setText("已超时（0）");
                            }
                            if (tv_operate != null) {
                                tv_operate.setText("待接单（0）");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only the current load may step pageNum back. The list itself is left as
                        // it was, while the chip counts fall to 0.
                        if (seq == mRequestSeq && page > 1 && pageNum == page) {
                            pageNum = page - 1;
                        }
                        if (tv_empty != null) {
                            tv_empty.setVisibility(mList != null && mList.size() > 0 ? View.GONE : View.VISIBLE);
                        }

                        if (tvAll != null) {
                            tvAll.setText("全部（0）");
                        }
                        if (tvTimeOut != null) {
                            tvTimeOut.setText("已超时（0）");
                        }
                        if (tv_operate != null) {
                            tv_operate.setText("待接单（0）");
                        }
                    }
                });

    }

    /**
     * Follows the same paging, sequence and empty-hint logic as getOrderData. The difference is
     * that it fills only the all and overdue chip counts, since the accept chip is hidden when
     * type is 5.
     */
    private void getCompleteOrderData() {
        OperationSearchBean searchBean = new OperationSearchBean();
        searchBean.pageNum = pageNum;
        if (isOverdue == 1) {
            searchBean.isOverdue = String.valueOf(isOverdue);
        }

        String userRole = BaseApplication.getACache().getAsString("USER_ROLE");
        if (userRole.equals("role_work")) {
            searchBean.queryRole = "1";
        }

        if (pageNum == 1) {
            mList.clear();
            mRequestSeq++;
        }
        final int seq = mRequestSeq;
        final int page = pageNum;

        StringHttp.getInstance()
                .getEndWorkOrderList(searchBean)
                .subscribe(new HttpSubscriber<BaseBeans<PatrolPagesBean<List<OperationOrderListBean>>>>() {
                    @Override
                    public void onNext(BaseBeans<PatrolPagesBean<List<OperationOrderListBean>>> responseBean) {
                        if (mList == null || seq != mRequestSeq) {
                            return;
                        }
                        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null
                                && responseBean.getData().data != null &&
                                responseBean.getData().data.size() > 0) {
                            mList.addAll(responseBean.getData().data);
                            mAdapter.refresh(mList);
                        } else if (page > 1 && pageNum == page) {
                            pageNum = page - 1;
                        }
                        if (tv_empty != null) {
                            tv_empty.setVisibility(mList != null && mList.size() > 0 ? View.GONE : View.VISIBLE);
                        }

                        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null
                                && responseBean.getData().statis != null) {
                            PatrolPagesBean.Statis statis = responseBean.getData().statis;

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
                        if (seq == mRequestSeq && page > 1 && pageNum == page) {
                            pageNum = page - 1;
                        }
                        if (tv_empty != null) {
                            tv_empty.setVisibility(mList != null && mList.size() > 0 ? View.GONE : View.VISIBLE);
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


    @Override
    protected MsgPresenter.MsgUI getUI() {
        return this;
    }

    /**
     * Runs on the main thread for any EventBusTag whose REFRESH_OPERATION_LIST is non-empty, and
     * reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(EventBusTag eventBusTag) {
        if (eventBusTag != null && !TextUtils.isEmpty(eventBusTag.REFRESH_OPERATION_LIST)) {
            pageNum = 1;
            mList.clear();
            mAdapter.refresh(mList);
            getData();
        }
    }

    public void onViewClicked(View v) {
        // Both filters are reset before the switch, so at most one is active. Tapping overdue
        // after the accept chip, for example, sends only isOverdue = "1".
        receiveStatus = 0;
        isOverdue = 2;
        switch (v.getId()) {
            case R.id.tv_all:
                refreshUI(tvAll);
                refreshData();
                break;
            case R.id.tv_operate:
                receiveStatus = 1;
                refreshUI(tv_operate);
                refreshData();
                break;
            case R.id.tv_time_out:
                isOverdue = 1;
                refreshUI(tvTimeOut);
                refreshData();
                break;
        }
    }

    // 从第一页重新加载
    public void refreshData() {
        pageNum = 1;
        mList.clear();
        mAdapter.refresh(mList);
        getData();
    }

    /**
     * The chip passed in is selected and turned white, and every other chip in mChips is
     * deselected and turned grey.
     */
    private void refreshUI(TextView chip) {
        for (TextView view : mChips) {
            if (chip == view) {
                view.setSelected(true);
                view.setTextColor(getResources().getColor(R.color.white));
            } else {
                view.setSelected(false);
                view.setTextColor(getResources().getColor(R.color.c909199));
            }
        }
    }

    /**
     * 接单
     */
    private void receiveWorkOrder(String guid) {
        StringHttp.getInstance().receiveWorkOrder(guid)
                .subscribe(new HttpSubscriber<BaseBeans>() {
                    @Override
                    public void onNext(BaseBeans responseBean) {
                        if (ResultUtils.getResult(responseBean)) {
                            WorkToastUtils.showShort("接单成功");
                            // 将该条标记为已接单
                            if (mList != null && mOperatePos != -1 && mList.size() > mOperatePos) {
                                // The row is marked locally and redrawn without reloading from the
                                // server. The size check skips this if a reload emptied the list
                                // after the tap.
                                mList.get(mOperatePos).receiveStatus = 2;
                                mAdapter.refresh(mList);
                            }
                        }
                    }
                });
    }
}
