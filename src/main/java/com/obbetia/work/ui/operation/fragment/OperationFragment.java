/*
 * Drives the operations home screen: a header with badge counters and statistics, a collapsible
 * pair of statistics panels, and a list of overdue items. initViews sets up the title bar and
 * adapter, then starts three independent requests. getData fills the shared dataList with up to
 * four rows typed 1 to 4 for OperationHomeAdapter, getTodoCount fills the counters and statistics
 * text, and getCompanyInfo adjusts the title and which entry rows show. Bound views reach
 * onViewClicked through OperationFragment$$ViewBinder, while list rows call back toOrderDetail,
 * toOrderList and toOperate, which open activities or send a request first.
 */
package com.obbetia.work.ui.operation.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.acceptance.activity.AcceptanceOperationActivity;
import com.obbetia.work.ui.acceptance.activity.AcceptanceOperationTimeOutActivity;
import com.obbetia.work.ui.acceptance.bean.AcceptanceOrderBean;
import com.obbetia.work.ui.insurance.activity.InsuranceClaimsActivity;
import com.obbetia.work.ui.msg.presenter.MsgPresenter;
import com.obbetia.work.ui.operation.activity.OnSiteInspectionActivity;
import com.obbetia.work.ui.operation.activity.OperationOrderActivity;
import com.obbetia.work.ui.operation.activity.PatrolActivity;
import com.obbetia.work.ui.operation.activity.TimeOutPatrolActivity;
import com.obbetia.work.ui.operation.activity.TimeoutOrderActivity;
import com.obbetia.work.ui.operation.activity.TimeoutOrderDetailActivity;
import com.obbetia.work.ui.operation.adapter.OperationHomeAdapter;
import com.obbetia.work.ui.operation.bean.BindDevopsCompanyBean;
import com.obbetia.work.ui.operation.bean.HomeOverdueOrderBean;
import com.obbetia.work.ui.operation.bean.OperationHomeOrderListBean;
import com.obbetia.work.ui.operation.bean.OperationOrderCountBean;
import com.obbetia.work.ui.operation.bean.PatrolListBean;
import com.obbetia.work.ui.order.activity.MessageListActivity;
import com.obbetia.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own MsgPresenter.MsgUI, which getUI returns. It is also the adapter's
 * ItemOnClickListener, registered in initViews.
 */
public class OperationFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI, OperationHomeAdapter.ItemOnClickListener {

    @BindView(R.id.rl_base_title_bar)
    RelativeLayout rlBaseTitleBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_message)
    TextView viewMessage;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ll_error)
    RelativeLayout llError;
    @BindView(R.id.rl_order_work)
    RelativeLayout rlOrderWork;
    @BindView(R.id.rl_order_patrol)
    RelativeLayout rlOrderPatrol;
    @BindView(R.id.rl_order_check)
    RelativeLayout rlOrderCheck;
    @BindView(R.id.rl_insurance)
    RelativeLayout rlInsurance;
    @BindView(R.id.rl_acceptance)
    RelativeLayout rlAcceptance;

    /**
     * Badge counters on the five entry rows. getTodoCount hides each one when its count is zero or
     * less.
     */
    @BindView(R.id.tv_order_work_num)
    TextView tvOrderWorkNum;
    @BindView(R.id.tv_order_patrol_num)
    TextView tvOrderPatrolNum;
    @BindView(R.id.tv_order_check_num)
    TextView tvOrderCheckNum;
    @BindView(R.id.tv_insurance_num)
    TextView tvInsuranceNum;
    @BindView(R.id.tv_acceptance_num)
    TextView tvAcceptanceNum;

    /**
     * Station and fine statistics lines. getTodoCount writes each as a label followed by the raw
     * value from the response.
     */
    @BindView(R.id.tv_onLineNum)
    TextView tv_onLineNum;
    @BindView(R.id.tv_offLineNum)
    TextView tv_offLineNum;
    @BindView(R.id.tv_normalNum)
    TextView tv_normalNum;
    @BindView(R.id.tv_faultNum)
    TextView tv_faultNum;
    @BindView(R.id.tv_fineAmountSum)
    TextView tv_fineAmountSum;
    @BindView(R.id.tv_patrolFineAmountSum)
    TextView tv_patrolFineAmountSum;

    /**
     * Collapsible panels; refreshInfoUI shows or hides both together.
     */
    @BindView(R.id.ll_order_handle_info)
    LinearLayout ll_order_handle_info;
    @BindView(R.id.tv_newWoStatistic)
    TextView tv_newWoStatistic;

    @BindView(R.id.tv_solveWoStatistic)
    TextView tv_solveWoStatistic;
    @BindView(R.id.tv_unSolveWoStatistic)
    TextView tv_unSolveWoStatistic;
    @BindView(R.id.tv_handleDaySum)
    TextView tv_handleDaySum;
    @BindView(R.id.tv_overSevenDayStatistic)
    TextView tv_overSevenDayStatistic;

    @BindView(R.id.tv_overThirtyDayStatistic)
    TextView tv_overThirtyDayStatistic;

    @BindView(R.id.ll_patrol_info)
    LinearLayout ll_patrol_info;
    @BindView(R.id.tv_alreadyPatrolNum)
    TextView tv_alreadyPatrolNum;

    @BindView(R.id.tv_notPatrolNum)
    TextView tv_notPatrolNum;
    @BindView(R.id.tv_overduePatrolNum)
    TextView tv_overduePatrolNum;
    @BindView(R.id.tv_overdueSurplusNum)
    TextView tv_overdueSurplusNum;

    /**
     * Toggle for the two panels. refreshInfoUI swaps its text and its arrow icon.
     */
    @BindView(R.id.tv_more_info)
    TextView tv_more_info;
    /**
     * True while ll_order_handle_info and ll_patrol_info are expanded. It starts false, and only
     * refreshInfoUI changes it, setting it to the opposite of the value passed in.
     */
    private boolean isShow = false;

    private OperationHomeAdapter operationHomeAdapter;
    /**
     * One list object shared with the adapter through refresh. getData clears and refills it,
     * pull-to-refresh and the ll_error click clear it, and receiveWorkOrder edits its first
     * element in place.
     */
    private List<OperationHomeOrderListBean> dataList = new ArrayList<>();

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view. Passing
        // container still lets the root's layout params be resolved against it.
        return inflater.inflate(R.layout.fragment_operation, container, false);
    }

    @Override
    protected void initViews() {
        // Base setup runs first. The bound view fields used below must already be set by the time
        // this runs.
        super.initViews();
        // Default title; getCompanyInfo may replace it once its response arrives.
        tvTitle.setText("运维主页");
        ivBack.setVisibility(View.GONE);
        rlBaseTitleBar.setBackground(null);
        // The right-hand title button becomes the message entry. Its click opens
        // MessageListActivity through onViewClicked.
        ivMore.setImageDrawable(getResources().getDrawable(R.mipmap.icon_message_b));

        operationHomeAdapter = new OperationHomeAdapter(getActivity());
        // Row callbacks arrive in toOrderDetail, toOrderList and toOperate below.
        operationHomeAdapter.setmItemOnClickListener(this);
        recyclerView.setAdapter(operationHomeAdapter);
        smartrefreshlayout.setEnableLoadMore(false); //关闭加载
        smartrefreshlayout.setOnRefreshListener(refreshLayout -> {
            // The spinner is closed at once rather than when the requests finish. The list is then
            // emptied and pushed to the adapter so stale rows disappear while getData reloads.
            // Company info is not requested again on refresh.
            smartrefreshlayout.finishRefresh();
            dataList.clear();
            operationHomeAdapter.refresh(dataList);
            getData();
            getTodoCount();
        });

        // The three requests run independently, and their callbacks may arrive in any order.
        // getCompanyInfo can overwrite the title set above.
        getData();
        getTodoCount();
        getCompanyInfo();
    }

    @Override
    protected void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        // Becoming visible again reloads only the counters and statistics, not the overdue list or
        // the company info.
        if (visible) {
            getTodoCount();
        }
    }

    /**
     * Logs each scroll change and derives a ratio from the scroll offset. The range is the child's
     * height minus the viewport's, and integer division truncates: with a 1000-pixel viewport and
     * a 1600-pixel child the range is 600, so scrollY 300 gives 0 and scrollY 600 gives 1.
     */
    private void initScrollView() {
        // The explicit cast picks the platform View.OnScrollChangeListener overload for the
        // lambda, since NestedScrollView offers its own listener type as well.
        scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (View v, int scrollX, int scrollY, int oldScrollX,
                                                                             int oldScrollY) -> {

            LogUtils.e("dev------", "scrollY:" + scrollY + "  oldScrollY:" + oldScrollY);

            int measuredHeight = scrollView.getMeasuredHeight(); //自己view高度
            int childMeasuredHeight = scrollView.getChildAt(0).getMeasuredHeight();  //第一层view高度
            int position = scrollY / (childMeasuredHeight - measuredHeight);  //当前的滑动比例
        });
    }

    //获取运维统计信息
    private void getTodoCount() {
        StringHttp.getInstance().getTodoOrderCount().subscribe(new HttpSubscriber<BaseBeans<OperationOrderCountBean>>() {
            @Override
            public void onNext(BaseBeans<OperationOrderCountBean> responseBean) {
                // ResultUtils.getResult decides whether the response counts as a success. On
                // failure, or when data is null, the views keep whatever they showed before.
                if (ResultUtils.getResult(responseBean)) {
                    if (responseBean.getData() != null) {
                        OperationOrderCountBean data = responseBean.getData();

                        // Each of the five counters follows one rule. A count of zero or less
                        // hides the badge, 1 to 99 shows the number, and anything above 99 shows
                        // 99+. For example, 42 shows 42 and 150 shows 99+.
                        if (data.orderCountResDTO != null) {
                            //工单
                            if (data.orderCountResDTO.workOrderCount > 0) {
                                tvOrderWorkNum.setVisibility(View.VISIBLE);  //运维一级页面工单处理显示
                                tvOrderWorkNum.setText(data.orderCountResDTO.workOrderCount > 99 ? "99+" : data.orderCountResDTO.workOrderCount + "");
                            } else {
                                tvOrderWorkNum.setVisibility(View.GONE);
                            }

                            //巡检工单
                            if (data.orderCountResDTO.patrolOrderCount > 0) {
                                tvOrderPatrolNum.setVisibility(View.VISIBLE);
                                tvOrderPatrolNum.setText(data.orderCountResDTO.patrolOrderCount > 99 ? "99+" : data.orderCountResDTO.patrolOrderCount + "");
                            } else {
                                tvOrderPatrolNum.setVisibility(View.GONE);
                            }

                            //质检工单
                            if (data.orderCountResDTO.checkOrderCount > 0) {
                                tvOrderCheckNum.setVisibility(View.VISIBLE);
                                tvOrderCheckNum.setText(data.orderCountResDTO.checkOrderCount > 99 ? "99+" : data.orderCountResDTO.checkOrderCount + "");
                            } else {
                                tvOrderCheckNum.setVisibility(View.GONE);
                            }

                            //保险理赔
                            if (data.orderCountResDTO.claimOrderCount > 0) {
                                tvInsuranceNum.setVisibility(View.VISIBLE);
                                tvInsuranceNum.setText(data.orderCountResDTO.claimOrderCount > 99 ? "99+" : data.orderCountResDTO.claimOrderCount + "");
                            } else {
                                tvInsuranceNum.setVisibility(View.GONE);
                            }

                            //交维验收
                            if (data.orderCountResDTO.handoverAcceptCount > 0) {
                                tvAcceptanceNum.setVisibility(View.VISIBLE);
                                tvAcceptanceNum.setText(data.orderCountResDTO.handoverAcceptCount > 99 ? "99+" : data.orderCountResDTO.handoverAcceptCount + "");
                            } else {
                                tvAcceptanceNum.setVisibility(View.GONE);
                            }

                        }

                        // Station counts are written only when powerStats is present.
                        if (data.powerStats != null) {  //电站统计
                            tv_onLineNum.setText("在线：" + data.powerStats.onLineNum);
                            tv_offLineNum.setText("离线：" + data.powerStats.offLineNum);
                            tv_normalNum.setText("正常：" + data.powerStats.normalNum);
                            tv_faultNum.setText("故障：" + data.powerStats.faultNum);
                            // The work-order fine line sits inside the powerStats check. It is
                            // updated only when both powerStats and woStats are present; with
                            // woStats alone it keeps its old text.
                            if (data.woStats != null) {
                                tv_fineAmountSum.setText("工单超期预计扣减（元）：" + data.woStats.fineAmountSum);
                            }
                        }

                        // Fills the six lines of ll_order_handle_info, whether or not that panel
                        // is currently expanded.
                        if (data.woStats != null) { //工单处理统计
                            tv_newWoStatistic.setText("本月新增：" + data.woStats.newWoStatistic);
                            tv_solveWoStatistic.setText("本月已处理：" + data.woStats.solveWoStatistic);
                            tv_unSolveWoStatistic.setText("总共剩余未处理：" + data.woStats.unSolveWoStatistic);
                            tv_handleDaySum.setText("平均处理时长（天）：" + data.woStats.handleDaySum);
                            tv_overSevenDayStatistic.setText("超7天未处理完成：" + data.woStats.overSevenDayStatistic);
                            tv_overThirtyDayStatistic.setText("超30天未处理完成：" + data.woStats.overThirtyDayStatistic);
                        }

                        // The patrol fine line and the four patrol counts depend only on
                        // patrolStats.
                        if (data.patrolStats != null) { //巡检统计
                            tv_patrolFineAmountSum.setText("巡检超期预计扣减（元）：" + data.patrolStats.patrolFineAmountSum);
                            tv_alreadyPatrolNum.setText("已巡检：" + data.patrolStats.alreadyPatrolNum);
                            tv_notPatrolNum.setText("未巡检：" + data.patrolStats.notPatrolNum);
                            tv_overduePatrolNum.setText("超期已巡检：" + data.patrolStats.overduePatrolNum);
                            tv_overdueSurplusNum.setText("超期未巡检：" + data.patrolStats.overdueSurplusNum);
                        }

                    }
                }
            }
        });

    }

    private void getCompanyInfo() {
        // isAdmin == 1 sets the admin title and shows the patrol entry. Any other value restores
        // the default title, hides the check entry and shows the acceptance entry. Each branch
        // changes only its own views, so the entries the other branch would set keep their layout
        // state.
        StringHttp.getInstance().getBindDevopsCompany().subscribe(new HttpSubscriber<BaseBeans<BindDevopsCompanyBean>>() {
            @Override
            public void onNext(BaseBeans<BindDevopsCompanyBean> responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    if (responseBean.getData() != null) {
                        if (responseBean.getData().isAdmin == 1) {
                            tvTitle.setText("示例公司管理部");
                            rlOrderPatrol.setVisibility(View.VISIBLE);
                        } else {
                            tvTitle.setText("运维主页");
                            rlOrderCheck.setVisibility(View.GONE);  //质检相关
                            rlAcceptance.setVisibility(View.VISIBLE);  //交付验收相关
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads the overdue list. The choice between the empty view and the list looks at the work,
     * check, patrol and acceptance counts. Rows are then added per type.
     */
    private void getData() {
        StringHttp.getInstance().getOverdueOrderList().subscribe(new HttpSubscriber<BaseBeans<HomeOverdueOrderBean>>() {
            @Override
            public void onNext(BaseBeans<HomeOverdueOrderBean> homeOverdueOrderBean) {
                // Only a successful result changes anything here. A failed check leaves dataList,
                // the adapter and the visibility of both views as they were.
                if (ResultUtils.getResult(homeOverdueOrderBean)) {
                    // Cleared before the null check, so a reload never doubles rows. On a success
                    // with null data, the list ends up empty, but the adapter keeps its last rows
                    // while the list view is hidden.
                    dataList.clear();
                    if (homeOverdueOrderBean.getData() != null) {
                        HomeOverdueOrderBean data = homeOverdueOrderBean.getData();
                        // The error view appears only when all four overdue counts are zero. A
                        // count above zero with a null DTO still shows the list but adds no row
                        // for it, so the list can be visible and empty.
                        if (data.workOrderOverdueNum == 0 && data.checkOrderOverdueNum == 0
                                && data.patrolOrderOverdueNum == 0 && data.haOverdueNum == 0) {
                            llError.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            llError.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);

                        }
                        //工单 巡检 质检 交维验收（超期待处理）
                        if (data.workOrderOverdueNum > 0 && data.woOverdueResDTO != null){
                            // The work-order row reuses the response's own bean object and sets
                            // only its type and count. The other rows are new beans built field by
                            // field.
                            OperationHomeOrderListBean bean = data.woOverdueResDTO;
                            bean.type = 1;
                            bean.num = data.workOrderOverdueNum;
                            dataList.add(bean);
                        }

                        // Rows are appended in the order work (1), patrol (2), check (3),
                        // acceptance (4), and the adapter shows them in that order. For example,
                        // workOrderOverdueNum 3, patrolOrderOverdueNum 0, checkOrderOverdueNum 1
                        // and haOverdueNum 2, with all DTOs present, give rows of types 1, 3 and
                        // 4.
                        transData(data.patrolOrderOverdueNum, data.poOverdueResDTO, 2);
                        transData(data.checkOrderOverdueNum, data.coListResDTO, 3);
                        transAcceptanceData(data.haOverdueNum, data.haOverdueResDTO);
                        operationHomeAdapter.refresh(dataList);
                    } else {
                        llError.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first. The binder's unbinder sets llError and recyclerView to
                // null, so an error that arrives after the view is gone must skip them.
                super.onError(e);
                if(llError != null){
                    llError.setVisibility(View.VISIBLE);
                }
                if (recyclerView != null){
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    //交付验收
    private void transAcceptanceData(int haOverdueNum, AcceptanceOrderBean haOverdueResDTO) {
        // Adds a type 4 row only when the count is above zero and the DTO is present. The row's
        // stationName takes householdName, and num is the overdue count passed in rather than
        // anything from the DTO.
        if (haOverdueNum > 0 && haOverdueResDTO != null) {
            OperationHomeOrderListBean bean = new OperationHomeOrderListBean();
            bean.type = 4;
            bean.status = haOverdueResDTO.status;
            bean.num = haOverdueNum;
            bean.id = haOverdueResDTO.id;
            bean.guid = haOverdueResDTO.guid;
            bean.orderGuid = haOverdueResDTO.orderGuid;
            bean.psGuid = haOverdueResDTO.psGuid;
            bean.stationName = haOverdueResDTO.householdName;
            bean.householdPhone = haOverdueResDTO.householdPhone;
            bean.provinceName = haOverdueResDTO.provinceName;
            bean.cityName = haOverdueResDTO.cityName;
            bean.districtName = haOverdueResDTO.districtName;
            bean.townName = haOverdueResDTO.townName;
            bean.villageName = haOverdueResDTO.villageName;
            bean.address = haOverdueResDTO.address;
            bean.createTime = haOverdueResDTO.createTime;
            dataList.add(bean);
        }
    }

    /*
     巡检（type=2）  质检（type=3）
     */
    private void transData(int patrolOrderOverdueNum, PatrolListBean poOverdueResDTO, int i) {
        // Serves both patrol (i = 2) and check (i = 3) rows from the same PatrolListBean shape.
        // Only the date pair depends on i: 2 copies patrolPushDate and patrolExpireDate, and any
        // other value copies createDate and checkExpireDate. For example, transData(1, dto, 3)
        // adds a type 3 row with num 1 and the check dates. Unlike the acceptance row, guid is not
        // copied here.
        if (patrolOrderOverdueNum > 0 && poOverdueResDTO != null) {
            OperationHomeOrderListBean bean = new OperationHomeOrderListBean();
            bean.type = i;
            bean.status = poOverdueResDTO.status;
            bean.num = patrolOrderOverdueNum;
            bean.id = poOverdueResDTO.id;
            bean.stationName = poOverdueResDTO.stationName;
            bean.householdPhone = poOverdueResDTO.householdPhone;
            bean.installed = poOverdueResDTO.installed;
            bean.province = poOverdueResDTO.province;
            bean.provinceName = poOverdueResDTO.provinceName;
            bean.city = poOverdueResDTO.city;
            bean.cityName = poOverdueResDTO.cityName;
            bean.district = poOverdueResDTO.district;
            bean.districtName = poOverdueResDTO.districtName;
            bean.town = poOverdueResDTO.town;
            bean.townName = poOverdueResDTO.townName;
            bean.village = poOverdueResDTO.village;
            bean.villageName = poOverdueResDTO.villageName;
            bean.address = poOverdueResDTO.address;
            bean.phase = poOverdueResDTO.phase;
            bean.typeName = poOverdueResDTO.typeName;
            bean.isOverdue = poOverdueResDTO.isOverdue;
            bean.overdueMonth = poOverdueResDTO.overdueMonth;
            bean.surplusDays = poOverdueResDTO.surplusDays;
            if (i == 2) {
                bean.patrolPushDate = poOverdueResDTO.patrolPushDate; //巡检
                bean.patrolExpireDate = poOverdueResDTO.patrolExpireDate; //巡检
            } else {
                bean.createDate = poOverdueResDTO.createDate; //质检
                bean.checkExpireDate = poOverdueResDTO.checkExpireDate;  //质检
            }
            dataList.add(bean);
        }
    }

    public void onViewClicked(View view) {
        // This is the entry point for every debounced click the binder installs. The view id picks
        // the action, and ids without a case do nothing.
        switch (view.getId()) {
            case R.id.tv_more_info:
                // Passes the current state. refreshInfoUI treats true as expanded, collapses, and
                // then stores the new state.
                refreshInfoUI(isShow);
                break;
            case R.id.iv_more:
                JumperUtils.JumpToWithCheckFastClick(getActivity(), MessageListActivity.class);
                break;
            case R.id.ll_error:
                // Retry reloads only the overdue list, not the counters or company info. The
                // adapter sees the cleared list only if getData succeeds and refreshes it.
                dataList.clear();
                getData();
                break;
            case R.id.rl_order_work:
                JumperUtils.JumpToWithCheckFastClick(getActivity(), OperationOrderActivity.class);
                break;
            case R.id.rl_order_patrol://巡检
                Bundle patrolData = new Bundle();
                // Patrol and check share PatrolActivity and are told apart by the extra type: 1
                // for patrol, 2 for check. List rows use 2 and 3 for the same two kinds, and
                // toOrderDetail and toOrderList convert them to this 1 and 2 form.
                patrolData.putInt("type", 1);
                JumperUtils.JumpToWithCheckFastClick(getActivity(), PatrolActivity.class, patrolData);
                break;
            case R.id.rl_order_check: //质检
                Bundle checkData = new Bundle();
                checkData.putInt("type", 2);
                JumperUtils.JumpToWithCheckFastClick(getActivity(), PatrolActivity.class, checkData);
                break;
            case R.id.rl_insurance: //保险理赔
                JumperUtils.JumpToWithCheckFastClick(getActivity(), InsuranceClaimsActivity.class);
                break;
            case R.id.rl_acceptance: //交付验收
                JumperUtils.JumpToWithCheckFastClick(getActivity(), AcceptanceOperationActivity.class);
                break;
            default:
                break;
        }
    }

    private void refreshInfoUI(Boolean show) {
        Drawable top = null;
        // true collapses both panels and shows the down icon; false expands them and shows the up
        // icon. Because isShow becomes the opposite of the argument, calling this with isShow
        // always flips the state.
        if (show) {
            top = getContext().getResources().getDrawable(R.mipmap.icon_select_data_down);
            tv_more_info.setText("查看更多");
            ll_order_handle_info.setVisibility(View.GONE);
            ll_patrol_info.setVisibility(View.GONE);
            isShow = false;
        } else {
            top = getContext().getResources().getDrawable(R.mipmap.icon_up);
            tv_more_info.setText("折叠内容");
            ll_order_handle_info.setVisibility(View.VISIBLE);
            ll_patrol_info.setVisibility(View.VISIBLE);
            isShow = true;
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; with empty bounds the icon would not show. The icon goes in the
        // right-hand slot.
        top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
        tv_more_info.setCompoundDrawables(null, null, top, null);
    }

    //type：1.工单；2.巡检；3.质检；4.验收
    @Override
    public void toOrderDetail(int pos, OperationHomeOrderListBean model) {
        // Builds one bundle of id, guid and titleStr for every path, and row type 1 opens
        // TimeoutOrderDetailActivity. Every other row gets extra type 1 if its type is 2 and 2
        // otherwise, so type 3 and type 4 rows both get 2. It then opens OnSiteInspectionActivity
        // directly for any status other than 1, and for status 1 only after a successful start
        // request.
        Bundle bundle = new Bundle();
        bundle.putString("id", model.id);
        bundle.putString("guid", model.guid);
        bundle.putString("titleStr", model.typeName);
        if (model.type == 1) {
            JumperUtils.JumpToWithCheckFastClick(getActivity(), TimeoutOrderDetailActivity.class, bundle);
        } else {  //巡检 or 质检
            if (model.type == 2) bundle.putInt("type", 1);
            else bundle.putInt("type", 2);

            if (model.status == 2)
                JumperUtils.JumpToWithCheckFastClick(getActivity(), OnSiteInspectionActivity.class, bundle);
            else if (model.status == 1) {
                if (model.type == 2) {  //巡检单
                    // A status 1 row with no id returns without any navigation, because the start
                    // request needs the id.
                    if (model.id == null) return;
                    // The bundle is captured by the callback and used only if ResultUtils reports
                    // success. On failure the user stays on this screen.
                    StringHttp.getInstance().startPatrol(model.id).subscribe(new HttpSubscriber<BaseBeans>() {
                        @Override
                        public void onNext(BaseBeans baseBeans) {
                            if (ResultUtils.getResult(baseBeans)) {
                                // isFirst is added only on the patrol path, after the start
                                // request has succeeded. The check path opens the same activity
                                // without it.
                                bundle.putBoolean("isFirst", true); //巡检：需要开始巡检
                                JumperUtils.JumpToWithCheckFastClick(getActivity(), OnSiteInspectionActivity.class, bundle);
                            }
                        }
                    });

                } else { //质检单
                    if (model.id == null) return;
                    StringHttp.getInstance().startCheck(model.id).subscribe(new HttpSubscriber<BaseBeans>() {
                        @Override
                        public void onNext(BaseBeans baseBeans) {
                            if (ResultUtils.getResult(baseBeans)) {
                                JumperUtils.JumpToWithCheckFastClick(getActivity(), OnSiteInspectionActivity.class, bundle);
                            }
                        }
                    });
                }
            } else JumperUtils.JumpToWithCheckFastClick(getActivity(), OnSiteInspectionActivity.class, bundle);
        }
    }

    @Override
    public void toOrderList(OperationHomeOrderListBean model) {
        // Maps the row type to the matching full overdue list screen. A type outside 1 to 4 does
        // nothing because there is no default case.
        switch (model.type) {
//        "type": 1(超期待处理工单), 2（超期待处理巡检）, 3（超期未完工质检单）,4（超时未完成交付验收）
            case 1:  //超期待处理工单
                JumperUtils.JumpToWithCheckFastClick(getActivity(), TimeoutOrderActivity.class);
                break;
            case 2: //超期待处理巡检
                Bundle patrolData = new Bundle();
                // Same convention as onViewClicked: list type 2 becomes extra 1, and type 3
                // becomes extra 2.
                patrolData.putInt("type", 1);
                JumperUtils.JumpToWithCheckFastClick(getActivity(), TimeOutPatrolActivity.class, patrolData);
                break;
            case 3: //超期未完工质检单
                Bundle checkData = new Bundle();
                checkData.putInt("type", 2);
                JumperUtils.JumpToWithCheckFastClick(getActivity(), TimeOutPatrolActivity.class, checkData);
                break;
            case 4: //超期未完成验收单
                JumperUtils.JumpToWithCheckFastClick(getActivity(), AcceptanceOperationTimeOutActivity.class);
                break;
        }
    }

    @Override
    public void toOperate(int pos, OperationHomeOrderListBean model) {
        // Ignores a null row, or a row whose guid is null or empty, because guid is the key that
        // receiveWorkOrder sends.
        if (model != null && !TextUtils.isEmpty(model.guid)) {
            receiveWorkOrder(model.guid);
        }
    }

    private void receiveWorkOrder(String guid) {
        // Returns early when WorkToastUtils.isFastClick reports a rapid repeat, so two quick taps
        // send one request.
        if (WorkToastUtils.isFastClick()) return;
        StringHttp.getInstance().receiveWorkOrder(guid).subscribe(new HttpSubscriber<BaseBeans>() {
            @Override
            public void onNext(BaseBeans responseBean) {
                if(ResultUtils.getResult(responseBean)){
                    WorkToastUtils.showShort("接单成功");
                    if(dataList != null && dataList.size()>0){
                        // After success, the first row of dataList gets receiveStatus 2; the
                        // position passed to toOperate is not used. getData adds the work-order
                        // row first whenever it exists. The adapter is refreshed even when the
                        // list is empty.
                        dataList.get(0).receiveStatus = 2;
                    }
                    operationHomeAdapter.refresh(dataList);
                }
            }
        });
    }

    @Override
    protected MsgPresenter.MsgUI getUI() {
        // The fragment implements MsgUI itself, so it serves as its own UI for the presenter.
        return this;
    }

    /**
     * Left empty. On this screen, reloading goes through pull-to-refresh and the ll_error retry.
     */
    @Override
    protected void onNetReload() {

    }
}
