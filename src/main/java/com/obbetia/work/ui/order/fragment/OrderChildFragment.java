/*
 * Shows one tab of work orders as a paged, pull-to-refresh list, loads pages from the server in
 * getData, and sends a tapped order through an insurance-status check, an optional sign-in dialog
 * and a location fix before opening the matching activity. The list type comes from the "type"
 * argument and decides both the request and the destination screen. Location is fetched one fix at
 * a time through the AMap client and kept in longitude, latitude and address, which toSignIn and
 * toNext read. The fields isClick, clickPos and mOrder carry a tapped order across the trip to
 * another screen, so that the next visible load refetches only its page and replaces or removes
 * that one row.
 */
package com.obbetia.work.ui.order.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.GaodeUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.bean.OrderListBean;
import com.obbetia.work.bean.PagesBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.msg.presenter.MsgPresenter;
import com.obbetia.work.ui.order.activity.ChangeOrderActivity;
import com.obbetia.work.ui.order.activity.SignInActivity;
import com.obbetia.work.ui.order.activity.SignInAlertActivity;
import com.obbetia.work.ui.order.adapter.OrderListAdapter;
import com.obbetia.work.ui.order.bean.WorkInsuranceInfo;
import com.obbetia.work.ui.work.activity.WorkActivity;
import com.obbetia.work.utils.Constant;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.UserDialog;
import com.obbetia.work.view.popup.NavigationPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 工单列表fragment
 */

public class OrderChildFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements  MsgPresenter.MsgUI, AMapLocationListener {
    /**
     * 1-based page number used for appending; onLoadMore raises it and refreshes reset it to 1.
     */
    private int pNum = 1;//当前页码
    /**
     * Looked up from Constant.BundleTag.ORDER_TYPE in initViews; 1, 2 and 3 pick the destination
     * in toNext, and 1 also blocks orders whose qsStatus is 1.
     */
    private int orderType = 0;
    private OrderListAdapter mAdapter;
    private OrderListBean mOrder;
    /**
     * Set when an order is tapped and cleared when getData's response takes the single-row path,
     * or by a refresh or load-more; while set, onVisibleChanged keeps pNum so the tapped row can
     * be updated in place.
     */
    private boolean isClick = false;

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    /**
     * The bundle must carry an int "type" used as an index into Constant.BundleTag.ORDER_TYPE,
     * since initViews reads the arguments directly.
     */
    public static OrderChildFragment newInstance(Bundle bundle) {
        OrderChildFragment fragment = new OrderChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    RecyclerView recyclerView;
    SmartRefreshLayout smart_refresh;
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private int REQUEST_PERMISSION_LOCATE = 10001;
    TextView tv_empty;

    @Override
    protected void onNetReload() {
        // Starts over from page 1, emptying the list and the adapter view before the new first
        // page arrives.
        pNum = 1;
        mList.clear();
        mAdapter.notifyListDataSetChanged();
        getData();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.order_child_fragment_layout, container, false);
    }

    private UserDialog mUserDialog = null;

    @Override
    protected void initViews() {
        super.initViews();
        // A missing "type" key reads as 0, so the first ORDER_TYPE entry is used.
        int type = getArguments().getInt("type");
        orderType = Constant.BundleTag.ORDER_TYPE[type];
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The loading indicator is closed at once; getData does not wait on it.
                smart_refresh.finishLoadMore();
                pNum++;
                isClick = false;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smart_refresh.finishRefresh();
                pNum = 1;
                mList.clear();
                recyclerView.removeAllViews();
                // Clearing isClick makes the response count as a fresh first page that replaces
                // the list.
                isClick = false;
                getData();
                // A refresh also takes a new location fix; the privacy flags are set before the
                // client is created or started.
                AMapLocationClient.updatePrivacyAgree(getActivity(), true);
                AMapLocationClient.updatePrivacyShow(getActivity(), true, true);
                initAMapLocation();
            }
        });
        mAdapter = new OrderListAdapter(getActivity(), orderType);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setmItemOnClickListener(new OrderListAdapter.ItemOnClickListener() {
            @Override
            public void onClick(int pos, OrderListBean model) {
                if (model == null) return;
                isClick = true;
                // Position and model are kept so the order's page can be refetched when this
                // fragment becomes visible again.
                clickPos = pos;
                mOrder = model;
                // For list type 1, an order with qsStatus 1 stops here with a toast and never
                // reaches the status request.
                if (orderType == 1 && model.qsStatus == 1) {
                    WorkToastUtils.showLong("请用户在示例商城app确认收货后再试");
                    return;
                }
                // false marks a normal tap, which may go straight to toNext; toInsuranceSignIn
                // passes true, which always shows the sign-in dialog.
                getInsuranceStatus(false, model);
            }

            @Override
            public void onNavigation(OrderListBean model) {
                if (model == null) return;
                // Remembered for the popup callback, which reads mItemModel when an app choice is
                // made.
                mItemModel = model;
                if (mNavigationPopup != null) {
                    mNavigationPopup.show();
                }
            }

            @Override
            public void toInsuranceSignIn(OrderListBean model) {
                if (model == null || TextUtils.isEmpty(model.orderGuid)) return;
                getInsuranceStatus(true, model);
            }
        });
        NavigationPopup popup = new NavigationPopup(getActivity());
        popup.setOnClickListener((NavigationPopup.OnClickListener) navType -> {
            // Only navType 1 and 2 act; navType 2 passes the order's yAxis and xAxis with the
            // address, navType 1 passes empty coordinate strings.
            if (mItemModel == null) return;
            if (navType == 2) {//高德地图到具体站点
                GaodeUtils.toGaodeAddress(getActivity(), mItemModel.yAxis, mItemModel.xAxis, mItemModel.address);
            } else if (navType == 1) {//高德地址到地址
                GaodeUtils.toGaodeAddress(getActivity(), "", "", mItemModel.address);
            }
        });
        // The popup is built only once, so a repeated initViews keeps the first instance.
        if (mNavigationPopup == null) {
            mNavigationPopup = new XPopup.Builder(getActivity()).asCustom(popup);
        }
    }

    /**
     * Adapter position of the last tapped order; getData maps it to a page in blocks of ten, e.g.
     * position 23 is page 3.
     */
    private int clickPos;
    private BasePopupView mNavigationPopup;
    private OrderListBean mItemModel;
    private int page;

    private void getData() {
        page = clickPos / 10 + 1;
        // Example: with clickPos 23, page is 3; if isClick is set and pNum is 5, page 3 is
        // requested, but if pNum is 2, page 3 is not below it and page 2 is requested. Without a
        // tap, pNum is used.
        int currentPage = isClick ? page < pNum ? page : pNum : pNum;
        StringHttp.getInstance().getOrderList(orderType, currentPage).subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<OrderListBean>>>>(getActivity()) {
            @Override
            public void onNext(BaseBeans<PagesBean<List<OrderListBean>>> orderListBean) {
                // Both are nulled in onDestroy, so a response arriving after destroy is dropped
                // here.
                if (mAdapter == null || mList == null) return;
                if (orderListBean == null || orderListBean.getData() == null || orderListBean.getData().data == null || orderListBean.getData().data.size() <= 0) {
                    // With isClick set, currentPage is the smaller of page and pNum, so page <=
                    // currentPage holds exactly when page is not above pNum; an empty page then
                    // means the tapped order is gone and its row is removed.
                    if (isClick && page <= currentPage) {
                        isClick = false;
                        if (mList != null && mList.size() > 0) {
                            if (mList.size() > clickPos) {
                                mList.remove(clickPos);
                            }
                        }
                    }
                } else {
                    if (isClick && page <= currentPage) {
                        isClick = false;
                        List<OrderListBean> newList = orderListBean.getData().data;
                        OrderListBean model = null;
                        // Finds the tapped order by orderGuid in the refetched page; if found,
                        // entries equal to the old model are swapped for the new one, otherwise
                        // the row at clickPos is removed.
                        for (OrderListBean item : newList) {
                            if (TextUtils.equals(item.orderGuid, mOrder.orderGuid)) {
                                model = item;
                                break;
                            }
                        }
                        if (model != null) {
                            Collections.replaceAll(mList, mOrder, model);
                        } else {
                            if (mList != null && mList.size() > clickPos) {
                                mList.remove(clickPos);
                            }
                        }
                    } else {
                        // Normal path: page 1 replaces the list and later pages are appended, e.g.
                        // load-more with pNum 3 adds the third page after the first two.
                        if (currentPage == 1) {
                            mList.clear();
                        }
                        mList.addAll(orderListBean.getData().data);
                    }
                }
                mAdapter.refresh(mList);
                // The list and the empty text swap visibility on each response, so removing the
                // last row shows the empty text.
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
                // On failure the list is hidden and the empty text shown, whatever rows are
                // loaded; the null checks cover views already unbound.
                if (tv_empty != null) {
                    tv_empty.setVisibility(View.VISIBLE);
                }
                if (recyclerView != null) {
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void toSignIn(OrderListBean model) {
        // A zero coordinate or empty address means no successful fix is stored yet, so the request
        // is not sent.
        if (latitude == 0 || longitude == 0 || TextUtils.isEmpty(address)) {
            WorkToastUtils.showShort("GPS定位失败，请您关闭后重开手机网络开关或手机位置信息开关，重新获取GPS定位信息");
            return;
        }
        // The user id comes from the app cache; only a result that ResultUtils accepts moves on to
        // toNext.
        String userId = BaseApplication.getACache().getAsString("user_id");
        StringHttp.getInstance().employerInsured(userId, model.orderGuid, String.valueOf(latitude), String.valueOf(longitude), address).subscribe(new HttpSubscriber<BaseBeans>() {
            @Override
            public void onNext(BaseBeans responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    toNext(model);
                }
            }
        });
    }

    private void getInsuranceStatus(boolean bool, OrderListBean model) {
        if (model == null || TextUtils.isEmpty(model.orderGuid)) return;
        StringHttp.getInstance().getWorkInsuredStatus(model.orderGuid).subscribe(new HttpSubscriber<BaseBeans<WorkInsuranceInfo>>() {
            @Override
            public void onNext(BaseBeans<WorkInsuranceInfo> responseBean) {
                // On a failed or empty response only mInsuranceStatus is reset to 0; isOrderInsure
                // and isSign keep the values from the previous response.
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null) {
                    mInsuranceStatus = responseBean.getData().status;
                    isOrderInsure = responseBean.getData().isOrderInsure;
                    isSign = responseBean.getData().isSign;
                } else {
                    mInsuranceStatus = 0;
                }
                // A fix is requested whenever sign-in may follow: an insured order not yet signed,
                // or an uninsured order with status 0 or 2. The fix arrives asynchronously, so a
                // direct toNext below reads whatever location was stored before.
                if ((isOrderInsure && !isSign) || (!isOrderInsure && (mInsuranceStatus==0 || mInsuranceStatus==2))) {
                    AMapLocationClient.updatePrivacyAgree(getActivity(), true);
                    AMapLocationClient.updatePrivacyShow(getActivity(), true, true);
                    initAMapLocation();
                }
                // bool true always shows the dialog; otherwise an insured order goes to toNext
                // once signed, and an uninsured one shows the dialog only for status 0, so status
                // 2 goes to toNext.
                if (bool) {//订单验证点击
                    showDialogOfInsuranceSignIn(true, model);
                } else {
                    if (isOrderInsure) {//投保订单
                        if (isSign) {//已签到
                            toNext(model);
                        } else {
                            showDialogOfInsuranceSignIn(false, model);
                        }
                    } else {//未投保订单
                        if (mInsuranceStatus == 0) {//需要签到
                            showDialogOfInsuranceSignIn(false, model);
                        } else {
                            toNext(model);
                        }
                    }

                }
            }
        });
    }

    /**
     * Last values from getWorkInsuredStatus, read by the branching above and passed into the
     * dialog.
     */
    private int mInsuranceStatus;
    private boolean isOrderInsure;
    private boolean isSign;//已签到

    private void toNext(OrderListBean model) {
        if (model == null) return;
        // Checked again here because the status check and toSignIn also lead into this method.
        if (orderType == 1 && model.qsStatus == 1) {
            WorkToastUtils.showLong("请用户在示例商城app确认收货后再试");
            return;
        }
        // Without a stored fix nothing is cached and no screen is opened.
        if (latitude == 0 || longitude == 0 || TextUtils.isEmpty(address)) {
            WorkToastUtils.showShort("GPS定位失败，请您关闭后重开手机网络开关或手机位置信息开关，重新获取GPS定位信息");
            return;
        }
        // Station name, address and coordinates are cached under the water_mark keys before the
        // next screen opens, the doubles stored as text.
        BaseApplication.getACache().put("water_mark_name", model.stationName);
        BaseApplication.getACache().put("water_mark_location", address);
        BaseApplication.getACache().put("water_mark_user_location_longitude", longitude + "");//用户当前的经度
        BaseApplication.getACache().put("water_mark_user_location_latitude", latitude + "");//用户当前的纬度
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", model.orderGuid);
        // Destination by list type: 1 opens SignInAlertActivity, 2 clears order_state and opens
        // WorkActivity, 3 opens SignInActivity with TYPE "3" when signStatus is 1 and
        // ChangeOrderActivity with type 2 otherwise; any other type opens nothing.
        switch (orderType) {
            case 1:
                JumperUtils.JumpToWithCheckFastClick(getActivity(), SignInAlertActivity.class, bundle);
                break;
            case 2:
                BaseApplication.getACache().put("order_state", "");
                JumperUtils.JumpToWithCheckFastClick(getActivity(), WorkActivity.class, bundle);
                break;
            case 3:
                if (model.signStatus == 1) {
                    //签到
                    bundle.putString("TYPE", "3");
                    JumperUtils.JumpToWithCheckFastClick(getActivity(), SignInActivity.class, bundle);
                } else {
                    bundle.putInt("type", 2);
                    JumperUtils.JumpToWithCheckFastClick(getActivity(), ChangeOrderActivity.class, bundle);
                }
                break;
        }
    }

    private void showDialogOfInsuranceSignIn(boolean bool, OrderListBean model) {
        if (mUserDialog == null) {
            mUserDialog = new UserDialog(getActivity());
        }
        // One dialog instance is reused; its confirm callback ignores the guid it receives and
        // signs in the captured model through toSignIn.
        mUserDialog.showDialogOfInsuranceSignIn(bool, isOrderInsure, isSign, mInsuranceStatus, model.orderGuid, orderGuid -> toSignIn(model));
    }

    /**
     * Created on the first startLocation and stopped and destroyed in onDestroy.
     */
    private AMapLocationClient mLocationClient = null;

    private void initAMapLocation() {
        // Both coarse and fine location must already be granted to start at once; otherwise
        // coarse, fine and phone-state permissions are requested together and the answer arrives
        // in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED) {
            startLocation();
        } else {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE}, REQUEST_PERMISSION_LOCATE);
        }
    }

    private void startLocation() {
        try {
            // The client is reused across calls; the listener and a one-shot option are set again
            // before each start, so each start asks for a single fix.
            if (mLocationClient == null) {
                mLocationClient = new AMapLocationClient(getActivity());
            }
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setOnceLocation(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.startLocation();
        } catch (Exception e) {
            // Errors from creating or starting the client are only printed, leaving the earlier
            // location values in place.
            e.printStackTrace();
        }
    }

    /**
     * All three stay 0 or null until the first successful fix, which toSignIn and toNext treat as
     * no location.
     */
    private double longitude;//经度
    private double latitude;//纬度
    private String address;//地址

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Only error code 0 updates the fields; a failed fix keeps the last good values.
            if (aMapLocation.getErrorCode() == 0) {
//解析定位结果
                LogUtils.e("kds", aMapLocation.getLongitude() + ";" + aMapLocation.getLatitude() + ";" + aMapLocation.getAddress());
                longitude = aMapLocation.getLongitude();
                latitude = aMapLocation.getLatitude();
                address = aMapLocation.getAddress();
            } else {
                //定位失败
                LogUtils.e("kds", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    protected void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        // Each time the tab becomes visible a new fix is requested and the list reloaded; pNum is
        // kept while isClick is set, so the tapped order's page is refetched instead of page 1.
        if (isVisible) {
            AMapLocationClient.updatePrivacyAgree(getActivity(), true);
            AMapLocationClient.updatePrivacyShow(getActivity(), true, true);
            initAMapLocation();
            if (!isClick) {
                pNum = 1;
            }
            getData();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION_LOCATE) return;
        // An empty result array does nothing; a single denied permission shows a toast and skips
        // location.
        if (grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    WorkToastUtils.showShort("拒绝权限将不能进行此操作");
                    return;
                }
            }
            startLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the adapter and list makes later getData responses return early.
        mAdapter = null;
        mList = null;
        mOrder = null;
        if (mNavigationPopup != null && mNavigationPopup.isShow()) {
            mNavigationPopup.dismiss();
        }
        mNavigationPopup = null;
        if(mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
        }
        mUserDialog = null;
        if(mLocationClient != null) {
            // The client is stopped before it is destroyed and then dropped, so a later
            // startLocation would build a new one.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    protected MsgPresenter.MsgUI getUI() {
        return this;
    }

    private List<OrderListBean> mList = new ArrayList<>();
}
