/*
 * Shows a power station's data in one list that switches between two tabs: tab 1 pages through
 * system warnings filtered by status, and tab 2 pages through work-order records filtered by an
 * overdue flag, both for the station id passed to newInstance. Two header text views pick the tab
 * and two more pick the filter. All four clicks arrive at onViewClicked, which resets paging,
 * swaps the RecyclerView's adapter, empties the list and requests page 1. The shared pageNum, tab,
 * status and isOverdue fields drive getData and getWorkOrderRecords, whose responses append to
 * their own list and adapter and switch between the list and the empty-state text.
 * Pull-to-refresh, load-more and becoming visible reuse the same two loaders, chosen by tab.
 */
package com.obbetia.work.ui.powerstation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.bean.PagesBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.msg.presenter.MsgPresenter;
import com.obbetia.work.ui.operation.adapter.WorkOrderRecordAdapter;
import com.obbetia.work.ui.operation.bean.OperationOrderListBean;
import com.obbetia.work.ui.operation.bean.PatrolPagesBean;
import com.obbetia.work.ui.powerstation.adapter.PowerStationWarningAdapter;
import com.obbetia.work.ui.powerstation.bean.PowerStationWarningBean;

import java.util.ArrayList;
import java.util.List;

public class PowerStationWarningFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI {
    TextView tv_empty;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    /**
     * Adapter for the warnings rows; the list holds it whenever tab is 1.
     */
    private PowerStationWarningAdapter mAdapter;
    TextView tv_not_handle;
    TextView tv_close;
    TextView tv_tab_title;
    TextView tv_all;
    TextView tv_time_out;

    /**
     * Station id read from the arguments in onCreate and sent with every request; it stays null if
     * the fragment was made without arguments.
     */
    private String psGuid;
    /**
     * Next page to request, starting at 1; both tabs share it, so every tab or filter change
     * resets it to 1.
     */
    private int pageNum = 1;

    /**
     * 1 selects the warnings tab and 2 the records tab; responses arriving while the other value
     * is set are ignored.
     */
    private int tab = 1;
    /**
     * Warning status sent to getDevopsSysFaultList: 1 for the first filter button, 2 for the
     * second.
     */
    private int status = 1;
    private List<PowerStationWarningBean> mList = new ArrayList<>();

    /**
     * Overdue filter sent with the work-order request: -1 for all records, 1 for overdue only.
     */
    private int isOverdue = -1;
    private List<OperationOrderListBean> mWorkOrderList = new ArrayList<>();
    private WorkOrderRecordAdapter mWorkOrderRecordAdapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAdapter = null;
        mList = null;
    }

    /**
     * psGuid goes into the arguments bundle so onCreate can read it back, including when the
     * system recreates the fragment.
     */
    public static PowerStationWarningFragment newInstance(String psGuid) {
        PowerStationWarningFragment fragment = new PowerStationWarningFragment();
        Bundle bundle = new Bundle();
        bundle.putString("psGuid", psGuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            psGuid = getArguments().getString("psGuid");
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

    /**
     * Always reloads the warnings list from page 1, whatever tab is showing.
     */
    @Override
    protected void onNetReload() {
        pageNum = 1;
        mList.clear();
        mAdapter.refresh(mList);
        getData();
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_power_station_warning, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Starts in the warnings tab with its first filter selected, matching the initial tab 1
        // and status 1.
        tv_tab_title.setText("告警信息");
        tv_not_handle.setSelected(true);
        tv_close.setSelected(false);
        tv_all.setText("未处理");
        tv_time_out.setText("已关闭");
        tv_all.setSelected(true);
        tv_time_out.setSelected(false);
        // Load-more closes the footer at once, then asks for the next page of the current tab; an
        // empty or failed page moves pageNum back, so the next pull asks for the same page again.
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            smartRefresh.finishLoadMore();
            pageNum++;
            if (tab == 1) getData();
            else getWorkOrderRecords();
        });
        // Refresh restarts at page 1; each loader also clears its own list when pageNum is 1, so
        // the records list is emptied even though only mList is cleared here.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            smartRefresh.finishRefresh();
            pageNum = 1;
            mList.clear();
            mAdapter.refresh(mList);
            if (tab == 1) getData();
            else getWorkOrderRecords();
        });
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter = new PowerStationWarningAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        // The records adapter is created now but is only attached to the list when tab 2 is chosen
        // or its data arrives.
        mWorkOrderRecordAdapter = new WorkOrderRecordAdapter(getActivity());
    }

    @Override
    protected void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        // Each time the fragment becomes visible, the current tab is emptied and reloaded from
        // page 1.
        if (isVisible) {
            pageNum = 1;
            if (tab == 1) {
                mList.clear();
                mAdapter.refresh(mList);
                getData();
            }else{
                mWorkOrderList.clear();
                mWorkOrderRecordAdapter.refresh(mWorkOrderList);
                getWorkOrderRecords();
            }
        }
    }

    //系统告警
    private void getData() {
        // On page 1 the old rows are dropped before the request, so results are not appended to a
        // previous query.
        if (pageNum == 1) {
            mList.clear();
            mAdapter.refresh(mList);
        }
        StringHttp.getInstance().getDevopsSysFaultList(pageNum, psGuid, status).subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<PowerStationWarningBean>>>>(getActivity()) {
            @Override
            public void onNext(BaseBeans<PagesBean<List<PowerStationWarningBean>>> responseBean) {
                // A late answer for the warnings tab is dropped once the records tab is shown.
                if (tab != 1) return;
                // added records whether this page brought rows; it decides whether pageNum is
                // rolled back.
                boolean added = false;
                if (ResultUtils.getResult(responseBean)) {
                    if (responseBean.getData() != null) {
                        if (responseBean.getData().data != null && responseBean.getData().data.size() > 0) {
                            tv_empty.setVisibility(View.GONE);
                            mList.addAll(responseBean.getData().data);
                            mAdapter.refresh(mList);
                            added = true;
                            recyclerView.setAdapter(mAdapter);
                        }
                    }
                }
                // Example: load-more moved pageNum from 2 to 3 and page 3 came back empty, so
                // pageNum returns to 2 and the next load-more requests page 3 again; page 1 is
                // never lowered.
                if (!added && pageNum > 1) pageNum--;
                // Visibility follows the whole accumulated list, not just this page, so an empty
                // later page keeps earlier rows on screen.
                if (mList != null && mList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    tv_empty.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    tv_empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed request undoes the load-more increment only while this tab is still
                // selected; after a tab switch, pageNum already belongs to the other tab.
                if (tab == 1 && pageNum > 1) pageNum--;
            }
        });
    }

    //查询工单记录
    private void getWorkOrderRecords() {
        if (pageNum == 1) {
            mWorkOrderList.clear();
            mWorkOrderRecordAdapter.refresh(mWorkOrderList);
        }
        StringHttp.getInstance().getPsCloseWorkOrderList(pageNum, psGuid, isOverdue).subscribe(new HttpSubscriber<BaseBeans<PatrolPagesBean<List<OperationOrderListBean>>>>() {
            @Override
            public void onNext(BaseBeans<PatrolPagesBean<List<OperationOrderListBean>>> responseBean) {
                // A late answer for the records tab is dropped once the warnings tab is shown.
                if (tab != 2) return;
                boolean added = false;
                if (ResultUtils.getResult(responseBean)) {
                    if (responseBean.getData() != null) {
                        // statis carries the total and overdue counts, which are written into the
                        // two filter labels on every successful response.
                        if (responseBean.getData().statis != null){
                            tv_all.setText("全部（"+responseBean.getData().statis.allNum+"）");
                            tv_time_out.setText("已超时（"+responseBean.getData().statis.overdueNum+"）");
                        }
                        if (responseBean.getData().data != null && responseBean.getData().data.size() > 0) {
                            mWorkOrderList.addAll(responseBean.getData().data);
                            mWorkOrderRecordAdapter.refresh(mWorkOrderList);
                            added = true;
                            // Setting the records adapter again makes the list show work orders
                            // even if it still held the warnings adapter.
                            recyclerView.setAdapter(mWorkOrderRecordAdapter);
                        }
                    }
                }
                // Same rollback as in the warnings loader: an empty later page moves pageNum back
                // by one.
                if (!added && pageNum > 1) pageNum--;
                recyclerView.setVisibility(mWorkOrderList != null && mWorkOrderList.size() > 0 ? View.VISIBLE : View.GONE);
                tv_empty.setVisibility(mWorkOrderList != null && mWorkOrderList.size() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (tab == 2 && pageNum > 1) pageNum--;
            }
        });
    }

    /**
     * pageNum is reset first so whichever loader runs below starts from page 1.
     */
    public void onViewClicked(View view) {
        pageNum = 1;
        switch (view.getId()) {
            case R.id.tv_not_handle:
                tab = 1;
                tv_tab_title.setText("告警信息");
                tv_not_handle.setSelected(true);
                tv_close.setSelected(false);
                tv_all.setText("未处理");
                tv_time_out.setText("已关闭");
                tv_all.setSelected(true);
                tv_time_out.setSelected(false);
                // The adapter is swapped before loading, so the list does not show the other tab's
                // rows while the request is pending.
                recyclerView.setAdapter(mAdapter);
                status = 1;
                mList.clear();
                mAdapter.refresh(mList);
                getData();
                break;
            case R.id.tv_close:
                tab = 2;
                tv_tab_title.setText("工单记录");
                tv_not_handle.setSelected(false);
                tv_close.setSelected(true);
                tv_all.setText("全部");
                tv_time_out.setText("已超时");
                tv_all.setSelected(true);
                tv_time_out.setSelected(false);
                recyclerView.setAdapter(mWorkOrderRecordAdapter);
                isOverdue = -1;
                mWorkOrderList.clear();
                mWorkOrderRecordAdapter.refresh(mWorkOrderList);
                getWorkOrderRecords();
                break;
            // In tab 1 this button selects status 1; in tab 2 it selects all records with
            // isOverdue -1.
            case R.id.tv_all:
                tv_all.setSelected(true);
                tv_time_out.setSelected(false);
                if (tab == 1) {
                    status = 1;
                    mList.clear();
                    mAdapter.refresh(mList);
                    getData();
                } else if (tab == 2) {
                    isOverdue = -1;
                    mWorkOrderList.clear();
                    mWorkOrderRecordAdapter.refresh(mWorkOrderList);
                    getWorkOrderRecords();
                }
                break;
            // In tab 1 this button selects status 2; in tab 2 it limits records to overdue ones
            // with isOverdue 1.
            case R.id.tv_time_out:
                tv_all.setSelected(false);
                tv_time_out.setSelected(true);
                if (tab == 1) {
                    status = 2;
                    mList.clear();
                    mAdapter.refresh(mList);
                    getData();
                } else if (tab == 2) {
                    isOverdue = 1;
                    mWorkOrderList.clear();
                    mWorkOrderRecordAdapter.refresh(mWorkOrderList);
                    mAdapter.refresh(mList);
                    getWorkOrderRecords();
                }
                break;
            default:
                break;
        }
    }
}
