/*
 * Shows the sign-in screen for one order: order details and signed people, a GPS fix, and a
 * watermarked photo that is uploaded to sign. initView reads the order id and type, loads the sign
 * list and starts location; pull-to-refresh only restarts location. Location polling runs on
 * mHandler with locationRunnable, reads at most three times and stores longitude and latitude. A
 * camera result is uploaded; on success the returned uri is shown, type becomes 2 and toSign(2) is
 * sent. Deleting the photo resets type to 1 and sends toSign(1). Each successful sign reloads the
 * list.
 */
package com.obbetia.work.ui.order.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.DateUtils;
import com.obbetia.base.utils.Gpsutils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.base.utils.PhoneUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.AgentInfoBean;
import com.obbetia.work.bean.SignPeopleListBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.order.adapter.SignInPeopleDetailAdapter;
import com.obbetia.work.ui.order.adapter.SignInPeopleTypeAdapter;
import com.obbetia.work.ui.order.presenter.SignPresenter;
import com.obbetia.work.ui.work.activity.WorkActivity;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.utils.PicUtils;

import java.io.File;
import java.util.List;

/**
 * 签到列表
 */
public class SignInActivity extends BaseActivity<SignPresenter, SignPresenter.AcceptanceUI> implements SignPresenter.AcceptanceUI {

    @BindView(R.id.layout_sign_in_title)
    CommonTitleLayout titleLayout;
    @BindView(R.id.iv_camara)
    ImageView ivCamara;
    @BindView(R.id.sign_in_recyclerview)
    RecyclerView signInRecyclerview;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_rongliang)
    TextView tvRongliang;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.people_recyclerview)
    RecyclerView peopleRecyclerview;
    @BindView(R.id.tv_preview)
    Button tvPreview;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * Held per instance, so each screen keeps its own order id. initView reads it from the intent.
     */
    private String orderId;
    private String pic_url = "";
    private String basicLesseePhone;
    private int type = 1;       // 1==未上传照片 2==已上传照片
    private SignInPeopleTypeAdapter signInPeopleTypeAdapter;
    private SignInPeopleDetailAdapter signInPeopleDetailAdapter;
    /**
     * Set only by a successful upload and sent with every toSign call; after a delete it still
     * holds the last uploaded uri.
     */
    private String uri;
    private String orderType;
    /**
     * Stays 0 until a location read succeeds; toSign(2) treats 0 in either coordinate as no fix.
     */
    private double longitude;
    private double latitude;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;

    /**
     * Created lazily by initLocation and reused across later location cycles.
     */
    private Gpsutils gpsutils;  // 定位工具类

    @Override
    protected int getContentView() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected SignPresenter createPresenter() {
        return new SignPresenter();
    }

    @Override
    protected SignPresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        titleLayout.initTitle("签到列表");
        titleLayout.initBackButton(view -> finish());

        // orderType decides where the preview button leads: "1" opens WorkActivity, any other
        // value opens ChangeOrderActivity.
        orderId = getIntent().getStringExtra("ORDER_ID");
        orderType = getIntent().getStringExtra("TYPE");

        // Only pull-to-refresh is active. The indicator is closed at once and only location is
        // restarted; the sign list is not reloaded here.
        smart_refresh.setEnableLoadMore(false);
        smart_refresh.setOnRefreshListener(refreshLayout -> {
            smart_refresh.finishRefresh();
            getLocation();
        });

        // The handler must exist before getLocation runs, because initLocation and getLocationInfo
        // post only while mHandler is non-null.
        mHandler = new Handler();

        getSignList();
        getLocation();

    }

    @SuppressLint("CheckResult")
    private void getLocation() {
        // On denial only a toast is shown and no fix is taken, so the coordinates keep their
        // earlier values, 0 on first use, and toSign(2) will refuse.
        PermissionX.init(this).permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        initLocation();
                    } else {
                        WorkToastUtils.showShort("拒绝权限，将无法进行签到操作哦~");
                    }
                });
    }

    // ============================ 定位 ====================================
    private void initLocation() {
        // Resetting the count and removing pending callbacks lets a repeated call, from refresh or
        // a GPS settings return, start a fresh three-read cycle instead of stacking runnables.
        mRunnableCount = 0;
        if (mHandler != null) {
            mHandler.removeCallbacks(locationRunnable);
        }
        if (gpsutils == null) {
            gpsutils = new Gpsutils(this);
        }
        // When GPS is off, the settings screen is opened instead; onActivityResult handles
        // Gpsutils.REQUEST_CODE_GPS by calling getLocation again.
        if (!gpsutils.isGpsEnable()) {
            gpsutils.openGpsLocationService();
        } else {
            gpsutils.initLocation();
            if (mHandler != null) {
                // The first read waits 1700 ms after the GPS setup.
                mHandler.postDelayed(locationRunnable, 1700);
            }
        }
    }

    private Handler mHandler;
    private int mRunnableCount = 0;

    /**
     * Kept as a field so the same instance can be posted and removed again.
     */
    Runnable locationRunnable = () -> getLocationInfo();

    private void getLocationInfo() {
        // Trace: reads 1 and 2 leave the count at 1 and 2 (≤2) and re-post, while read 3 makes it
        // 3 and stops. Reads happen about 1700, 3000 and 4300 ms after initLocation.
        mRunnableCount++;
        if (mHandler != null) {
            mHandler.removeCallbacks(locationRunnable);
        }
        Location location = null;
        if (gpsutils != null) {
            location = gpsutils.getLocation();
        }

        // A null location leaves the previous coordinates untouched, so an earlier good fix
        // survives a failed later read.
        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();

            LogUtils.e("kds", mRunnableCount + "；getLocationInfo：" + location.getLongitude() + "===" + location.getLatitude() + "===" + gpsutils.getAddressStr());
        } else {
            LogUtils.e("kds", "getLocationInfo location为空");
        }

        if (mHandler != null && mRunnableCount <= 2) {
            // 定位信息最多获取3次
            mHandler.postDelayed(locationRunnable, 1300);
        }
    }

    private void toSign(int type) {
        // Removing the photo (type 1) skips the coordinate check; only signing with a photo needs
        // a fix.
        if (type == 2) {        // type为2时判断是否定位成功
            if (longitude == 0 || latitude == 0) {
                WorkToastUtils.showShort("定位有误，请您重新确认定位");
                return;
            }
        }

        // Coordinates are sent as text by string concatenation, e.g. 116.4 becomes "116.4".
        StringHttp.getInstance().toSign(orderId, uri, type, longitude + "", latitude + "")
                .subscribe(new HttpSubscriber<BaseBeans<AgentInfoBean>>() {
                    @Override
                    public void onNext(BaseBeans<AgentInfoBean> agentInfoBean) {
                        if (agentInfoBean != null) {
                            if (ResultUtils.getResult(agentInfoBean)) {
                                // Views are cleared before getSignList builds new adapters for
                                // both lists.
                                peopleRecyclerview.removeAllViews();
                                signInRecyclerview.removeAllViews();
                                getSignList();
                            }
                        }
                    }
                });
    }


    /**
     * 获取签到表
     */
    private void getSignList() {

        StringHttp.getInstance().getSingList(orderId, 1).subscribe(new HttpSubscriber<SignPeopleListBean>() {
            @Override
            public void onNext(SignPeopleListBean signPeopleListBean) {
                if (signPeopleListBean != null) {
                    if (signPeopleListBean.getData() != null) {
                        tvOrderId.setText(TextUtils.isEmpty(signPeopleListBean.getData().getOrderGuid()) ? "" : signPeopleListBean.getData().getOrderGuid());
                        // The installed value is divided by 1000 and formatted with the pattern
                        // "0.000", followed by the kilowatt label.
                        tvRongliang.setText(DateUtils.getObjToString(signPeopleListBean.getData().getDesignInstalled() / 1000, "0.000") + "千瓦");
                        // Stored so the name row can dial this number when tapped.
                        basicLesseePhone = signPeopleListBean.getData().getBasicLesseePhone();
                        tvUserName.setText((TextUtils.isEmpty(signPeopleListBean.getData().getBasicLesseeName()) ? "" : signPeopleListBean.getData().getBasicLesseeName()) + "  "
                                + PhoneUtils.getPhoneNum(basicLesseePhone));
                        tvUserAddress.setText(!TextUtils.isEmpty(signPeopleListBean.getData().getAddress()) ? signPeopleListBean.getData().getAddress() : "");

                        // The same user list feeds both the detail list and the four-column grid.
                        List<SignPeopleListBean.DataBean.UserInfosBean> userInfos = signPeopleListBean.getData().getUserInfos();

                        // Each load creates new adapters, replacing whatever the lists showed
                        // before.
                        signInPeopleDetailAdapter = new SignInPeopleDetailAdapter(SignInActivity.this);
                        peopleRecyclerview.setAdapter(signInPeopleDetailAdapter);
                        signInPeopleDetailAdapter.refresh(userInfos);

                        signInRecyclerview.setLayoutManager(new GridLayoutManager(SignInActivity.this, 4));
                        signInPeopleTypeAdapter = new SignInPeopleTypeAdapter(SignInActivity.this);
                        signInRecyclerview.setAdapter(signInPeopleTypeAdapter);
                        signInPeopleTypeAdapter.refresh(userInfos);
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_camara, R.id.tv_user_name, R.id.tv_preview, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_camara:
                PicUtils.takeAPictureWithWatermark(this, 101);
                break;
            case R.id.tv_user_name:
                PhoneUtils.dialWork(SignInActivity.this, basicLesseePhone);
                break;
            // Resets to the no-photo state, including the button label, and then reports the
            // removal with toSign(1).
            case R.id.iv_delete:
                pic_url = "";
                type = 1;
                ivCamara.setImageResource(R.mipmap.icon_work_upload_photo);
                ivDelete.setVisibility(View.GONE);
                tvPreview.setText("浏览施工状态");
                toSign(1);
                break;
            case R.id.tv_preview:
                // With no photo (type 1), the screen stays open and WorkActivity gets the
                // "order_state_view" cache flag. With a photo (type 2), the flag is cleared and
                // this screen finishes after the jump. The ChangeOrderActivity branch passes type
                // the same way.
                if (orderType.equals("1")) {
                    if (type == 1) {
                        BaseApplication.getACache().put("order_state", "order_state_view");
                        toWork();
                    } else {
                        BaseApplication.getACache().put("order_state", "");
                        toWork();
                        finish();
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("ORDER_ID", orderId);
                    if (type == 1) {
                        bundle.putInt("type", 1);
                        JumperUtils.JumpToWithCheckFastClick(this, ChangeOrderActivity.class, bundle);
                    } else {
                        bundle.putInt("type", 2);
                        JumperUtils.JumpToWithCheckFastClick(this, ChangeOrderActivity.class, bundle);
                        finish();
                    }
                }
                break;
        }
    }

    private void toWork() {
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", orderId);
        JumperUtils.JumpToWithCheckFastClick(this, WorkActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return from the GPS settings screen restarts location and returns early, skipping the
        // photo handling.
        if (requestCode == Gpsutils.REQUEST_CODE_GPS) {
            // 定位服务设置页面返回
            LogUtils.e("kds", "onActivityResult--定位服务设置页面返回");
            getLocation();
            return;
        }

        // Only the first selected item's watermark path is uploaded; a cancel, an empty list or an
        // empty path does nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList != null && selectList.size() > 0) {
                if (selectList.get(0) != null) {
                    if (!TextUtils.isEmpty(selectList.get(0).getWatermarkPath())) {
                        File file = new File(selectList.get(0).getWatermarkPath());
                        uploadFile(file);
                    }
                }
            }
        }
    }

    public void uploadFile(File file) {
        StringHttp.getInstance().uploadFile(file, 2, orderId).subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>() {
            @Override
            public void onNext(BaseBeans<UploadResultBean> uploadResultBeanBaseBeans) {

                // On success the photo preview, type 2, button label and delete icon are updated
                // before signing is attempted.
                if (uploadResultBeanBaseBeans != null) {
                    if (uploadResultBeanBaseBeans.getData() != null) {
                        uri = uploadResultBeanBaseBeans.getData().uri;
                        GlideUtils.circlePhoto(SignInActivity.this, ivCamara, uri, 8);
                        type = 2;

                        tvPreview.setText("开始施工");

                        ivDelete.setVisibility(View.VISIBLE);

                        // Permission is checked again because toSign(2) depends on a location fix
                        // taken so far; a denial leaves the photo shown but unsigned.
                        PermissionX.init(SignInActivity.this).permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                                .request((allGranted, grantedList, deniedList) -> {
                                    if (allGranted) {
                                        toSign(2);
                                    } else {
                                        WorkToastUtils.showShort("拒绝权限将不能进行此操作");
                                    }
                                });
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the base handling runs, so type, uri and the preview keep their state from
                // before the upload.
                super.onError(e);
            }
        });
    }


    @Override
    public Resources getResources() {
        // Each call resets the configuration to defaults, so settings such as the system font
        // scale are reset before the resources are returned.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable and nulling mHandler makes the null checks in initLocation
        // and getLocationInfo stop all further polling after destroy.
        if (mHandler != null) {
            mHandler.removeCallbacks(locationRunnable);
        }
        mHandler = null;
        mRunnableCount = 0;
    }
}
