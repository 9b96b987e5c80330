/*
 * Drives the profile page: a title from cached user data, a row of shortcut buttons and a list of
 * menu sections, each chosen by the role string stored under USER_ROLE in the application cache.
 * initViews reads the role, sets which shortcuts are visible, builds the adapter and fills it. A
 * role-change event reruns the same two role steps. Shortcut clicks and menu-item clicks open
 * other screens, several of them depending on the cached role. The logout path asks for
 * confirmation in a popup before calling the server and clearing local state.
 */
package com.obbetia.work.ui.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.acceptance.activity.AcceptanceCompleteOrderActivity;
import com.obbetia.work.ui.login.activity.FindPwdActivity;
import com.obbetia.work.ui.login.activity.LoginActivity;
import com.obbetia.work.ui.logistics.activity.LogisticsOrderActivity;
import com.obbetia.work.ui.logistics.activity.LogisticsSendOrderActivity;
import com.obbetia.work.ui.logistics.activity.LogisticsVerifyListActivity;
import com.obbetia.work.ui.logistics.activity.LogisticsWarehouseActivity;
import com.obbetia.work.ui.main.activity.SelectRoleActivity;
import com.obbetia.work.ui.material_verification.list.MaterialVerificationActivity;
import com.obbetia.work.ui.my.activity.AddSubAccountActivity;
import com.obbetia.work.ui.my.activity.ChangeOrderInfoListActivity;
import com.obbetia.work.ui.my.activity.CompleteInformationActivity;
import com.obbetia.work.ui.my.activity.SettlementActivity;
import com.obbetia.work.ui.my.adapter.MyAdapter;
import com.obbetia.work.ui.my.bean.MyBean;
import com.obbetia.work.ui.my.presenter.MyPresenter;
import com.obbetia.work.ui.operation.activity.MyEndWorkOrderActivity;
import com.obbetia.work.ui.order.activity.MyOrderListActivity;
import com.obbetia.work.ui.settings.activity.SettingActivity;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.UserDialog;
import com.obbetia.work.view.popup.LoginOutPopup;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own MyUI: getUI returns this, so the presenter made by createPresenter reports back
 * to this fragment.
 */
public class MyFragment extends BaseFragment<MyPresenter, MyPresenter.MyUI> implements MyPresenter.MyUI {

    /**
     * These fields are assigned by MyFragment$$ViewBinder and set back to null by its unbinder, so
     * they hold views only between binding and unbinding.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_old)
    LinearLayout ll_old;
    @BindView(R.id.tv_verify_order)
    TextView tvVerifyOrder;
    @BindView(R.id.tv_end_order)
    TextView tvEndOrder;
    @BindView(R.id.tv_change_order)
    TextView tvChangeOrder;
    @BindView(R.id.tv_verify_info)
    TextView tvVerifyInfo;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_verification)
    TextView tvVerification;
    @BindView(R.id.tv_bind_agent)
    TextView tvBindAgent;
    @BindView(R.id.tv_my_agent)
    TextView tvMyAgent;
    @BindView(R.id.tv_loginout)
    TextView tvLoginout;
    @BindView(R.id.tv_change)
    TextView tvChange;
    /**
     * Shared by several click paths to carry the type extra. Each use builds a fresh Bundle before
     * storing it here.
     */
    private Bundle bundle;
    /**
     * Last role read from the cache by initRole or addCommonItem. onViewClicked branches on this
     * copy, so it changes only when one of those two methods runs.
     */
    private String role;
    private UserDialog mUserDialog;
    /**
     * The current logout confirmation popup, held so that both the confirm callback and onDestroy
     * can dismiss it.
     */
    private BasePopupView popupView;
    private MyAdapter mAdapter;
    /**
     * The sections shown by mAdapter, rebuilt in place by addCommonItem.
     */
    private ArrayList<MyBean> mList=new ArrayList<>();


    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The title is read once here from the cached user name, and RefreshUi does not update it.
        tvTitle.setText(BaseApplication.getACache().getAsString("user_name"));
        // initRole can run before the adapter exists because it only touches the bound shortcut
        // views.
        initRole();
        mAdapter = new MyAdapter(getActivity());
        // The handler receives the tapped item's label. Each case must match, character for
        // character, a name assigned in addCommonItem, or the tap does nothing.
        mAdapter.setOnItemClick(item->{
            // A null or empty label returns here, which also keeps a null from reaching the string
            // switch, where it would throw NullPointerException.
            if(TextUtils.isEmpty(item)){
                return;
            }
            switch (item){
                case "我的订单":
                    bundle = new Bundle();
                    // type 2 opens the same list that the role_work end-order shortcut opens.
                    bundle.putString("type", "2");
                    JumperUtils.JumpToWithCheckFastClick(getActivity(), MyOrderListActivity.class, bundle);
                    break;
                case "代理商列表":
                    JumperUtils.JumpToWithCheckFastClick(getActivity(), CompleteInformationActivity.class);
                    break;
                case "结算管理":
                    JumperUtils.JumpToWithCheckFastClick(getActivity(), SettlementActivity.class);
                    break;
                case "扫码":
                    JumperUtils.JumpToWithCheckFastClick(getActivity(), AddSubAccountActivity.class);
                    break;
                case "订单":
                    JumperUtils.JumpToWithCheckFastClick(getActivity(), LogisticsOrderActivity.class);
                    break;
                case "发货单":
                    JumperUtils.JumpToWithCheckFastClick(getActivity(), LogisticsSendOrderActivity.class);
                    break;
                case "信息审核":
                    JumperUtils.JumpToWithCheckFastClick(getActivity(), LogisticsVerifyListActivity.class);
                    break;
                case "关联仓库":
                    JumperUtils.JumpToWithCheckFastClick(getActivity(), LogisticsWarehouseActivity.class);
                    break;
                case "设置":
                    JumperUtils.JumpToWithCheckFastClick(getActivity(), SettingActivity.class);
                    break;
                case "修改密码":
                    // Password change starts its activity directly rather than through
                    // JumperUtils, passing the cached phone number and type 1.
                    Intent intent = new Intent(getActivity(), FindPwdActivity.class);
                    intent.putExtra("phone", BaseApplication.getACache().getAsString("user_phone"));
                    intent.putExtra("type", "1");
                    startActivity(intent);
                    break;
                case "退出登录":
                    // popupView is assigned when show returns, which is before the user can
                    // confirm. So the callback finds the field set and can dismiss the popup while
                    // the logout request is still in flight.
                    popupView = new XPopup.Builder(getActivity())
                            .asCustom(new LoginOutPopup(requireActivity(),confirmView -> {
                                toLoginOut();
                                if(popupView!=null&&popupView.isShow()){
                                    popupView.dismiss();
                                }
                            }))
                            .show();
                    break;
            }
        });
        // The adapter must be created and attached before addCommonItem, which calls refresh on
        // it.
        recyclerView.setAdapter(mAdapter);
        addCommonItem();
    }

    /**
     * Rebuilds the section list from scratch for the current role. For example, role_work gives
     * two sections of 4 and 3 items, role_logistics gives 4 and 3, and any other role gives only
     * the 3-item section.
     */
    private void addCommonItem() {
        // Clearing first keeps repeated calls from RefreshUi from stacking duplicate sections.
        mList.clear();
        // The role is read here as well as in initRole, so both the field and the list match the
        // cache at this moment. A null role matches neither branch and yields only the common
        // section.
        role =BaseApplication.getACache().getAsString("USER_ROLE");

        if("role_work".equals(role)){
            MyBean myBean = new MyBean();
            myBean.mItemList = new ArrayList<>();
            myBean.title = "常用功能";

            MyBean.MyItemBean orderItem = new MyBean.MyItemBean();
            orderItem.name = "我的订单";
            MyBean.MyItemBean agentItem = new MyBean.MyItemBean();
            agentItem.name = "代理商列表";
            MyBean.MyItemBean scanItem = new MyBean.MyItemBean();
            scanItem.name = "扫码";

            myBean.mItemList.add(orderItem);
            myBean.mItemList.add(agentItem);
            myBean.mItemList.add(scanItem);
            MyBean.MyItemBean settleItem = new MyBean.MyItemBean();
            settleItem.name = "结算管理";
            myBean.mItemList.add(settleItem);
            mList.add(myBean);
        }else if("role_logistics".equals(role)){
            MyBean myBean = new MyBean();
            myBean.mItemList = new ArrayList<>();
            myBean.title = "常用功能";

            MyBean.MyItemBean orderItem = new MyBean.MyItemBean();
            orderItem.name = "订单";
            MyBean.MyItemBean sendOrderItem = new MyBean.MyItemBean();
            sendOrderItem.name = "发货单";
            MyBean.MyItemBean verifyInfoItem = new MyBean.MyItemBean();
            verifyInfoItem.name = "信息审核";
            MyBean.MyItemBean warehouseItem = new MyBean.MyItemBean();
            warehouseItem.name="关联仓库";

            myBean.mItemList.add(orderItem);
            myBean.mItemList.add(sendOrderItem);
            myBean.mItemList.add(verifyInfoItem);
            myBean.mItemList.add(warehouseItem);
            mList.add(myBean);
        }

        // This section is added for every role, and always last.
        MyBean myBean1 = new MyBean();
        myBean1.mItemList = new ArrayList<>();
        myBean1.title = "其他功能";

        MyBean.MyItemBean settingItem = new MyBean.MyItemBean();
        settingItem.name = "设置";
        MyBean.MyItemBean modifyPwdItem = new MyBean.MyItemBean();
        modifyPwdItem.name="修改密码";
        MyBean.MyItemBean logoutItem = new MyBean.MyItemBean();
        logoutItem.name = "退出登录";

        myBean1.mItemList.add(settingItem);
        myBean1.mItemList.add(modifyPwdItem);
        myBean1.mItemList.add(logoutItem);
        mList.add(myBean1);
        // The adapter receives the same list object on every call.
        mAdapter.refresh(mList);
    }


    /**
     * Each case sets the visibility of ll_old and all eight shortcut buttons. Switching from one
     * listed role to another therefore leaves none of the previous role's buttons showing. An
     * unlisted role changes nothing.
     */
    private void initRole() {
        role = BaseApplication.getACache().getAsString("USER_ROLE");
        // Mapping null to an empty string avoids the NullPointerException thrown when switching on
        // a null String. The empty string then matches no case.
        switch (role == null ? "" : role) {
            case "role_work":
                ll_old.setVisibility(View.VISIBLE);
                tvVerifyOrder.setText("在验订单");
                tvEndOrder.setText("完工订单");
                tvVerifyOrder.setVisibility(View.VISIBLE);
                tvEndOrder.setVisibility(View.VISIBLE);
                tvChangeOrder.setVisibility(View.VISIBLE);
                tvVerifyInfo.setVisibility(View.GONE);
                tvWarehouse.setVisibility(View.GONE);
                tvVerification.setVisibility(View.GONE);
                tvBindAgent.setVisibility(View.VISIBLE);
                tvMyAgent.setVisibility(View.VISIBLE);
                break;
            // For this role only tvVerification stays visible among the shortcuts.
            case "role_operation":
                ll_old.setVisibility(View.VISIBLE);
                tvEndOrder.setText("完工工单");
                tvVerifyOrder.setVisibility(View.GONE);
                tvEndOrder.setVisibility(View.GONE);
                tvChangeOrder.setVisibility(View.GONE);
                tvVerifyInfo.setVisibility(View.GONE);
                tvWarehouse.setVisibility(View.GONE);
                tvVerification.setVisibility(View.VISIBLE);
                tvBindAgent.setVisibility(View.GONE);
                tvMyAgent.setVisibility(View.GONE);
                break;
            // Both acceptance roles share one layout: only the end-order shortcut is shown, with
            // its own label.
            case "role_acceptance_quit":
            case "role_acceptance":
                ll_old.setVisibility(View.VISIBLE);
                tvEndOrder.setText("完工验收单");
                tvVerifyOrder.setVisibility(View.GONE);
                tvEndOrder.setVisibility(View.VISIBLE);
                tvChangeOrder.setVisibility(View.GONE);
                tvVerifyInfo.setVisibility(View.GONE);
                tvWarehouse.setVisibility(View.GONE);
                tvVerification.setVisibility(View.GONE);
                tvBindAgent.setVisibility(View.GONE);
                tvMyAgent.setVisibility(View.GONE);
                break;
            case "role_logistics":
                ll_old.setVisibility(View.VISIBLE);
                tvVerifyOrder.setText("我的订单");
                tvEndOrder.setText("我的发货单");
                tvVerifyOrder.setVisibility(View.VISIBLE);
                tvEndOrder.setVisibility(View.VISIBLE);
                tvChangeOrder.setVisibility(View.GONE);
                tvVerifyInfo.setVisibility(View.VISIBLE);
                tvWarehouse.setVisibility(View.VISIBLE);
                tvVerification.setVisibility(View.GONE);
                tvBindAgent.setVisibility(View.GONE);
                tvMyAgent.setVisibility(View.GONE);
                break;
            // role_survey hides the whole ll_old container as well as each button in it.
            case "role_survey":
                ll_old.setVisibility(View.GONE);
                tvVerifyOrder.setVisibility(View.GONE);
                tvEndOrder.setVisibility(View.GONE);
                tvChangeOrder.setVisibility(View.GONE);
                tvVerifyInfo.setVisibility(View.GONE);
                tvWarehouse.setVisibility(View.GONE);
                tvVerification.setVisibility(View.GONE);
                tvBindAgent.setVisibility(View.GONE);
                tvMyAgent.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Delivered on the main thread, so it can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshUi(EventBusTag eventBusTag) {
        // Events with no CHOOSE_ROLE value are ignored. Any other event redoes both role-dependent
        // parts, shortcut visibility first and then the list, and each step re-reads the cache.
        if (eventBusTag == null || TextUtils.isEmpty(eventBusTag.CHOOSE_ROLE))
            return;
        initRole();
        addCommonItem();
    }

    @OnClick({R.id.tv_verify_order, R.id.tv_end_order, R.id.tv_change_order, R.id.tv_verify_info,
            R.id.tv_setting,
            R.id.tv_warehouse, R.id.tv_verification, R.id.tv_bind_agent, R.id.tv_my_agent, R.id.tv_loginout, R.id.tv_change})
    public void onViewClicked(View view) {
        // One handler serves every shortcut and dispatches on the clicked view's id.
        switch (view.getId()) {
            case R.id.tv_setting:
                JumperUtils.JumpToWithCheckFastClick(getActivity(), SettingActivity.class);
                break;
            case R.id.tv_verify_order:
                // Routes by the cached role field, and for any role without a branch the click
                // does nothing. For example, role_work opens the order list with type 1, while
                // role_logistics opens the logistics order list.
                if ("role_work".equals(role)) {
                    bundle = new Bundle();
                    bundle.putString("type", "1");
                    JumperUtils.JumpToWithCheckFastClick(getActivity(), MyOrderListActivity.class, bundle);
                } else if ("role_logistics".equals(role)) {
                    JumperUtils.JumpToWithCheckFastClick(getActivity(), LogisticsOrderActivity.class);
                }
                break;
            // One button, four targets: role_work gets the order list with type 2, role_operation
            // the finished work orders, either acceptance role the completed acceptance orders,
            // and role_logistics the send orders.
            case R.id.tv_end_order:
                if ("role_work".equals(role)) {
                    bundle = new Bundle();
                    bundle.putString("type", "2");
                    JumperUtils.JumpToWithCheckFastClick(getActivity(), MyOrderListActivity.class, bundle);
                } else if ("role_operation".equals(role)) {
                    JumperUtils.JumpToWithCheckFastClick(getActivity(), MyEndWorkOrderActivity.class);
                } else if ("role_acceptance".equals(role) || "role_acceptance_quit".equals(role)) {
                    JumperUtils.JumpToWithCheckFastClick(getActivity(), AcceptanceCompleteOrderActivity.class);
                } else if ("role_logistics".equals(role)) {
                    JumperUtils.JumpToWithCheckFastClick(getActivity(), LogisticsSendOrderActivity.class);
                }
                break;
            case R.id.tv_change_order:
                JumperUtils.JumpToWithCheckFastClick(getActivity(), ChangeOrderInfoListActivity.class);
                break;
            case R.id.tv_verify_info:
                JumperUtils.JumpToWithCheckFastClick(getActivity(), LogisticsVerifyListActivity.class);
                break;
            case R.id.tv_warehouse:
                JumperUtils.JumpToWithCheckFastClick(getActivity(), LogisticsWarehouseActivity.class);
                break;
            case R.id.tv_verification:
                // This screen is opened through its own static starter rather than through
                // JumperUtils.
                MaterialVerificationActivity.startActivity(getActivity());
                break;
            case R.id.tv_bind_agent:
                JumperUtils.JumpToWithCheckFastClick(getActivity(), AddSubAccountActivity.class);
                break;
            case R.id.tv_my_agent:
                JumperUtils.JumpToWithCheckFastClick(getActivity(), CompleteInformationActivity.class);
                break;
            case R.id.tv_loginout:
                // Same confirmation flow as the menu's logout item, but the popup is built with
                // getActivity here instead of requireActivity.
                popupView = new XPopup.Builder(getActivity())
                        .asCustom(new LoginOutPopup(getActivity(),confirmView -> {
                            toLoginOut();
                            if(popupView!=null&&popupView.isShow()){
                                popupView.dismiss();
                            }
                        }))
                        .show();
                break;
            case R.id.tv_change:
                // This local Bundle shadows the field, so the field keeps whatever an earlier
                // click stored in it.
                Bundle bundle = new Bundle();
                bundle.putString("type","1");
                JumperUtils.JumpToWithCheckFastClick(getActivity(), SelectRoleActivity.class,bundle);
                break;
        }

    }

    private void toLoginOut() {
        // Logout is asynchronous. Local state is touched only in onNext, and only when ResultUtils
        // reports success, so a failed result leaves the stored session in place.
        StringHttp.getInstance().toLoginOut().subscribe(new HttpSubscriber<BaseBeans>(getActivity()) {
            @Override
            public void onNext(BaseBeans baseBeans) {
                if (ResultUtils.getResult(baseBeans)) {
                    // clear runs before the two puts, so these two flags survive logout. Every
                    // other cached value, including USER_ROLE and user_name, is removed.
                    BaseApplication.getACache().clear();
                    BaseApplication.getACache().put("is_first_install", "true");
                    BaseApplication.getACache().put("is_first_show_policy", "true");
                    // Push delivery is stopped and the alias is reset to empty with sequence 0,
                    // detaching this device from the logged-out account's alias.
                    JPushInterface.stopPush(MyFragment.this.getActivity());
                    JPushInterface.setAlias(MyFragment.this.getActivity(), 0, "");
                    JumperUtils.JumpToWithCheckFastClick(MyFragment.this.getActivity(), LoginActivity.class);
                    // The host activity is finished after the login screen is started, so it does
                    // not stay beneath the login screen.
                    MyFragment.this.getActivity().finish();
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A popup that is still showing is dismissed so it does not outlive the fragment, and the
        // reference is then dropped.
        if(popupView!=null&&popupView.isShow()){
            popupView.dismiss();
        }
        popupView = null;

        if(mUserDialog!=null&&mUserDialog.isShowing()){
            mUserDialog.dismiss();
        }
        mUserDialog = null;
        bundle = null;
    }

    @Override
    protected MyPresenter.MyUI getUI() {
        return this;
    }

    @Override
    protected void onNetReload() {

    }
}
