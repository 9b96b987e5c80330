/*
 * Collects a surveyed house's structure choices (house type, girder type, roof type, floor count)
 * and two groups of photos, then submits them for an order. Setup reads ids from the app cache and
 * the intent, builds three single-choice lists, and then loads saved data either by shGuid or, in
 * rectify mode, by guid; both paths fill the form through renderingData. Camera results come back
 * in onActivityResult: request 100 adds in-home panorama uris through the presenter and
 * uploadSuccess, while OUTPACKAGE adds entries to selectList and uploads each one directly. A
 * short location poll fills the coordinates that new submissions carry.
 */
package com.obbetia.work.ui.order.activity;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.permissionx.guolindev.PermissionX;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.Gpsutils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.view.utils.SpacesItemDecoration;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.MainHouseBaseInfoBean;
import com.obbetia.work.bean.SelectZAWTypeBean;
import com.obbetia.work.bean.SurveyHouseBaseInfoRequestBean;
import com.obbetia.work.bean.UpdateMorePicBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.order.adapter.SelectOtherPicsAdapter;
import com.obbetia.work.ui.order.adapter.SelectZAWTypeAdapter;
import com.obbetia.work.ui.order.presenter.AcceptancePresenter;
import com.obbetia.work.ui.work.adapter.WorkPicAdapter;
import com.obbetia.work.ui.work.view.CustomWorkProcessItemView;
import com.obbetia.work.utils.Constant;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.utils.PicUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainHouseBaseInfoActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {

    @BindView(R.id.titleLayout)
    CommonTitleLayout titleLayout;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.cw_panorama)
    CustomWorkProcessItemView cw_panorama;
    @BindView(R.id.housetyperecyclerView)
    RecyclerView houseTypeRecyclerView;
    @BindView(R.id.zhuliangtyperecyclerView)
    RecyclerView zhuliangTypeRecyclerView;
    @BindView(R.id.houseTopTypeRecyclerView)
    RecyclerView houseTopTypeRecyclerView;
    @BindView(R.id.et_input_floor)
    EditText etInputFloor;
    @BindView(R.id.tv_rectify_content)
    TextView tvRectifyContent;
    @BindView(R.id.cl_rectify)
    LinearLayout clRectify;
    @BindView(R.id.ll_house_top_type)
    LinearLayout llHouseTopType;
    @BindView(R.id.ll_house_floor)
    LinearLayout llHouseFloor;
    @BindView(R.id.quanjing_recyclerView)
    RecyclerView quanjingRecyclerView;
    @BindView(R.id.tv_rejected_reason)
    TextView tv_rejected_reason;

    private SelectZAWTypeAdapter houseTypeAdapter;
    private ArrayList<SelectZAWTypeBean> houseTypeList;
    private SelectZAWTypeAdapter zhuLiangTypeAdapter;
    private ArrayList<SelectZAWTypeBean> zhuLiangTypeList;
    private SelectZAWTypeAdapter houseTopTypeAdapter;
    private ArrayList<SelectZAWTypeBean> houseTopTypeList;
    /**
     * Each of these three fields is the 1-based index of the chosen item in its list; the tap
     * handlers and renderingData keep it in step with the isSelect flags.
     */
    private int houseType = 1;
    private int zhuliangType = 1;
    private int houseTopType = 1;
    private String orderId, guid, srGuid, shGuid;
    /**
     * Comes from the "house_type" intent extra, defaulting to 1. A value of 1 titles the screen as
     * the main house and any other value as the secondary house; a value of 2 also builds
     * locationList.
     */
    private int type;
    /**
     * A non-empty value switches the screen into rectify mode: it loads by guid, shows the rectify
     * panel and submits as an update.
     */
    private String isRectify;
    private String surveyType;
    private ArrayList<SelectZAWTypeBean> locationList;
    /**
     * Free photo slots out of three for selectList. Adding or loading photos lowers it, and
     * removing one raises it back, up to 3.
     */
    private int mCount = 3;//最多可选张数
    private SelectOtherPicsAdapter mPhotoAdapter;
    /**
     * Entries for the house panorama photo group. Each holds a local filepath and, once uploaded,
     * a server fileUrl with UpdateType 1; a failed upload sets UpdateType 2.
     */
    private List<UpdateMorePicBean> selectList = new ArrayList<>();
    private Handler mHandler;
    /**
     * Counts the location reads made in the current poll; initLocation resets it.
     */
    private int mRunnableCount = 0;

    private double longitude, latitude;
    private Gpsutils gpsutils;

    /**
     * Server uris for the in-home panorama group. A submission is refused while this list is
     * empty.
     */
    private List<String> mPanoramaList = new ArrayList<>();

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }
    @Override
    protected void initView() {
        super.initView();
        // The back button only finishes the screen.
        titleLayout.initBackButton(view -> finish());

        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        srGuid = BaseApplication.getACache().getAsString("order_sr_guid");
        surveyType = BaseApplication.getACache().getAsString("order_survey_type");

        shGuid = getIntent().getStringExtra("sh_guid");
        type = getIntent().getIntExtra("house_type", 1);
        isRectify = BaseApplication.getACache().getAsString("order_survey_state");

        cw_panorama.initSurvey("请拍摄入户全景图照片", "（最多三张）", "入户全景图照片", "拍摄说明：必须拍摄拟建设光伏电站项目的屋内照片，包含家具摆放，能明显看出有人居住。", "https://www.demo-host.example/shilitu/house_quanjiangtu_ruhu.jpeg");
        // Request code 100 sends this group's camera results to the first branch of
        // onActivityResult.
        cw_panorama.initPicAdapter("入户全景图", 3, null, new WorkPicAdapter.TakePhotoListener() {

            @Override
            public void takePhoto(int pos) {
                PicUtils.takeAPictureWithWatermark(MainHouseBaseInfoActivity.this, 100);
            }

            @Override
            public void remove() {

            }
        });
        quanjingRecyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 10, 0, false));
        mPhotoAdapter = new SelectOtherPicsAdapter(this);
        mPhotoAdapter.setSelectMax(mCount);
        // This adapter's camera taps use OUTPACKAGE, so their results go to the second branch of
        // onActivityResult.
        mPhotoAdapter.setTakePhotoListener(new SelectOtherPicsAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int pos) {
                mPos = pos;
                PicUtils.takeAPictureWithWatermark(MainHouseBaseInfoActivity.this, OUTPACKAGE);
            }

            @Override
            public void againUpdate(int pos, String mUri) {
                // A retry uploads the given uri again at the same index, so the result is written
                // back to that entry.
                uploadFile(new File(mUri), orderId, pos);
            }

            @Override
            public void remove(int pos, String mUri) {
                // Removing a photo frees one slot, with the count capped at 3.
                if (mCount < 3)
                    mCount = mCount + 1;
                else
                    mCount = 3;
            }
        });
        quanjingRecyclerView.setAdapter(mPhotoAdapter);
        // The adapter is given selectList itself; later changes are shown by calling setList
        // again.
        mPhotoAdapter.setList(selectList);
        // The drone survey type hides the floor input for both house types; with the floor left
        // empty, the submission sends 0.
        if (type == 1){
            titleLayout.initTitle("主屋基本信息");
            if (!TextUtils.isEmpty(surveyType)){
                if (surveyType.equals("ORDER_SURVEY_TYPE_DRONES")){
                    llHouseFloor.setVisibility(View.GONE);
                }
            }
        }else {//副屋
            titleLayout.initTitle("副屋基本信息");
            if (!TextUtils.isEmpty(surveyType)){
                if (surveyType.equals("ORDER_SURVEY_TYPE_DRONES")){
                    llHouseFloor.setVisibility(View.GONE);
                }
            }
        }
        // The lists and adapters must exist before either load runs, because renderingData writes
        // into them when the response arrives.
        initRecyclerview();
        // If this is not a rectification and there is no shGuid, the form starts at its defaults,
        // with the first option of each list selected.
        if (TextUtils.isEmpty(isRectify)) {//非整改
            if (!TextUtils.isEmpty(shGuid))//有值再加载
                getHouseBaseInfo();
        } else {//整改
            clRectify.setVisibility(View.VISIBLE);
            // The rectification record is fetched by order_guid, and its response also replaces
            // shGuid.
            guid = BaseApplication.getACache().getAsString("order_guid");
            getRectifyHouseBaseInfo();
        }
        // The handler is created before getLocation because the poll needs it. Every use checks
        // for null because onDestroy clears it.
        mHandler = new Handler();
        getLocation();
    }

    private void getLocation() {
        // If permission is refused, the screen only shows a toast and the coordinates keep their
        // 0.0 defaults.
        PermissionX.init(this).permissions(Manifest.permission.ACCESS_FINE_LOCATION).request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                initLocation();
            } else {
                WorkToastUtils.showShort("拒绝权限将不能进行此操作");
            }
        });
    }

    private void initLocation() {
        // Resets the count and removes any pending read, so that a repeated call starts one fresh
        // poll.
        mRunnableCount = 0;
        if(mHandler != null)
            mHandler.removeCallbacks(locationRunnable);
        if (gpsutils == null)
            gpsutils = new Gpsutils(this);
        // When GPS is off, this asks gpsutils to open the location service and stops. The
        // REQUEST_CODE_GPS result then calls getLocation again to retry.
        if (!gpsutils.isGpsEnable()) {
            gpsutils.openGpsLocationService();
            return;
        }
        gpsutils.initLocation();
        // The first read happens after 1.7 s.
        if(mHandler != null)
            mHandler.postDelayed(locationRunnable, 1700);
    }

    Runnable locationRunnable = () -> getLocationInfo();

    /**
     * Each read keeps the latest non-null fix, and a null read leaves the earlier coordinates in
     * place. Rescheduling happens while the count is at most 2, so reads occur at about 1.7 s, 3.0
     * s and 4.3 s (counts 1, 2 and 3) and then stop.
     */
    private void getLocationInfo() {
        mRunnableCount++;
        // Removing any pending copy first keeps at most one read queued.
        if(mHandler != null)
            mHandler.removeCallbacks(locationRunnable);
        Location location = null;
        if (gpsutils != null)
            location = gpsutils.getLocation();
        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
            LogUtils.e("kds", mRunnableCount + "；getLocationInfo：" + location.getLongitude() + "===" + location.getLatitude() + "===" + gpsutils.getAddressStr());
        } else {
            LogUtils.e("kds", "getLocationInfo location为空");
        }
        if(mHandler != null && mRunnableCount <= 2)
            mHandler.postDelayed(locationRunnable, 1300);
    }

    /**
     * Builds the three choice lists from the Constant arrays with the first item preselected,
     * which matches the field defaults of 1.
     */
    private void initRecyclerview() {
        //房屋类别
        houseTypeList = new ArrayList<>();
        for (int i = 0; i < Constant.HOUSE_TYPE.length; i++) {
            SelectZAWTypeBean bean = new SelectZAWTypeBean();
            bean.title = Constant.HOUSE_TYPE[i];
            if (i == 0) {
                bean.isSelect = true;
            }
            houseTypeList.add(bean);
        }
        // A tap marks only the tapped item and stores its 1-based position; for example, tapping
        // the third item sets houseType to 3.
        houseTypeAdapter = new SelectZAWTypeAdapter(this, ((model, position) -> {
            for (int i = 0; i < houseTypeList.size(); i++) {
                houseType = position + 1;
                if (position == i) {
                    houseTypeList.get(i).isSelect = true;
                } else {
                    houseTypeList.get(i).isSelect = false;
                }
            }
            houseTypeAdapter.refresh(houseTypeList);
        }));
        houseTypeRecyclerView.setAdapter(houseTypeAdapter);
        houseTypeAdapter.refresh(houseTypeList);
        //主梁类别ZHULIANG_TYPE
        zhuLiangTypeList = new ArrayList<>();
        for (int i = 0; i < Constant.ZHULIANG_TYPE.length; i++) {
            SelectZAWTypeBean bean = new SelectZAWTypeBean();
            bean.title = Constant.ZHULIANG_TYPE[i];
            if (i == 0) {
                bean.isSelect = true;
            }
            zhuLiangTypeList.add(bean);
        }
        // This works the same way as the house type handler, but for zhuliangType.
        zhuLiangTypeAdapter = new SelectZAWTypeAdapter(this, ((model, position) -> {
            for (int i = 0; i < zhuLiangTypeList.size(); i++) {
                zhuliangType = position + 1;
                if (position == i) {
                    zhuLiangTypeList.get(i).isSelect = true;
                } else {
                    zhuLiangTypeList.get(i).isSelect = false;
                }
            }
            zhuLiangTypeAdapter.refresh(zhuLiangTypeList);
        }));
        zhuliangTypeRecyclerView.setAdapter(zhuLiangTypeAdapter);
        zhuLiangTypeAdapter.refresh(zhuLiangTypeList);
        //屋顶类型
        houseTopTypeList = new ArrayList<>();
        for (int i = 0; i < Constant.HOUSE_TOP_TYPE.length; i++) {
            SelectZAWTypeBean bean = new SelectZAWTypeBean();
            bean.title = Constant.HOUSE_TOP_TYPE[i];
            if (i == 0) {
                bean.isSelect = true;
            }
            houseTopTypeList.add(bean);
        }
        // This works the same way as the house type handler, but for houseTopType.
        houseTopTypeAdapter = new SelectZAWTypeAdapter(this, ((model, position) -> {
            for (int i = 0; i < houseTopTypeList.size(); i++) {
                houseTopType = position + 1;
                if (position == i) {
                    houseTopTypeList.get(i).isSelect = true;
                } else {
                    houseTopTypeList.get(i).isSelect = false;
                }
            }
            houseTopTypeAdapter.refresh(houseTopTypeList);
        }));
        houseTopTypeRecyclerView.setAdapter(houseTopTypeAdapter);
        houseTopTypeAdapter.refresh(houseTopTypeList);

        // Only type 2 builds the location choices, again with the first item preselected.
        if (type == 2) {//副屋
            //位置类型
            locationList = new ArrayList<>();
            for (int i = 0; i < Constant.LOCATION_TYPE.length; i++) {
                SelectZAWTypeBean bean = new SelectZAWTypeBean();
                bean.title = Constant.LOCATION_TYPE[i];
                if (i == 0) {
                    bean.isSelect = true;
                }
                locationList.add(bean);
            }
        }
    }

    //    图片上传
    public void uploadFile(File file, String orderId, int index) {
        // An empty orderId stops the upload with a toast before any request is made, and the entry
        // is left unchanged.
        if (TextUtils.isEmpty(orderId)) {
            WorkToastUtils.showShort("订单id不能为空");
            return;
        }
        // If the index is past the end of the list, the target is null and the response only
        // refreshes the list.
        final UpdateMorePicBean target = selectList.size() > index ? selectList.get(index) : null;
        StringHttp.getInstance().uploadFile(file, 2, orderId).subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>() {
            @Override
            public void onNext(BaseBeans<UploadResultBean> uploadResult) {
                // UpdateType 1 marks an item uploaded with a server uri; 2 marks a failure,
                // including an empty uri. The entry is the one at index when the upload started, so
                // later removals from the list do not shift where the result is written.
                if (uploadResult != null && uploadResult.getData() != null && !TextUtils.isEmpty(uploadResult.getData().uri)) {
                    if (target != null) {
                        target.fileUrl = uploadResult.getData().uri;
                        target.UpdateType = 1;
                    }
                } else {
                    if (target != null) {
                        target.UpdateType = 2;
                    }
                }
                // Calling setList again shows the entry's new upload state.
                mPhotoAdapter.setList(selectList);
            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber's error handling runs before the entry is marked as failed.
                super.onError(e);
                if (target != null) {
                    target.UpdateType = 2;
                }
                mPhotoAdapter.setList(selectList);
            }
        });
    }

    //    查询主屋基本信息
    private void getHouseBaseInfo() {
        // A null response or null data is ignored, and the form keeps its current values.
        StringHttp.getInstance().getMainHouseBaseInfo(shGuid).subscribe(new HttpSubscriber<MainHouseBaseInfoBean>() {
            @Override
            public void onNext(MainHouseBaseInfoBean mainHouseBaseInfoBean) {
                if (mainHouseBaseInfoBean != null && mainHouseBaseInfoBean.getData() != null) {
                    renderingData(mainHouseBaseInfoBean.getData());
                }
            }
        });
    }

    //    查询整改基本信息
    private void getRectifyHouseBaseInfo() {
        StringHttp.getInstance().getRectifyMainHouseBaseInfo(guid).subscribe(new HttpSubscriber<MainHouseBaseInfoBean>() {
            @Override
            public void onNext(MainHouseBaseInfoBean mainHouseBaseInfoBean) {
                if (mainHouseBaseInfoBean != null && mainHouseBaseInfoBean.getData() != null) {
                    MainHouseBaseInfoBean.DataBean data = mainHouseBaseInfoBean.getData();
                    // The reviewer's remark and the rejection reason fill the rectify panel; a
                    // null reason is shown as empty text.
                    tvRectifyContent.setText(data.getVerifyRemark());
                    tv_rejected_reason.setText(TextUtils.isEmpty(data.vrcStr) ? "" : data.vrcStr);
                    // Taking shGuid from the response makes the later submission target the record
                    // the server returned.
                    shGuid = data.getShGuid();//替换掉shguid
                    //渲染数据
                    renderingData(data);
                }
            }
        });
    }

    /**
     * Server codes are 1-based: a structure of 2 selects index 1. A code of 0, or one above the
     * list size, selects nothing but is still stored and submitted.
     */
    private void renderingData(MainHouseBaseInfoBean.DataBean data) {
        if (data == null) return;
        houseType = data.getStructure();
        for (int i = 0; i < houseTypeList.size(); i++) {
            if (data.getStructure() - 1 == i) {
                houseTypeList.get(i).isSelect = true;
            } else {
                houseTypeList.get(i).isSelect = false;
            }
        }
        houseTypeAdapter.refresh(houseTypeList);
        zhuliangType = data.getGirder();//主梁类型
        for (int i = 0; i < zhuLiangTypeList.size(); i++) {
            if (data.getGirder() - 1 == i) {
                zhuLiangTypeList.get(i).isSelect = true;
            } else {
                zhuLiangTypeList.get(i).isSelect = false;
            }
        }
        zhuLiangTypeAdapter.refresh(zhuLiangTypeList);
        houseTopType = data.getRoof();//屋顶类型
        for (int i = 0; i < houseTopTypeList.size(); i++) {
            if (data.getRoof() - 1 == i) {
                houseTopTypeList.get(i).isSelect = true;
            } else {
                houseTopTypeList.get(i).isSelect = false;
            }
        }
        houseTopTypeAdapter.refresh(houseTopTypeList);
        // The floor number is written as text, and the cursor is moved to its end.
        etInputFloor.setText("" + data.getLayer());
        etInputFloor.setSelection(etInputFloor.getText().toString().length());
        //全景图
        if (data.panoramaPics != null && data.panoramaPics.size() > 0) {
            mPanoramaList.clear();
            mPanoramaList.addAll(data.panoramaPics);
            cw_panorama.getPicAdapter().setList(mPanoramaList);
        }
        //房屋全景图片
        if (data.housePanoramaPics != null && data.housePanoramaPics.length > 0) {
            // Loaded photos use up slots, so two pictures leave mCount at 1. They are appended as
            // already-uploaded entries (UpdateType 1) after any existing entries.
            mCount = mCount - data.housePanoramaPics.length;
            for (int i = 0; i < data.housePanoramaPics.length; i++) {
                UpdateMorePicBean bean = new UpdateMorePicBean();
                bean.fileUrl = data.housePanoramaPics[i];
                bean.UpdateType = 1;
                selectList.add(bean);
            }
            mPhotoAdapter.setList(selectList);
        }
    }

    @OnClick({R.id.tv_submit, R.id.tv_ex_look_qj})
    public void onViewClicked(View view) {
        // One handler serves both bound views and tells them apart by id; any other id is ignored.
        switch (view.getId()) {
            case R.id.tv_ex_look_qj:
                JumperUtils.JumpToPicPreview(this, "房屋全景图示例图", "拍摄说明： 请从屋南结构全景处拍摄，要求能看到院落地面、屋面、南立面", "https://www.demo-host.example/shilitu/house_quanjingtu.jpeg");
                break;
            case R.id.tv_submit:
                toSubmitBaseInfo();
                break;
            default:
        }
    }

    private void toSubmitBaseInfo() {
        // Uses the same rule as the rectify load in initView, so a rectification is submitted as
        // an update.
        boolean isUpdate = !TextUtils.isEmpty(isRectify);
        // An empty floor is replaced with "0", so the parse below gives 0.
        if (TextUtils.isEmpty(etInputFloor.getText().toString())) {
            etInputFloor.setText("0");
        }
        // The in-home panorama group is checked first, then the house panorama group.
        if (mPanoramaList != null && mPanoramaList.size() != 0) {
            if (selectList == null || selectList.isEmpty()) {
                WorkToastUtils.showShort("请拍摄房屋全景图照片");
                return;
            } else {
                List<String> list = new ArrayList<>();
                // Only entries that have a fileUrl are sent, so local-only or failed entries are
                // dropped; for example, three photos with one failed upload send two urls. If none
                // have a url, the submission is blocked.
                if (selectList != null && !selectList.isEmpty()) {
                    for (UpdateMorePicBean bean : selectList) {
                        if (bean != null && !TextUtils.isEmpty(bean.fileUrl))
                            list.add(bean.fileUrl);
                    }
                }
                if (list.size() == 0) {
                    WorkToastUtils.showShort("请拍摄房屋全景图照片");
                    return;
                }
                SurveyHouseBaseInfoRequestBean bean = new SurveyHouseBaseInfoRequestBean();
                // An empty shGuid or the value "-1" leaves shGuid unset on the request.
                if (!TextUtils.isEmpty(shGuid) && !shGuid.equals("-1"))
                    bean.shGuid = shGuid;
                bean.type = type;
                bean.roof = houseTopType;
                bean.structure = houseType;
                bean.girder = zhuliangType;
                bean.layer = Integer.parseInt(etInputFloor.getText().toString());
                bean.panoramaPics = mPanoramaList;
                bean.housePanoramaPics = list;
                // An update sends the record guids; a new submission sends the order id and the
                // coordinates, with latitude in xaxis and longitude in yaxis.
                if (isUpdate) {
                    bean.guid = guid;
                    bean.srGuid = srGuid;
                } else {
                    bean.orderGuid = orderId;
                    bean.xaxis = latitude;
                    bean.yaxis = longitude;
                }
                // The screen closes only when ResultUtils reports success; otherwise it stays
                // open.
                StringHttp.getInstance().toSubmitMainHouseBaseInfo(isUpdate, bean).subscribe(new HttpSubscriber<BaseBeans>(this) {
                    @Override
                    public void onNext(BaseBeans baseBeans) {
                        if (ResultUtils.getResult(baseBeans)) {
                            WorkToastUtils.showLong("提交成功");
                            finish();
                        }
                    }
                });
            }
        } else {
            WorkToastUtils.showLong("请拍摄入户全景图");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that come without data are ignored.
        if (requestCode == 100 && data != null) {
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            if (result != null && result.size() > 0) {
                for (LocalMedia localMedia : result) {
                    // Each watermarked image is uploaded by the presenter with the request code as
                    // its tag, and the returned uri arrives in uploadSuccess.
                    if (localMedia != null && !TextUtils.isEmpty(localMedia.getWatermarkPath()))
                        getPresenter().uploadFile(requestCode, new File(localMedia.getWatermarkPath()), orderId);
                }
            }
        } else if (requestCode == OUTPACKAGE && data != null) {
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            if (result != null && result.size() > 0) {
                for (LocalMedia localMedia : result) {
                    if (localMedia != null && !TextUtils.isEmpty(localMedia.getWatermarkPath())) {
                        UpdateMorePicBean bean = new UpdateMorePicBean();
                        bean.filepath = localMedia.getWatermarkPath();
                        // New entries start with only a filepath, since they have no fileUrl until
                        // their upload succeeds.
                        selectList.add(bean);
                    }
                }
            }
            // Slots are recomputed from the list size; for example, one existing photo plus two
            // new ones gives 0.
            mCount = 3 - selectList.size();
            mPhotoAdapter.setList(selectList);
            // Every entry still without a fileUrl is uploaded under its own index, so each result
            // is written back to that entry.
            for (int i = 0; i < selectList.size(); i++) {
                if (TextUtils.isEmpty(selectList.get(i).fileUrl))
                    uploadFile(new File(selectList.get(i).filepath), orderId, i);
            }
        } else if (requestCode == Gpsutils.REQUEST_CODE_GPS) {
            LogUtils.e("kds", "onActivityResult--定位服务设置页面返回");
            getLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending read and nulling the handler keeps a read that is already running
        // from scheduling another.
        if(mHandler != null)
            mHandler.removeCallbacks(locationRunnable);
        mHandler = null;
        mRunnableCount = 0;
    }

    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> uploadResult) {
        // The tag is not checked, and a response with an empty uri is ignored; otherwise the uri
        // is appended to the in-home panorama list.
        if (uploadResult != null && uploadResult.getData() != null && !TextUtils.isEmpty(uploadResult.getData().uri)) {
            if (mPanoramaList == null)
                mPanoramaList = new ArrayList<>();
            mPanoramaList.add(uploadResult.getData().uri);
            cw_panorama.getPicAdapter().setList(mPanoramaList);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main_house_baseinfo;
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    /**
     * The request code for house panorama photos, kept separate from 100.
     */
    private static final int OUTPACKAGE = 106;
    /**
     * Records the grid position of the most recent house photo camera tap.
     */
    private int mPos = 0;
}
