/*
 * Scans a QR code and acts on what it contains. Camera permission is requested before
 * JumperUtils.toScan starts the scanner, and the result comes back in onActivityResult. Content
 * that parses as a JSON object is read as ScanInfo; type 1 starts a single AMap location fix and
 * shows a sign-in dialog whose button posts the order, the user id and the coordinates. Any other
 * text is treated as a service id: it is looked up, shown in an AgentInfoPopup, and bound to the
 * agent when confirmed. onLocationChanged fills the location fields later, and onDestroy stops the
 * location client and drops the dialog.
 */
package com.obbetia.work.ui.my.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.permissionx.guolindev.PermissionX;
import com.obbetia.base.gson.JsonUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.AgentInfoBean;
import com.obbetia.work.bean.ScanInfo;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.UserDialog;
import com.obbetia.work.view.popup.AgentInfoErrorPopup;
import com.obbetia.work.view.popup.AgentInfoPopup;

public class AddSubAccountActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI, AMapLocationListener {

    private UserDialog mUserDialog = null;
    CommonTitleLayout titleLayout;
    /**
     * onActivityResult checks this request code to pick out results from the scanner.
     */
    private static final int REQUEST_CODE_SCAN = 1008;
    private AMapLocationClient mLocationClient = null;
    /**
     * Longitude, latitude and address stay at 0.0 or null until onLocationChanged records a
     * successful fix, and toInsuranceSignIn treats those values as no fix.
     */
    private double longitude;
    private double latitude;
    private String address;
    /**
     * popupView holds the most recent popup so its own button callback can check it and dismiss
     * it.
     */
    private BasePopupView popupView;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_add_sub_account;
    }

    @Override
    protected void initView() {
        super.initView();
        titleLayout.initTitle("扫一扫");
        titleLayout.initBackButton(v -> finish());
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    public void onViewClicked(View view) {
        // Only tv_login starts the scan; the scanner opens only if the camera permission is
        // granted.
        if (view.getId() == R.id.tv_login) {
            PermissionX.init(this).permissions(Manifest.permission.CAMERA).request((allGranted, grantedList, deniedList) -> {
                if (allGranted) {
                    JumperUtils.toScan(this, REQUEST_CODE_SCAN);
                } else {
                    WorkToastUtils.showShort("拒绝权限将不能进行此操作");
                }
            });
        }
    }

    private void getServiceInfo(String serviceInfoId) {
        StringHttp.getInstance().getServiceInfo(serviceInfoId)
                .subscribe(new HttpSubscriber<BaseBeans<AgentInfoBean>>(this) {
                    @Override
                    public void onNext(BaseBeans<AgentInfoBean> responseBean) {
                        // A popup appears only when the response is non-null, passes
                        // ResultUtils.getResult and carries data; any other reply shows nothing.
                        if (responseBean != null && ResultUtils.getResult(responseBean) && responseBean.getData() != null) {
                            popupView = new XPopup.Builder(AddSubAccountActivity.this).asCustom(new AgentInfoPopup(AddSubAccountActivity.this, responseBean.getData(), v -> {
                                if (popupView != null && popupView.isShow()) {
                                    popupView.dismiss();
                                }
                                // The popup closes first, and then the agent is bound with the
                                // acId and atId from the same response.
                                toBindAgent(responseBean.getData().acId, responseBean.getData().atId);
                            })).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base error handling, an error popup is shown whose button only
                        // closes it.
                        popupView = new XPopup.Builder(AddSubAccountActivity.this).asCustom(new AgentInfoErrorPopup(AddSubAccountActivity.this, v -> {
                            if (popupView != null && popupView.isShow()) {
                                popupView.dismiss();
                            }
                        })).show();
                    }
                });
    }

    private void toBindAgent(String acId,String atId) {
        StringHttp.getInstance().toBindAgent(acId,atId)
                .subscribe(new HttpSubscriber<BaseBeans<AgentInfoBean>>(this) {
                    @Override
                    public void onNext(BaseBeans<AgentInfoBean> agentInfoBean) {
                        // Closes the screen only when the response body reports success.
                        if (ResultUtils.getResult(agentInfoBean)) {
                            WorkToastUtils.showShort("关联成功");
                            finish();
                        }
                    }
                });
    }

    private void toInsuranceSignIn(String orderGuid, String mScanUserId) {
        // Sign-in is refused until a fix is stored: a latitude or longitude of exactly 0.0, or an
        // empty address, counts as missing, so a tap before onLocationChanged runs only shows the
        // toast.
        if (latitude == 0.0 || longitude == 0.0 || TextUtils.isEmpty(address)) {
            WorkToastUtils.showShort("GPS定位失败，请您关闭后重开手机网络开关或手机位置信息开关，重新获取GPS定位信息");
            return;
        }
        // The coordinates are sent as strings through String.valueOf; for example, 31.23 becomes
        // "31.23".
        StringHttp.getInstance().employerInsured(mScanUserId, orderGuid, String.valueOf(latitude), String.valueOf(longitude), address)
                .subscribe(new HttpSubscriber<BaseBeans>(this) {
                    @Override
                    public void onNext(BaseBeans responseBean) {
                        if (ResultUtils.getResult(responseBean)) {
                            WorkToastUtils.showShort("签到成功");
                        }
                    }
                });
    }

    private void initAMapLocation() {
        // All three permissions must be granted, or the client is never started and the fields
        // stay unset.
        PermissionX.init(this).permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        try {
                            // The client is created once and reused by later scans until onDestroy
                            // releases it.
                            if (null == mLocationClient) {
                                mLocationClient = new AMapLocationClient(AddSubAccountActivity.this);
                            }
                            //设置定位监听
                            mLocationClient.setLocationListener(this);
                            AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
                            //只定位一次
                            aMapLocationClientOption.setOnceLocation(true);
                            mLocationClient.setLocationOption(aMapLocationClientOption);
                            // The fix arrives later in onLocationChanged; an exception here is
                            // only printed, which leaves the location fields unset.
                            mLocationClient.startLocation();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        WorkToastUtils.showShort("拒绝权限将不能进行此操作");
                    }
                });
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            // Only error code 0 updates the stored fix; other codes are logged and leave the
            // earlier values in place.
            if (aMapLocation.getErrorCode() == 0) {
                LogUtils.e("kds", aMapLocation.getLongitude() + ";" + aMapLocation.getLatitude() + ";" + aMapLocation.getAddress());
                this.longitude = aMapLocation.getLongitude();
                this.latitude = aMapLocation.getLatitude();
                this.address = aMapLocation.getAddress();
            } else {
                LogUtils.e("kds", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results for other request codes are ignored.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                if (isJsonObject(content)) {
                    ScanInfo scanInfo = JsonUtils.fromJson(content, ScanInfo.class);
                    if (scanInfo != null) {
                        switch (scanInfo.type) {
                            case 1:
                                // Privacy consent is recorded before initAMapLocation creates the
                                // client.
                                AMapLocationClient.updatePrivacyAgree(this, true);
                                AMapLocationClient.updatePrivacyShow(this, true, true);
                                initAMapLocation();
                                if (mUserDialog == null) {
                                    mUserDialog = new UserDialog(this);
                                }
                                // The dialog appears at once while the location request is still
                                // running, so a quick tap may reach toInsuranceSignIn before a fix
                                // is stored.
                                mUserDialog.showDialogWithOneBtn(true, "施工签到", "进行签到，每人每天可签到一次", "签到", v -> {
                                    mUserDialog.dismiss();
                                    toInsuranceSignIn(scanInfo.content, scanInfo.mUserId);
                                });
                                break;
                            // Scan types other than 1 are parsed but do nothing.
                            default:
                                break;
                        }
                    }
                } else {
                    // Any content that is not a JSON object is used as the service id.
                    getServiceInfo(content);
                }
            }
        }
    }

    /**
     * Returns true only when the whole text parses to a JSON object; a bare number such as 12345
     * parses as a primitive and gives false, and malformed text throws JsonParseException, which
     * is caught here and also gives false.
     */
    private static boolean isJsonObject(String content) {
        try {
            return JsonParser.parseString(content).isJsonObject();
        } catch (JsonParseException e) {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed if it is showing, and the location client is stopped and
        // destroyed, so no callbacks reach a destroyed screen.
        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
        }
        mUserDialog = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }
}
