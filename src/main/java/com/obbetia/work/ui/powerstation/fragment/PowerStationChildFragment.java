/*
 * Shows one status tab of the power station list. The tab position from newInstance becomes the
 * status filter, and two dialogs set the connection and station-type filters. Each dialog choice,
 * like pull-to-refresh, resets to page 1, empties mList and calls getData again, while load-more
 * only raises pageNum. getData sends a query for a page of five; a non-empty reply appends rows to
 * mList, which the adapter displays, and other replies only toggle the empty label. A successful
 * page-1 reply also posts the all, normal and fault totals on the default EventBus, where the
 * parent fragment's refreshList turns them into tab titles.
 */
package com.obbetia.work.ui.powerstation.fragment;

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
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.msg.presenter.MsgPresenter;
import com.obbetia.work.ui.powerstation.adapter.PowerStationAdapter;
import com.obbetia.work.ui.powerstation.bean.PowerStationBean;
import com.obbetia.work.ui.powerstation.bean.PowerStationPagesBean;
import com.obbetia.work.ui.powerstation.bean.PowerStationSearchBean;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.view.KeyTypeSelectDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PowerStationChildFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI>
        implements MsgPresenter.MsgUI {


    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    TextView tv_empty;
    TextView tvKeyType;
    TextView tv_stationType;


    private PowerStationAdapter mAdapter;

    private List<PowerStationBean> mList = new ArrayList<>();
    private KeyTypeSelectDialog dialogKeyType;
    private KeyTypeSelectDialog dialogStation;


    /**
     * The page getData requests next; page 1 means a fresh list, which also triggers the clear and
     * the totals event.
     */
    private int pageNum = 1;
    private int status = 0; // 0 全部 1 正常 2故障
    private int connectStatus = 0;  //  0 请选择   1在线2离线3部分离线
    private int stationType = 0;  //  0 请选择    1 户用  2 公共资源


    /**
     * The position is stored as the status filter, so tab 0 (all) sends no status while tab 2
     * sends status "2".
     */
    public static PowerStationChildFragment newInstance(int param) {
        PowerStationChildFragment fragment = new PowerStationChildFragment();
        Bundle args = new Bundle();
        args.putInt("position", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getInt("position");
        }

    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    protected void onNetReload() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_power_station_child, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();

        mAdapter = new PowerStationAdapter(getActivity(), status);
        recyclerView.setAdapter(mAdapter);


        List<String> listKeyType = new ArrayList<>();
        listKeyType.add("在线");
        listKeyType.add("离线");
        listKeyType.add("部分离线");
        // Created once per fragment; if initViews runs again, the dialog is reused and only its
        // click handler is replaced.
        if (dialogKeyType == null) {
            dialogKeyType = new KeyTypeSelectDialog(requireContext(), "选择通讯状态", listKeyType);
        }

        //通讯状态
        dialogKeyType.setOnItemClick(model -> {
            // Matches on the label text, so these strings must equal those added to listKeyType;
            // an unmatched label leaves connectStatus as it was.
            switch (model) {

                case "在线":
                    connectStatus = 1;
                    break;
                case "离线":
                    connectStatus = 2;
                    break;
                case "部分离线":
                    connectStatus = 3;
                    break;
            }
            tvKeyType.setText(model);
            tvKeyType.setTextColor(requireContext().getResources().getColor(R.color.mainThemeColor));

            // A new filter restarts paging: the adapter is emptied at once and page 1 is requested
            // with the new code.
            pageNum = 1;
            mList.clear();
            mAdapter.setNewData(mList);
            getData();

        });
        List<String> listStationType = new ArrayList<>();
        listStationType.add("户用");
        listStationType.add("公共资源");
        if (dialogStation == null) {
            dialogStation = new KeyTypeSelectDialog(requireContext(), "选择建站类型", listStationType);
        }
        //建站类型
        dialogStation.setOnItemClick((model) -> {

            switch (model) {
                case "户用":
                    stationType = 1;
                    break;
                case "公共资源":
                    stationType = 2;
                    break;
            }
            tv_stationType.setText(model);
            tv_stationType.setTextColor(requireContext().getResources().getColor(R.color.mainThemeColor));
            pageNum = 1;
            mList.clear();
            mAdapter.setNewData(mList);
            getData();

        });
        // The loading indicator closes before the request, so it does not wait for the reply;
        // pageNum is raised first so getData asks for the next page.
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {

            smartRefresh.finishLoadMore();
            pageNum++;
            getData();
        });
        // Refresh puts both dialog filters back to their placeholder labels and zero codes but
        // keeps this tab's status filter.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            smartRefresh.finishRefresh();
            tvKeyType.setText("通讯状态");
            tv_stationType.setText("建站类型");
            tvKeyType.setTextColor(requireContext().getResources().getColor(R.color.c8c8c8c));
            tv_stationType.setTextColor(requireContext().getResources().getColor(R.color.c8c8c8c));
            connectStatus = 0;
            stationType = 0;

            pageNum = 1;
            mList.clear();
            mAdapter.setNewData(mList);
            getData();
        });

        getData();

    }

    /**
     * 获取电站列表
     */
    private void getData() {

        PowerStationSearchBean bean = new PowerStationSearchBean();
        bean.pageNum = pageNum;
        // Each request asks for five rows; with pageNum 3 it covers rows 11 to 15.
        bean.pageSize = 5;
        // A code of 0 means no filter, so the field stays null rather than being set to "0".
        if (status > 0) {
            bean.status = String.valueOf(status);
        }
        if (connectStatus > 0) {
            bean.connectStatus = String.valueOf(connectStatus);
        }
        if (stationType > 0) {
            bean.stationType = String.valueOf(stationType);
        }

        StringHttp.getInstance().getDevopsPowerStationList(bean).subscribe(new HttpSubscriber<BaseBeans<PowerStationPagesBean<List<PowerStationBean>>>>() {
            @Override
            public void onNext(BaseBeans<PowerStationPagesBean<List<PowerStationBean>>> responseBean) {

                // Rows are added only when the reply succeeds and carries at least one row; page 1
                // clears first, so its rows replace whatever the list holds when the reply
                // arrives.
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().data != null && responseBean.getData().data.size() > 0) {
                    if (pageNum == 1) {
                        mList.clear();
                    }
                    mList.addAll(responseBean.getData().data);
                    if (mAdapter != null) mAdapter.setNewData(mList);
                    if (tv_empty != null) tv_empty.setVisibility(View.GONE);
                } else {
                    if (mList != null && mList.size() > 0) {
                        if (tv_empty != null) tv_empty.setVisibility(View.GONE);
                    } else {
                        if (tv_empty != null) tv_empty.setVisibility(View.VISIBLE);
                    }
                }
                // Totals are posted only for page 1, so loading later pages does not resend them;
                // the event carries the all, normal and fault counts.
                if(ResultUtils.getResult(responseBean) && responseBean.getData()!=null && responseBean.getData().statis!=null && pageNum ==1){
                    PowerStationPagesBean.Statis statis = responseBean.getData().statis;
                    EventBusTag tag = new EventBusTag();
                    tag.REFRESH_POWER_STATION_NUM = true;
                    tag.REFRESH_POWER_STATION_NUM_ALL = statis.allCount;
                    tag.REFRESH_POWER_STATION_NUM_NORMAL = statis.normalCount;
                    tag.REFRESH_POWER_STATION_NUM_BAD = statis.faultCount;

                    EventBus.getDefault().post(tag);

                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed later page is requested again by the next load-more.
                if (pageNum > 1) pageNum--;
                if (mList != null && mList.size() > 0) {
                    if (tv_empty != null) tv_empty.setVisibility(View.GONE);
                } else {
                    if (tv_empty != null) tv_empty.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    @Override
    protected MsgPresenter.MsgUI getUI() {
        return this;
    }

    /**
     * Called by the view binder for taps on either filter label; a dialog is shown only if
     * initViews has created it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_keyType:
                if (dialogKeyType != null) {
                    dialogKeyType.show();
                }
                break;
            case R.id.tv_stationType:
                if (dialogStation != null) {
                    dialogStation.show();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the adapter dropped, a reply that arrives after destruction skips the adapter
        // through the null check in onNext.
        mAdapter = null;
        mList = new ArrayList<>();
        if (dialogKeyType != null) {
            dialogKeyType = null;
        }
        if (dialogStation != null) {
            dialogStation = null;
        }

    }


}
