/*
 * Shows a station's details for a guid passed in the arguments. Whenever the fragment becomes
 * visible or the user pulls to refresh, getDetail fetches the detail, fills the text views and
 * remembers the order guid, name and phone for later taps. Tapping the name copies it and tapping
 * the phone dials it. Tapping navigation opens a place search; the chosen coordinates come back
 * through onActivityResult and are sent with the remembered order guid via updateGps. Once
 * location permissions are granted it also starts a one-shot AMap location request whose result is
 * only logged, and onDestroy stops and releases that client.
 */
package com.obbetia.work.ui.operation.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.model.LatLng;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.base.string.StringUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.base.utils.PhoneUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.msg.presenter.MsgPresenter;
import com.obbetia.work.ui.operation.bean.StationInfoBean;
import com.obbetia.work.ui.order.activity.PoiKeywordSearchActivity;
import com.obbetia.work.utils.JumperUtils;

import butterknife.BindView;
import butterknife.OnClick;

public class StationInfoFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI, AMapLocationListener {


    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;


    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_build_type)
    TextView tv_build_type;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_agent)
    TextView tvAgent;
    @BindView(R.id.tv_devops)
    TextView tvDevops;
    @BindView(R.id.tv_devops_name)
    TextView tv_devops_name;
    @BindView(R.id.tv_team_name)
    TextView tv_team_name;
    @BindView(R.id.tv_installed)
    TextView tvInstalled;
    @BindView(R.id.tv_structure)
    TextView tv_structure;
    @BindView(R.id.tv_layer)
    TextView tv_layer;
    @BindView(R.id.tv_housesType)
    TextView tv_housesType;   // 房屋类型
    @BindView(R.id.tv_face)
    TextView tv_face;
    @BindView(R.id.tv_faceDegree)
    TextView tv_faceDegree;  // 朝向角
    @BindView(R.id.tv_rrType)
    TextView tv_rrType;

    /**
     * Set only from a successful detail response and later passed to updateGps; it stays null
     * until such a response arrives.
     */
    private String orderGuid;
    private String psGuid;
    /**
     * householdPhone and stationName are filled by getDetail and read by onClick.
     */
    private String householdPhone;
    private String stationName;
    private String stationAddress;
    /**
     * Created only in initAMapLocation after permission is granted, so it may still be null in
     * onDestroy.
     */
    private AMapLocationClient mLocationClient = null;

    /**
     * Stores the guid under the key psGuid, the same key that onCreate reads back into the psGuid
     * field.
     */
    public static StationInfoFragment newInstance(String guid) {
        StationInfoFragment fragment = new StationInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("psGuid", guid);
        fragment.setArguments(bundle);
        return fragment;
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
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_station_info, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments psGuid stays null, and that null is still passed to getDetail.
            psGuid = getArguments().getString("psGuid");
        }
    }

    @Override
    public void onDestroy() {
        // Location may never have started because permission was denied or creation threw. Stop
        // and release run only if a client exists, and the reference is then dropped.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onNetReload() {
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Only pull-down refresh is used; loading more is turned off.
        smart_refresh.setEnableLoadMore(false);
        // The refresh indicator is closed at once, before the request is made, so it never waits
        // on the network. The views update whenever the response arrives.
        smart_refresh.setOnRefreshListener(refreshLayout -> {
            smart_refresh.finishRefresh();
            getDetail(psGuid);
        });
        // Both privacy flags are set here, before the permission callback can create a client in
        // initAMapLocation.
        AMapLocationClient.updatePrivacyAgree(getActivity(), true);
        AMapLocationClient.updatePrivacyShow(getActivity(), true, true);
        // Background location exists from Android 10, so it is requested only when both the device
        // and the app's target SDK are above API 28.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && getActivity().getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.P) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    .request((allGranted, grantedList, deniedList) -> {
                        // This branch passes when at least two of the three permissions are
                        // granted. For example, coarse and fine without background is enough to
                        // start the one-shot location.
                        if (grantedList.size() >= 2) {
                            initAMapLocation();
                        } else {
                            WorkToastUtils.showShort("拒绝权限将不能进行此操作");
                        }
                    });
        } else {
            PermissionX.init(this)
                    .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .request((allGranted, grantedList, deniedList) -> {
                        // On older targets both coarse and fine must be granted.
                        if (allGranted) {
                            initAMapLocation();
                        } else {
                            WorkToastUtils.showShort("拒绝权限将不能进行此操作");
                        }
                    });
        }
    }

    @Override
    protected void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        // Reloads every time the fragment is shown so the details are current; hiding does
        // nothing.
        if (visible) {
            getDetail(psGuid);
        }
    }

    @OnClick({R.id.tv_name, R.id.tv_phone, R.id.tv_navigation})
    public void onClick(View v) {
        // The three ids match the listeners bound in the ViewBinder.
        switch (v.getId()) {
            case R.id.tv_name:
                // Copies only once a name has loaded; before the first successful detail,
                // stationName is null.
                if (!TextUtils.isEmpty(stationName)) {
                    StringUtils.copy(getActivity(), stationName, "复制成功");
                }
                break;
            case R.id.tv_phone:
                // householdPhone is passed as it is, even when no detail has loaded yet.
                PhoneUtils.dialWork(getActivity(), householdPhone);
                break;
            case R.id.tv_navigation:
                Bundle mBundle = new Bundle();
                // Request code 1007 is the one that onActivityResult matches when the search
                // returns.
                mBundle.putInt("from", 1);
                JumperUtils.JumpToForResult(getActivity(), PoiKeywordSearchActivity.class, 1007, mBundle);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code, no intent or no extras are ignored. resultCode is not
        // checked, so any matching result that carries latLngInfo is applied.
        if (requestCode == 1007 && data != null && data.getExtras() != null) {
            Object object = data.getExtras().get("latLngInfo");
            if (object != null) {
                // The extra must be an AMap LatLng; any other type throws ClassCastException here.
                LatLng latLng = (LatLng) object;
                if (latLng != null) {
                    double lng = latLng.longitude;
                    double lat = latLng.latitude;
                    // updateGps takes latitude before longitude, and orderGuid is whatever the
                    // last successful getDetail stored.
                    updateGps(orderGuid, lat, lng);
                }
            }
        }
    }

    private void initAMapLocation() {
        try {
            mLocationClient = new AMapLocationClient(getActivity());
            mLocationClient.setLocationListener(this);
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            // One-shot mode: the client delivers a single fix to onLocationChanged instead of
            // repeating.
            mLocationOption.setOnceLocation(true);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();  //启动定位
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // An error code of 0 marks a successful fix. The result is only logged under tag kds
            // and is not stored.
            if (aMapLocation.getErrorCode() == 0) {
                double lng = aMapLocation.getLongitude();
                double lat = aMapLocation.getLatitude();
                // For example, longitude 116.4 and latitude 39.9 give "116.4;39.9;" followed by
                // the address text.
                String address = aMapLocation.getLongitude() + ";" + aMapLocation.getLatitude() + ";" + aMapLocation.getAddress();
                LogUtils.e("kds", address);

            } else {
                //定位失败
                String errText = "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo();
                LogUtils.e("kds", errText);
            }
        }
    }

    /**
     * Requests the station detail by psGuid. The views are filled only when ResultUtils accepts
     * the response and data is non-null. Otherwise every view and stored value from the previous
     * load stays unchanged.
     */
    private void getDetail(String psGuid) {
        StringHttp.getInstance().devopsPsDetail(psGuid)
                .subscribe(new HttpSubscriber<BaseBeans<StationInfoBean>>() {
                    @Override
                    public void onNext(BaseBeans<StationInfoBean> responseBean) {
                        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null) {
                            StationInfoBean stationInfoBean = responseBean.getData();
                            StationInfoBean.BaseInfoResDTO baseInfoResDTO = stationInfoBean.baseInfoResDTO;
                            StationInfoBean.HouseInfoResDTO houseInfoResDTO = stationInfoBean.houseInfoResDTO;
                            // The base and house sections are handled independently, so one can
                            // update while the other, if absent, keeps its old text.
                            if (baseInfoResDTO != null) {
                                orderGuid = baseInfoResDTO.orderGuid;
                                // Each value falls back to an empty string when it is null or
                                // empty.
                                tvOrderNum.setText(TextUtils.isEmpty(baseInfoResDTO.orderGuid) ? "" : baseInfoResDTO.orderGuid);
                                stationName = baseInfoResDTO.stationName;
                                tvName.setText(TextUtils.isEmpty(stationName) ? "" : stationName);
                                householdPhone = baseInfoResDTO.householdPhone;
                                tvPhone.setText(TextUtils.isEmpty(baseInfoResDTO.householdPhone) ? "" : baseInfoResDTO.householdPhone);
                                stationAddress = baseInfoResDTO.stationAddress;
                                tvAddress.setText(TextUtils.isEmpty(baseInfoResDTO.stationAddress) ? "" : baseInfoResDTO.stationAddress);
                                tv_build_type.setText(TextUtils.isEmpty(baseInfoResDTO.stationTypeName) ? "" : baseInfoResDTO.stationTypeName);
                                tvTime.setText(TextUtils.isEmpty(baseInfoResDTO.gridAuditTime) ? "" : baseInfoResDTO.gridAuditTime);
                                tvAgent.setText(TextUtils.isEmpty(baseInfoResDTO.agentName) ? "" : baseInfoResDTO.agentName);
                                tvDevops.setText(TextUtils.isEmpty(baseInfoResDTO.subjectTypeName) ? "" : baseInfoResDTO.subjectTypeName);
                                tv_devops_name.setText(TextUtils.isEmpty(baseInfoResDTO.devopsSubjectName) ? "" : baseInfoResDTO.devopsSubjectName);
                                tv_team_name.setText(TextUtils.isEmpty(baseInfoResDTO.atName) ? "" : baseInfoResDTO.atName);
                                // The unit is appended only when a value exists: "5.5" shows as
                                // "5.5kW", and an empty value shows nothing.
                                tvInstalled.setText(TextUtils.isEmpty(baseInfoResDTO.installedKW) ? "" : baseInfoResDTO.installedKW + "kW");
                            }
                            if (houseInfoResDTO != null) {
                                // House fields keep their label prefix even when the value is
                                // empty, so the label still shows with nothing after it.
                                tv_structure.setText("房屋结构：" + (TextUtils.isEmpty(houseInfoResDTO.structureName) ? "" : houseInfoResDTO.structureName));
                                tv_layer.setText("房屋层数：" + (TextUtils.isEmpty(houseInfoResDTO.layer) ? "" : houseInfoResDTO.layer));
                                tv_housesType.setText("房屋类型：" + (TextUtils.isEmpty(houseInfoResDTO.housesTypeName) ? "" : houseInfoResDTO.housesTypeName));
                                tv_face.setText("屋顶朝向：" + (TextUtils.isEmpty(houseInfoResDTO.faceName) ? "" : houseInfoResDTO.faceName));
                                tv_faceDegree.setText("朝向角：" + (TextUtils.isEmpty(houseInfoResDTO.faceDegree) ? "" : houseInfoResDTO.faceDegree));
                                tv_rrType.setText("屋顶基础类型：" + (TextUtils.isEmpty(houseInfoResDTO.rrTypeStr) ? "" : houseInfoResDTO.rrTypeStr));
                            }

                        }
                    }
                });
    }

    /**
     * Sends the corrected coordinates for the order, each converted with String.valueOf; for
     * example, 39.9 is sent as "39.9". A success toast appears only when ResultUtils accepts the
     * response.
     */
    private void updateGps(String orderGuid, double lat, double lng) {
        StringHttp.getInstance().updateGps(orderGuid, String.valueOf(lat), String.valueOf(lng))
                .subscribe(new HttpSubscriber<BaseBeans>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans baseBeans) {
                        if (ResultUtils.getResult(baseBeans)) {
                            WorkToastUtils.showShort("修正成功");
                        }
                    }
                });
    }
}
