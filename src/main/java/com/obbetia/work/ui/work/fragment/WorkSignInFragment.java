/*
 * Drives a sign-in screen for one work order. It shows the order details and its workers, takes a
 * watermarked photo, uploads it, and submits sign-in requests with the device's coordinates.
 * initViews reads the order id, sets up both lists and pull-to-refresh, then loads the worker list
 * and starts location. Location runs as a permission request, then a GPS check, then a handler
 * that polls a few fixes into longitude and latitude. The uploaded photo's uri drives
 * renderingData, which flips the shared type flag between 1 (no photo) and 2 (photo held), and
 * that flag decides whether the submit button may send toSign(2).
 */
package com.obbetia.work.ui.work.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.bean.AgentInfoBean;
import com.obbetia.work.bean.SignPeopleListBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.order.adapter.SignInPeopleDetailAdapter;
import com.obbetia.work.ui.order.adapter.SignInPeopleTypeAdapter;
import com.obbetia.work.ui.order.presenter.OrderPresenter;
import com.obbetia.work.ui.work.activity.WorkActivity;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.PicUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Describe 工作台-签到
 */
public class WorkSignInFragment extends BaseFragment<OrderPresenter, OrderPresenter.OrderUI> implements OrderPresenter.OrderUI {

    /**
     * Package-private because the generated view binder assigns these directly. They are null
     * before binding and again after unbind.
     */
    ImageView ivCamara;
    RecyclerView signInRecyclerview;
    TextView tvOrderId;
    TextView tvRongliang;
    TextView tvUserName;
    TextView tvUserAddress;
    RecyclerView peopleRecyclerview;
    Button tvPreview;
    ImageView ivDelete;
    SmartRefreshLayout smart_refresh;

    private int type = 1;// 签到或签退：1签到 2签退
    private String uri;// 图片地址

    private SignInPeopleTypeAdapter signInPeopleTypeAdapter;
    private SignInPeopleDetailAdapter signInPeopleDetailAdapter;

    /**
     * Static, so it is shared by every instance and overwritten by each initViews. The sign, list
     * and upload requests all send whatever value it holds.
     */
    private static String orderId;// 订单id

    /**
     * Set from the latest worker-list response and dialled when the user name is tapped; it is
     * null until that response arrives.
     */
    private String basicLesseePhone;

    private Gpsutils gpsutils;// 获取当前位置信息
    private double longitude;// 经度
    private double latitude;// 纬度

    /**
     * Created in initViews and nulled in onDestroy. Every use checks for null, so location polling
     * stops once it is gone, or never starts if initViews returned early.
     */
    private Handler mHandler;

    /**
     * Counts location reads since the last initLocation; it is reset there and in onDestroy.
     */
    private int mRunnableCount = 0;
    /**
     * Posted on mHandler to read one fix. getLocationInfo reposts it itself, so removing it from
     * the handler is how polling is stopped.
     */
    Runnable locationRunnable = new Runnable() {
        @Override
        public void run() {
            getLocationInfo();
        }
    };

    /**
     * Shared handler for the four views the binder wires; it switches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_camara:
                // This request code must match the one checked in onActivityResult, where the
                // watermarked image is picked up and uploaded.
                PicUtils.takeAPictureWithWatermark(getActivity(), 100001);
                break;
            case R.id.iv_delete:
                // Clearing uri and re-rendering resets type to 1 and hides the delete icon. The
                // placeholder image is then restored, and toSign(1) is sent with the now empty
                // uri.
                uri = "";
                renderingData();
                tvPreview.setVisibility(View.VISIBLE);
                ivCamara.setImageResource(R.mipmap.icon_work_upload_photo);
                toSign(1);
                break;
            case R.id.tv_preview:
                // type is 1 whenever no photo uri is held, so submitting is refused until a photo
                // has been uploaded or loaded from the list.
                if (type == 1) {
                    WorkToastUtils.showShort("请先拍照进行签到哦~");
                    return;
                }
                // 签到时同时提交经纬度信息
                if (longitude == 0 || latitude == 0) {
                    // Zero in either coordinate counts as no fix yet, since both fields start at 0
                    // and only getLocationInfo fills them.
                    WorkToastUtils.showShort("定位有误，请您重新确认定位");
                    return;
                }
                toSign(2);

                break;
            case R.id.tv_user_name:
                // 点击拨打电话
                PhoneUtils.dialWork(getActivity(), basicLesseePhone);
                break;
        }
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_work_sign_in, container, false);
    }

    @Override
    protected OrderPresenter.OrderUI getUI() {
        return this;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // When orderId is empty the method returns before the handler, adapters and refresh
        // listener exist, so no request or location lookup starts.
        orderId = WorkActivity.getOrderId();
        if (TextUtils.isEmpty(orderId)){
            return;
        }


        // For the two view-only order states, the submit button, camera and delete icons are made
        // unclickable. Any other state, including an empty or null one, enables them.
        if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view") ||
                TextUtils.equals(orderState, "order_state_rectification_and_view")){
            tvPreview.setSelected(false);
            tvPreview.setClickable(false);
            ivCamara.setClickable(false);
            ivDelete.setClickable(false);
        }else {
            tvPreview.setSelected(true);
            tvPreview.setClickable(true);
            ivCamara.setClickable(true);
            ivDelete.setClickable(true);
        }

        // Must exist before getLocation runs, so that initLocation can post the first read.
        mHandler = new Handler();

        // 人员卡片文本信息adapter
        signInPeopleDetailAdapter = new SignInPeopleDetailAdapter(getActivity());
        peopleRecyclerview.setAdapter(signInPeopleDetailAdapter);

        // 人员/图片状态adapter
        signInRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        signInPeopleTypeAdapter = new SignInPeopleTypeAdapter(getActivity());
        signInRecyclerview.setAdapter(signInPeopleTypeAdapter);

        // 禁用上拉加载更多
        smart_refresh.setEnableLoadMore(false);
        // A pull ends the refresh animation at once, then reruns location and the list request;
        // their results arrive later.
        smart_refresh.setOnRefreshListener(refreshLayout -> {
            smart_refresh.finishRefresh();
            getLocation();
            getSignList();
        });

        // 请求列表数据
        getSignList();

        // 定位
        getLocation();
    }

    /**
     * desc   : 获取定位授权
     */
    private void getLocation() {
        // Both fine and coarse location must be granted. A partial grant is treated as a denial
        // and only shows a toast.
        PermissionX.init(this)
                .permissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        initLocation();
                    } else {
                        WorkToastUtils.showShort("拒绝权限，将无法进行签到操作哦~");
                    }
                });

    }

    /**
     * desc   : 开启定位服务
     */
    private void initLocation() {
        // Resetting the counter and removing any pending read restarts polling from scratch.
        // Repeated calls from refresh or from the GPS settings return therefore do not stack
        // runnables.
        mRunnableCount = 0;
        if (mHandler != null) {
            mHandler.removeCallbacks(locationRunnable);
        }
        if (gpsutils == null) {
            gpsutils = new Gpsutils(getActivity());
        }
        // With GPS off, the settings screen is opened and setup stops here. onActivityResult calls
        // getLocation again when a result with Gpsutils.REQUEST_CODE_GPS arrives.
        if (!gpsutils.isGpsEnable()) {
            gpsutils.openGpsLocationService();
            return;
        }
        gpsutils.initLocation();
        if (mHandler != null) {
            // The first read waits 1700 ms after the location service is started.
            mHandler.postDelayed(locationRunnable, 1700);
        }

    }

    /**
     * Reads the latest fix and reschedules itself. Counts 1 and 2 repost after 1300 ms and count 3
     * stops, so one initLocation gives three reads, at about 1700, 3000 and 4300 ms.
     */
    private void getLocationInfo() {
        mRunnableCount++;
        if (mHandler != null) {
            mHandler.removeCallbacks(locationRunnable);
        }

        Location location = null;
        if (gpsutils != null) {
            location = gpsutils.getLocation();
        }

        // A null fix leaves the previous coordinates in place, and they stay 0 if no fix has ever
        // been read.
        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
            LogUtils.e("kds", mRunnableCount + "；getLocationInfo：" + location.getLongitude() + "===" + location.getLatitude() + "===" + gpsutils.getAddressStr());
        } else {
            LogUtils.e("kds", "getLocationInfo location为空");
        }

        // 最多重复获取几次定位
        if (mHandler != null && mRunnableCount <= 2) {
            mHandler.postDelayed(locationRunnable, 1300);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从设置页面返回，判断GPS服务是否开启,重新初始化定位
        if (requestCode == Gpsutils.REQUEST_CODE_GPS) {
            // A return from the GPS settings screen restarts the whole permission and location
            // sequence, whatever the resultCode.
            LogUtils.e("kds", "onActivityResult--定位服务设置页面返回");
            getLocation();
            return;
        }

        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 100001) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);

                if (selectList != null && selectList.size() > 0 && selectList.get(0) != null) {
                    // 水印图片
                    if (!TextUtils.isEmpty(selectList.get(0).getWatermarkPath())) {
                        // Only the watermarked copy is uploaded; a result with no watermark path
                        // does nothing.
                        uploadFile(new File(selectList.get(0).getWatermarkPath()));
                    }
                }
            }

        }
    }

    /**
     * desc   : 签到
     */
    private void toSign(int type) {
        // type here is the parameter, not the field. Coordinates are sent in their string form, so
        // an unset position goes out as 0.0.
        StringHttp.getInstance()
                .toSign(orderId, uri, type, longitude + "", latitude + "")
                .subscribe(new HttpSubscriber<BaseBeans<AgentInfoBean>>() {
                    @Override
                    public void onNext(BaseBeans<AgentInfoBean> agentInfoBean) {
                        if (agentInfoBean != null && ResultUtils.getResult(agentInfoBean)) {

                            // On success the old rows are removed and the list is fetched again.
                            // For any type other than 1, an event keyed refreshPoint is also
                            // posted on the default EventBus.
                            peopleRecyclerview.removeAllViews();
                            signInRecyclerview.removeAllViews();

                            getSignList();
                            if (type != 1){
                                // 通知刷新
                                EventBusTag eventBusTag = new EventBusTag();
                                eventBusTag.KEY = "refreshPoint";
                                EventBus.getDefault().post(eventBusTag);
                            }

                        }
                    }
                });
    }

    /**
     * desc   : 获取执行人签到列表
     */
    private void getSignList() {
        // Requests the order's worker list, fills the header texts, then refreshes both adapters.
        StringHttp.getInstance()
                .getSingList(orderId, 1)
                .subscribe(new HttpSubscriber<SignPeopleListBean>() {
                    @Override
                    public void onNext(SignPeopleListBean signPeopleListBean) {
                        if (signPeopleListBean != null && signPeopleListBean.getData() != null) {

                            tvOrderId.setText(TextUtils.isEmpty(signPeopleListBean.getData().getOrderGuid()) ? "" : signPeopleListBean.getData().getOrderGuid());
                            // designInstalled is divided by 1000 before formatting, so 5500
                            // becomes 5.5 before the 0.000 pattern is applied.
                            tvRongliang.setText(DateUtils.getObjToString((double) signPeopleListBean.getData().getDesignInstalled() / 1000, "0.000") + "千瓦");
                            basicLesseePhone = signPeopleListBean.getData().getBasicLesseePhone();
                            // 用户姓名
                            tvUserName.setText((TextUtils.isEmpty(signPeopleListBean.getData().getBasicLesseeName()) ? "" : signPeopleListBean.getData().getBasicLesseeName()) + "  " + PhoneUtils.getPhoneNum(basicLesseePhone));
                            // 用户地址
                            tvUserAddress.setText(TextUtils.isEmpty(signPeopleListBean.getData().getAddress()) ? "" : signPeopleListBean.getData().getAddress());

                            // Starts as an empty list and is replaced only by a non-empty response
                            // list. The adapters are therefore refreshed only when there is at
                            // least one worker; otherwise the old rows stay.
                            List<SignPeopleListBean.DataBean.UserInfosBean> mData = new ArrayList<>();

                            if (signPeopleListBean.getData().getUserInfos() != null && signPeopleListBean.getData().getUserInfos().size() > 0) {
                                mData = signPeopleListBean.getData().getUserInfos();
                            }

                            if (mData != null && mData.size() > 0) {

                                // The first entry whose implementId equals the cached user_id and
                                // has a signPic supplies uri. The preview button is then hidden,
                                // and renderingData switches type to 2. Without a match, uri keeps
                                // its earlier value.
                                String user_id = BaseApplication.getACache().getAsString("user_id");
                                if (!TextUtils.isEmpty(user_id)) {
                                    for (SignPeopleListBean.DataBean.UserInfosBean dataBean : mData) {

                                        // 当前用户已有签到图片时，用签到图片展示
                                        if (!TextUtils.isEmpty(dataBean.implementId) && TextUtils.equals(user_id, dataBean.implementId)
                                                && !TextUtils.isEmpty(dataBean.signPic)) {
                                            uri = dataBean.signPic;
                                            tvPreview.setVisibility(View.GONE);
                                            renderingData();
                                            break;
                                        }
                                    }
                                }

                                signInPeopleDetailAdapter.refresh(mData);
                                signInPeopleTypeAdapter.refresh(mData);
                            }
                        }

                    }
                });
    }

    /**
     * desc   : 上传图片
     *
     * @param file file
     */
    public void uploadFile(File file) {
        StringHttp.getInstance()
                .uploadFile(file, 2, orderId)
                .subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>() {
                    @Override
                    public void onNext(BaseBeans<UploadResultBean> uploadResultBean) {
                        if (uploadResultBean != null && uploadResultBean.getData() != null) {

                            // The uploaded photo's uri replaces any earlier one. renderingData
                            // then shows it and sets type to 2, which lets the submit button
                            // through.
                            uri = uploadResultBean.getData().uri;
                            renderingData();

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Derives type from uri alone. A non-empty uri loads the image into the camera view, sets type
     * 2 and shows delete. An empty or null uri sets type 1 and hides delete without changing the
     * image.
     */
    private void renderingData() {
        if (!TextUtils.isEmpty(uri)) {
            GlideUtils.circlePhoto(getActivity(), ivCamara, uri, 8);
            type = 2;
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            type = 1;
            ivDelete.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNetReload() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removing the pending runnable and nulling the handler ends polling, because
        // getLocationInfo and initLocation both skip posting when the handler is null.
        if (mHandler != null) {
            mHandler.removeCallbacks(locationRunnable);
        }
        mHandler = null;
        mRunnableCount = 0;
    }
}
