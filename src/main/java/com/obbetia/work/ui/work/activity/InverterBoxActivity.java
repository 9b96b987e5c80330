/*
 * Shows and edits one inverter record of a work order: linked houses, collector and inverter
 * serials, a component count, tilt and azimuth values with photos, nameplate and registration
 * photos, and string voltage rows. initView wires the views and, when a guid is given, asks the
 * presenter for details; getDetailedInfoSuccess then runs queryCache, which may overlay a locally
 * cached draft before renderingData fills the screen. Scanner and sub-screens answer through
 * onActivityResult, photos return through uploadSuccess, and photo changes rewrite the draft
 * through updateCache. orderState switches between editable, read-only, rectification and
 * info-change behaviour.
 */
package com.obbetia.work.ui.work.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.obbetia.base.string.SpanUtil;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.BoxBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.bean.WorkPicInfo;
import com.obbetia.work.ui.work.adapter.PowerDistributionXNbqAdapter;
import com.obbetia.work.ui.work.adapter.SeriesVoltageAdapter;
import com.obbetia.work.ui.work.adapter.WorkPicAdapter;
import com.obbetia.work.ui.work.bean.PowerDistributionNbqInfo;
import com.obbetia.work.ui.work.bean.SeriesVoltageModel;
import com.obbetia.work.ui.work.presenter.InverterBoxPresenter;
import com.obbetia.work.ui.work.view.CustomWorkProcessItemView;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.utils.LiteOrmDBUtil;
import com.obbetia.work.utils.PicUtils;
import com.obbetia.work.view.popup.EditSNPopup;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own presenter UI, so getDetailedInfoSuccess, commitSuccess and uploadSuccess are
 * delivered to this instance.
 */
public class InverterBoxActivity extends BaseActivity<InverterBoxPresenter, InverterBoxPresenter.InverterBoxUI> implements InverterBoxPresenter.InverterBoxUI {
    /**
     * Shows mHouseList; a house whose status is 1 counts as linked.
     */
    private PowerDistributionXNbqAdapter mHouseAdapter;
    @BindView(R.id.common_title_bar)
    CommonTitleLayout common_title_bar;
    @BindView(R.id.cl_rectify)
    LinearLayout cl_rectify;
    @BindView(R.id.tv_rectify_content)
    TextView tv_rectify_content;
    @BindView(R.id.tv_rejected_reason)
    TextView tv_rejected_reason;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_sn_collector)
    LinearLayout llSnCollector;
    @BindView(R.id.ll_inverter)
    LinearLayout llInverter;
    /**
     * Single handler for all eight bound click targets. Every branch except commit returns at once
     * when orderState is order_state_view or order_state_rectification_and_view; the commit branch
     * has no such state check of its own.
     */
    @OnClick({R.id.tv_scan_collector, R.id.tv_scan_inverter, R.id.tv_add_series_voltage, R.id.tv_input_sn_collector, R.id.tv_input_sn_inverter, R.id.iv_more_collector, R.id.iv_more_inverter, R.id.tv_commit})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_scan_collector:
                if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view")))
                    return;
                toQRCode(SCAN_CODE_COLLECTOR);
                break;
            case R.id.tv_scan_inverter:
                if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view")))
                    return;
                toQRCode(SCAN_CODE_INVERTER);
                break;
            case R.id.tv_add_series_voltage:
                if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view")))
                    return;
                bundle = new Bundle();
                bundle.putString("orderId", orderId);
                JumperUtils.JumpToForResult(this, AddSeriesVoltageActivity.class, RESULT_SERIES_VOLTAGE, bundle);
                break;
            case R.id.iv_more_collector:
                if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view")))
                    return;
                // The popup is shown first and then given its request code and the current serial;
                // its update and delete callbacks set in initView act on that code.
                new XPopup.Builder(this)
                        .asCustom(editSNPopup).show();
                editSNPopup.setContent(SCAN_CODE_RE_COLLECTOR, mSNCollector);
                break;
            case R.id.iv_more_inverter:
                if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view")))
                    return;
                new XPopup.Builder(this)
                        .asCustom(editSNPopup).show();
                editSNPopup.setContent(SCAN_CODE_RE_INVERTER, mSNInverter);
                break;
            case R.id.tv_commit:
                // Collects the shGuid of every house with status 1; with none linked, commit stops
                // with a toast.
                List<String> shGuids = new ArrayList<>();
                if (mHouseList != null && mHouseList.size() > 0) {
                    for (PowerDistributionNbqInfo info : mHouseList) {
                        if (info.status == 1)
                            shGuids.add(info.shGuid);
                    }
                }
                if (shGuids.size() == 0) {
                    WorkToastUtils.showShort("请先关联房屋~");
                    return;
                }
                // Serials entered by hand come back without the scan-time length check, so the
                // 50-character limit is applied again here; a null serial passes.
                if (mSNInverter != null && mSNInverter.length() > 50) {
                    WorkToastUtils.showLong(mSNInverter + "\n\nSN数据错误，请重新扫描或选择手动输入~");
                    return;
                }
                if (mSNCollector != null && mSNCollector.length() > 50) {
                    WorkToastUtils.showLong(mSNCollector + "\n\nSN数据错误，请重新扫描或选择手动输入~");
                    return;
                }
                // The component count must be present and non-zero before anything else about
                // angles or photos is checked.
                if (TextUtils.isEmpty(et_nb_related_num.getText().toString()) || Integer.parseInt(et_nb_related_num.getText().toString()) == 0) {
                    WorkToastUtils.showShort("请先输入逆变器关联组件数量~");
                    return;
                }
                String dip = et_dip.getText().toString();
                if (TextUtils.isEmpty(dip)) {
                    WorkToastUtils.showShort("请先输入房屋组件倾角~");
                    return;
                }
                // Only the first entry of each single-photo list is sent, and an empty first entry
                // counts as missing.
                if (mDipList == null || mDipList.size() == 0 || TextUtils.isEmpty(mDipList.get(0))) {
                    WorkToastUtils.showShort("请先上传房屋组件倾角照片~");
                    return;
                }
                String azimuth = et_azimuth.getText().toString();
                if (TextUtils.isEmpty(azimuth)) {
                    WorkToastUtils.showShort("请先输入房屋组件方位角~");
                    return;
                }
                if (mAzimuthList == null || mAzimuthList.size() == 0 || TextUtils.isEmpty(mAzimuthList.get(0))) {
                    WorkToastUtils.showShort("请先上传房屋组件方位角照片~");
                    return;
                }
                // Nameplate photos are required, and sent, only for cooperateCompanyType 3, 9, 10
                // or 12, the same set that makes cl_name visible.
                if (cooperateCompanyType == 3 || cooperateCompanyType == 10 || cooperateCompanyType == 9 || cooperateCompanyType == 12) {
                    if (mNameList == null || mNameList.size() == 0) {
                        WorkToastUtils.showShort("请先上传逆变器铭牌照片~");
                        return;
                    }
                }
                if (mNbList == null || mNbList.size() == 0 || TextUtils.isEmpty(mNbList.get(0))) {
                    WorkToastUtils.showShort("请先上传逆变器接插头制作近照~");
                    return;
                }
                if (serials == null || serials.size() == 0) {
                    WorkToastUtils.showShort("请先添加组串电压信息~");
                    return;
                }

                // Rows deleted in del() that already had a server guid were marked status 3 and
                // kept in serialsDel. They are appended to a copy here so the server receives the
                // removals together with the remaining rows.
                List<SeriesVoltageModel> commitSerials = new ArrayList<>(serials);
                if(serialsDel!=null&&serialsDel.size()>0){
                    commitSerials.addAll(serialsDel);
                }
                BoxBean commitBean = new BoxBean();
                commitBean.orderGuid = orderId;
                commitBean.guid = guid;
                commitBean.shGuids = shGuids;
                // Example: count text "12", tilt "30" and azimuth "180" become 12, 30 and 180 in
                // the bean.
                commitBean.zjNum = Integer.parseInt(et_nb_related_num.getText().toString());
                commitBean.cjSn = mSNCollector;
                commitBean.nbSn = mSNInverter;
                commitBean.obliqueNum = Integer.parseInt(dip);
                commitBean.obliquePic = mDipList.get(0);
                commitBean.positionNum = Integer.parseInt(azimuth);
                commitBean.positionPic = mAzimuthList.get(0);
                if (cooperateCompanyType == 3 || cooperateCompanyType == 10 || cooperateCompanyType == 9 || cooperateCompanyType == 12) {
                    commitBean.nameplateList = mNameList;
                }
                commitBean.nbPic = mNbList.get(0);
                commitBean.serials = commitSerials;
                // The registration screenshot is optional; registPic stays unset when its list is
                // empty.
                if (manufacturerList != null && manufacturerList.size() > 0 && !TextUtils.isEmpty(manufacturerList.get(0)))
                    commitBean.registPic = manufacturerList.get(0);
                // This local flag, not the field, picks the presenter's commit path, and only
                // order_state_rectification sets it.
                boolean isRectify = false;
                if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_rectification"))
                    isRectify = true;
                if (isRectify) {
                    commitBean.guid = guid;
                }
                // The reply arrives in commitSuccess.
                getPresenter().commit(isRectify, commitBean);
                break;
            case R.id.tv_input_sn_collector:
                if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view")))
                    return;
                // Opens manual entry with no preset text; the result returns under
                // SCAN_CODE_RE_COLLECTOR, the same code the popup's edit uses.
                JumperUtils.JumpToForResult(this, UpdateSNActivity.class, SCAN_CODE_RE_COLLECTOR);
                break;
            case R.id.tv_input_sn_inverter:
                if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view")))
                    return;
                JumperUtils.JumpToForResult(this, UpdateSNActivity.class, SCAN_CODE_RE_INVERTER);
                break;
        }
    }

    @BindView(R.id.tv_sn_collector)
    TextView tvSnCollector;
    @BindView(R.id.iv_more_collector)
    ImageView ivMoreCollector;
    @BindView(R.id.rl_sn_collector)
    RelativeLayout rlSnCollector;
    @BindView(R.id.tv_input_sn_collector)
    TextView tv_input_sn_collector;
    @BindView(R.id.tv_sn_inverter)
    TextView tvSnInverter;
    @BindView(R.id.iv_more_inverter)
    ImageView ivMoreInverter;
    @BindView(R.id.rl_sn_inverter)
    RelativeLayout rlSnInverter;
    @BindView(R.id.tv_input_sn_inverter)
    TextView tv_input_sn_inverter;
    private EditSNPopup editSNPopup;
    @BindView(R.id.tv_add_series_voltage)
    TextView tv_add_series_voltage;
    private SeriesVoltageAdapter mSeriesVoltageAdapter;
    @BindView(R.id.rv_series_voltage)
    RecyclerView rv_series_voltage;
    @BindView(R.id.et_dip)
    EditText et_dip;
    @BindView(R.id.et_azimuth)
    EditText et_azimuth;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.tv_title_nb_related_num)
    TextView tv_title_nb_related_num;
    @BindView(R.id.et_nb_related_num)
    EditText et_nb_related_num;
    @BindView(R.id.cl_dip)
    CustomWorkProcessItemView cl_dip;
    @BindView(R.id.cl_azimuth)
    CustomWorkProcessItemView cl_azimuth;
    @BindView(R.id.cl_nb)
    CustomWorkProcessItemView cl_nb;
    @BindView(R.id.cl_manufacturer)
    CustomWorkProcessItemView cl_manufacturer;
    @BindView(R.id.cl_name)
    CustomWorkProcessItemView cl_name;

    /**
     * Set in initView for both rectification states and passed to getDetailedInfo.
     */
    boolean isRectify;
    /**
     * Request codes for the scanner (128, 129), manual serial entry or edit (130, 131) and adding
     * or editing a voltage row (132, 133); onActivityResult treats any other code as a photo
     * request.
     */
    private final int SCAN_CODE_COLLECTOR = 128;
    private final int SCAN_CODE_INVERTER = 129;
    private final int SCAN_CODE_RE_COLLECTOR = 130;
    private final int SCAN_CODE_RE_INVERTER = 131;
    private final int RESULT_SERIES_VOLTAGE = 132;
    private final int RESULT_SERIES_VOLTAGE_MODIFY = 133;
    /**
     * orderId and guid, together with userToken, key the local draft; orderId also goes with
     * uploads and commit.
     */
    private String orderId;
    private String guid;
    private String mSNInverter;
    private String mSNCollector;
    private BoxBean model;
    /**
     * Houses shown in rv_house; status 1 marks a house as linked, both for commit and for the
     * draft's mShGuids.
     */
    private List<PowerDistributionNbqInfo> mHouseList = new ArrayList<>();
    /**
     * Photo request codes double as upload tags: onActivityResult passes the code to uploadFile
     * and uploadSuccess routes the returned URL by it, for example 121 to mDipList.
     */
    private static final int REQUEST_CODE_DIP = 121;
    private static final int REQUEST_CODE_AZIMUTH = 122;
    private static final int TAKEPHOTO2 = 126;
    /**
     * Photo URL lists handed to the picture adapters in initView; renderingData clears and refills
     * them in place and then pushes them with setList.
     */
    private List<String> mDipList = new ArrayList<>();
    private List<String> mAzimuthList = new ArrayList<>();
    private List<String> mNbList = new ArrayList<>();
    private static final int TAKEPHOTO_T = 138;
    private List<String> manufacturerList = new ArrayList<>();
    private static final int TAKEPHOTO_NAME = 139;
    private List<String> mNameList = new ArrayList<>();
    /**
     * Voltage rows on screen; renderingData may replace it with model.serials.
     */
    private List<SeriesVoltageModel> serials = new ArrayList<>();
    /**
     * Rows removed in the adapter that already had a server guid, kept with status 3 so commit can
     * send them as removals.
     */
    private List<SeriesVoltageModel> serialsDel = new ArrayList<>();
    /**
     * Intent extra; 1 means viewing details, which skips both the draft read and the draft write.
     */
    private int status;
    /**
     * Taken from the detail response; 3, 9, 10 and 12 turn on the nameplate section and its rules.
     */
    private int cooperateCompanyType;
    /**
     * Registration screenshot URL stored in the draft; set on upload and when rendering.
     */
    private String registPic;

    @Override
    protected InverterBoxPresenter createPresenter() {
        return new InverterBoxPresenter();
    }


    private String buprGuid;

    @Override
    protected InverterBoxPresenter.InverterBoxUI getUI() {
        return this;
    }

    /**
     * Intent values are read first because the photo listeners, the voltage listener and the
     * detail request all use them. Adapters are created before getDetailedInfo is requested, since
     * its success path ends in renderingData, which refreshes them.
     */
    @Override
    protected void initView() {
        super.initView();
        tvCommit.setSelected(true);
        buprGuid = getIntent().getStringExtra("buprGuid");
        orderId = getIntent().getStringExtra("orderId");
        status = getIntent().getIntExtra("status", 0);
        guid = getIntent().getStringExtra("guid");
        String title = getIntent().getStringExtra("title");
        // Falls back to a default title when the intent has none.
        common_title_bar.initTitle(TextUtils.isEmpty(title) ? "逆变器" : title);
        common_title_bar.initBackButton(v -> {
            finish();
        });
        mHouseAdapter = new PowerDistributionXNbqAdapter();
        rv_house.setAdapter(mHouseAdapter);
        //扫码
        SpanUtil.create().addSection("扫码有问题？点击手动录入").setForeColor("手动录入", Color.parseColor("#00C0C0")).showIn(tv_input_sn_collector);
        //扫码
        SpanUtil.create().addSection("扫码有问题？点击手动录入").setForeColor("手动录入", Color.parseColor("#00C0C0")).showIn(tv_input_sn_inverter);
        //倾角照片
        initPic(cl_dip, 1, "",
                "组件倾角照片", mDipList, "组件倾角照片", "组件倾角示例图"
                , "", "https://www.pv-samples.example/shilitu/zujian_dip.png", REQUEST_CODE_DIP);
        //方位角照片
        initPic(cl_azimuth, 1, "",
                "组件方位角照片", mAzimuthList, "组件方位角照片", "组件方位角示例图"
                , "", "https://www.pv-samples.example/shilitu/zujian_azimuth.png", REQUEST_CODE_AZIMUTH);
        //逆变器接头制作近照
        initPic(cl_nb, 1, "逆变器接插头制作近照",
                "拍摄逆变器接插头制作近照", mNbList, "逆变器接插头制作近照片", "逆变器接插头制作近照示例图"
                , "", "https://www.pv-samples.example/shilitu/nbq.jpeg", TAKEPHOTO2);
        //逆变器铭牌照片
        initPic(cl_name, 3, "逆变器铭牌",
                "拍摄逆变器铭牌照片（最多三张）", mNameList, "逆变器铭牌照片", "逆变器铭牌示例图"
                , "拍照要求：清晰拍摄用户电站施工安装现场逆变器侧面铭牌照片，能清楚看到逆变器相关的所有信息。"
                , "https://www.pv-samples.example/shilitu/nbq_name.png", TAKEPHOTO_NAME);
        //逆变器厂商平台注册截图
        mManufacturerRefs.add("https://www.pv-samples.example/shilitu/zc-yg.jpeg");
        mManufacturerRefs.add("https://www.pv-samples.example/shilitu/zc-jl.jpeg");
        cl_manufacturer.init("厂商平台电站注册截图", "非古瑞瓦特品牌逆变器均需上传厂商平台电站注册截图", "厂商平台电站注册截图示例图"
                , "施工完成后阳光逆变器和锦浪逆变器需要在对应的厂家APP平台注册用户电站，并将注册完成的电站信息截图上传", mManufacturerRefs);
        //逆变器厂商平台注册截图
        cl_manufacturer.initPicAdapter("厂商平台电站注册截图", 1, manufacturerList, new WorkPicAdapter.TakePhotoListener() {
            // The registration screenshot is picked from the gallery, one image, instead of the
            // camera; it returns under TAKEPHOTO_T.
            @Override
            public void takePhoto(int pos) {
                if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view")))
                    return;
                PicUtils.openGalleryWithWatermark(InverterBoxActivity.this, 1, TAKEPHOTO_T);
            }

            // Called when a picture is removed; the draft is rewritten from the current lists and
            // fields.
            @Override
            public void remove() {
                updateCache();
            }
        });

        // Info-change mode hides commit, both serial edit icons, both scan rows and the
        // add-voltage button.
        if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view_info_change")) {
            tvCommit.setVisibility(View.GONE);
            ivMoreCollector.setVisibility(View.GONE);
            ivMoreInverter.setVisibility(View.GONE);
            llSnCollector.setVisibility(View.GONE);
            llInverter.setVisibility(View.GONE);
            tv_add_series_voltage.setVisibility(View.GONE);
        }
        // The two view states grey out and disable commit; every other state enables it.
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            tvCommit.setSelected(false);
            tvCommit.setClickable(false);
        } else {
            tvCommit.setSelected(true);
            tvCommit.setClickable(true);
        }

        mSeriesVoltageAdapter = new SeriesVoltageAdapter(this);
        rv_series_voltage.setAdapter(mSeriesVoltageAdapter);
        mSeriesVoltageAdapter.setOnItemClickListener(new SeriesVoltageAdapter.OnItemClickListener() {
            // Editing is blocked in the three viewing states. The row index is saved in model.pos
            // so the edited row returned under RESULT_SERIES_VOLTAGE_MODIFY replaces the row at
            // that index.
            @Override
            public void onClick(SeriesVoltageModel model, int pos) {
                if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view") || TextUtils.equals(orderState, "order_state_view_info_change")))
                    return;
                model.pos = pos;
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putSerializable("seriesVoltageInfo", model);
                JumperUtils.JumpToForResult(InverterBoxActivity.this, AddSeriesVoltageActivity.class, RESULT_SERIES_VOLTAGE_MODIFY, bundle);
            }

            // Rows with a server guid are remembered as deletions before being removed by index.
            // The add button hides only when exactly 24 rows remain afterwards.
            @Override
            public void del(SeriesVoltageModel model, int pos) {
                if(!TextUtils.isEmpty(model.guid)){
                    model.status=3;
                    serialsDel.add(model);
                }
                if (serials != null && serials.size() > 0) {
                    serials.remove(pos);
                }
                mSeriesVoltageAdapter.refresh(serials);
                if (serials != null && serials.size() == 24) {//最多添加24条记录
                    tv_add_series_voltage.setVisibility(View.GONE);
                } else {
                    tv_add_series_voltage.setVisibility(View.VISIBLE);
                }
            }
        });
        // Both rectification states show the rectify panel and set isRectify; the view states and
        // every other state hide it.
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_rectification") || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            cl_rectify.setVisibility(View.VISIBLE);
            isRectify = true;
        } else if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_view_info_change"))) {
            cl_rectify.setVisibility(View.GONE);
            isRectify = false;
        } else {
            cl_rectify.setVisibility(View.GONE);
            isRectify = false;
        }
        // Details are requested only when a guid was given; their success callback is what goes on
        // to read the draft and render.
        if (!TextUtils.isEmpty(guid)) {
            getPresenter().getDetailedInfo(isRectify, guid);
        }
        editSNPopup = new EditSNPopup(this);
        editSNPopup.setOptionListener(new EditSNPopup.OptionListener() {
            // pos is the request code passed to setContent (130 or 131), so UpdateSNActivity's
            // result lands in the matching branch of onActivityResult with the old serial preset
            // as content.
            @Override
            public void update(int pos, String content) {
                Bundle bundle = new Bundle();
                bundle.putString("content", content);
                JumperUtils.JumpToForResult(InverterBoxActivity.this, UpdateSNActivity.class, pos, bundle);
            }

            // Clears the chosen serial and swaps its display back to the scan row; the draft is
            // not rewritten here.
            @Override
            public void delete(int pos, String content) {
                if (pos == SCAN_CODE_RE_COLLECTOR) {
                    mSNCollector = "";
                    llSnCollector.setVisibility(View.VISIBLE);
                    rlSnCollector.setVisibility(View.GONE);

                } else if (pos == SCAN_CODE_RE_INVERTER) {
                    mSNInverter = "";
                    llInverter.setVisibility(View.VISIBLE);
                    rlSnInverter.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Stores the response as model and applies company-specific settings before queryCache;
     * cooperateCompanyType must be set first because queryCache and later updateCache check it for
     * nameplate photos. The azimuth hint widens when any of the three flags is set. queryCache
     * runs even for an empty response, and renders then only if a cached draft creates a model.
     */
    @Override
    public void getDetailedInfoSuccess(BaseBeans<BoxBean> responseBean) {
        if (responseBean != null && responseBean.getData() != null) {
            model = responseBean.getData();
            et_azimuth.setHint(model.isSolar || model.isOrdinaryPro || model.isYueYang ? "输入90-270度范围" : "输入120-240度范围");
            cooperateCompanyType = model.cooperateCompanyType;
            //指定合作公司类型需上传逆变器铭牌照片
            cl_name.setVisibility(cooperateCompanyType == 3 || cooperateCompanyType == 10 || cooperateCompanyType == 9 || cooperateCompanyType == 12 ? View.VISIBLE : View.GONE);
            tv_rectify_content.setText(TextUtils.isEmpty(model.verifyRemark) ? "" : model.verifyRemark);
            if (tv_rejected_reason != null) {
                tv_rejected_reason.setText(TextUtils.isEmpty(model.vrcStr) ? "" : "驳回原因：" + model.vrcStr);
                tv_rejected_reason.setVisibility(TextUtils.isEmpty(model.vrcStr) ? View.GONE : View.VISIBLE);
            }
        }
        queryCache();
    }

    /**
     * On a successful result the screen closes and the draft for this guid is deleted, so the
     * record next opens from server data.
     */
    @Override
    public void commitSuccess(BaseBeans baseBean) {
        if (ResultUtils.getResult(baseBean)) {
            finish();
            WorkToastUtils.showShort("提交成功");
            LiteOrmDBUtil.deleteWhere(userToken, orderId, "guid", guid, BoxBean.class);
        }
    }

    /**
     * tag is the photo request code given to uploadFile. The URL is appended to the matching list
     * and pushed to that section's adapter, then the whole draft is saved; a response without data
     * or uri changes nothing. For TAKEPHOTO_T registPic also takes the URL, which is what
     * updateCache stores.
     */
    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> responseBean) {
        if (responseBean.getData() != null && !TextUtils.isEmpty(responseBean.getData().uri)) {
            String url = responseBean.getData().uri;
            if (tag == TAKEPHOTO2) {
                mNbList.add(url);
                if (cl_nb.getPicAdapter() != null)
                    cl_nb.getPicAdapter().setList(mNbList);
            } else if (tag == TAKEPHOTO_T) {
                registPic = url;
                manufacturerList.add(url);
                if (cl_manufacturer.getPicAdapter() != null)
                    cl_manufacturer.getPicAdapter().setList(manufacturerList);
            } else if (tag == REQUEST_CODE_DIP) {
                mDipList.add(url);
                if (cl_dip.getPicAdapter() != null)
                    cl_dip.getPicAdapter().setList(mDipList);
            } else if (tag == REQUEST_CODE_AZIMUTH) {
                mAzimuthList.add(url);
                if (cl_azimuth.getPicAdapter() != null)
                    cl_azimuth.getPicAdapter().setList(mAzimuthList);
            } else if (tag == TAKEPHOTO_NAME) {
                mNameList.add(url);
                if (cl_name.getPicAdapter() != null)
                    cl_name.getPicAdapter().setList(mNameList);
            }
            updateCache();
        }
    }

    /**
     * Sets up one photo section: titles and a sample picture, then a picture adapter over mPicList
     * with mPicCount as its count. Taking a photo is blocked in the two view states; otherwise the
     * camera result returns under requestCode, which becomes the upload tag.
     */
    private void initPic(CustomWorkProcessItemView mClView, int mPicCount, String mTitle, String mSubTitle, List<String> mPicList
            , String mPreviewPicTitle, String mRefTitle, String mRefDes, String mRefPic, int requestCode) {
        mClView.init(mTitle, mSubTitle, mRefTitle, mRefDes, mRefPic);
        mClView.initPicAdapter(mPreviewPicTitle, mPicCount, mPicList, new WorkPicAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int pos) {
                if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view")))
                    return;
                PicUtils.takeAPictureWithWatermark(InverterBoxActivity.this, requestCode);
            }

            @Override
            public void remove() {
                updateCache();
            }
        });
    }


    /**
     * Starts the scanner with a config that also decodes barcodes; the text comes back to
     * onActivityResult under request as codedContent.
     */
    private void toQRCode(int request) {
        Intent intent = new Intent(this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);
        config.setShake(true);
        config.setDecodeBarCode(true);
        config.setReactColor(R.color.colorAccent);
        config.setFrameLineColor(R.color.colorAccent);
        config.setScanLineColor(R.color.colorAccent);
        config.setFullScreenScan(true);
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, request);
    }

    /**
     * Cancelled results and results without data are ignored. Voltage rows and serials use
     * explicit codes; any other code is taken as a photo request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
             if (requestCode == RESULT_SERIES_VOLTAGE) {
                // A new row is appended; the add button hides once the list reaches exactly 24.
                SeriesVoltageModel model = (SeriesVoltageModel) data.getSerializableExtra("seriesVoltageInfo");
                if (model != null) {
                    if (this.serials == null)
                        this.serials = new ArrayList<>();
                    this.serials.add(model);
                    mSeriesVoltageAdapter.refresh(this.serials);
                    if (this.serials != null && this.serials.size() == 24) {//最多添加24条记录
                        tv_add_series_voltage.setVisibility(View.GONE);
                    } else {
                        tv_add_series_voltage.setVisibility(View.VISIBLE);
                    }
                }
            } else if (requestCode == RESULT_SERIES_VOLTAGE_MODIFY) {
                SeriesVoltageModel model = (SeriesVoltageModel) data.getSerializableExtra("seriesVoltageInfo");
                if (model != null) {
                    LogUtils.e("kds", "onActivityResult--position:" + model.pos);
                    // Replaces the row at the index saved in pos; an index outside the list leaves
                    // the rows unchanged.
                    if (this.serials != null && this.serials.size() > 0 && this.serials.size() > model.pos) {
                        this.serials.remove(model.pos);
                        this.serials.add(model.pos, model);
                        mSeriesVoltageAdapter.refresh(this.serials);
                    }
                    if (this.serials != null && this.serials.size() == 24) {//最多添加24条记录
                        tv_add_series_voltage.setVisibility(View.GONE);
                    } else {
                        tv_add_series_voltage.setVisibility(View.VISIBLE);
                    }
                }
            } else if (requestCode == SCAN_CODE_COLLECTOR) {
                String result = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(result)) {
                    // Example: a scan of "SN123, abc" keeps the text before the first comma,
                    // trimmed, giving "SN123"; text over 50 characters is refused with a toast and
                    // nothing is stored.
                    if (result.length() > 50) {
                        WorkToastUtils.showLong(result + "\n\nSN数据错误，请重新扫描或选择手动输入");
                        return;
                    }
                    if (result.contains(",")) {
                        mSNCollector = result.substring(0, result.indexOf(",")).trim();
                    } else {
                        mSNCollector = result.trim();
                    }
                    llSnCollector.setVisibility(View.GONE);
                    rlSnCollector.setVisibility(View.VISIBLE);
                    tvSnCollector.setText(mSNCollector);
                }
            } else if (requestCode == SCAN_CODE_INVERTER) {
                String result = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(result)) {
                    if (result.length() > 50) {
                        WorkToastUtils.showLong(result + "\n\nSN数据错误，请重新扫描或选择手动输入");
                        return;
                    }
                    if (result.contains(",")) {
                        mSNInverter = result.substring(0, result.indexOf(",")).trim();
                    } else {
                        mSNInverter = result.trim();
                    }
                    llInverter.setVisibility(View.GONE);
                    rlSnInverter.setVisibility(View.VISIBLE);
                    tvSnInverter.setText(mSNInverter);
                }
            } else if (requestCode == SCAN_CODE_RE_COLLECTOR) {
                // Manual entry or edit results are stored as returned, without the comma split or
                // length check; commit applies the length check instead.
                String result = data.getStringExtra("content");
                if (!TextUtils.isEmpty(result)) {
                    mSNCollector = result;
                    llSnCollector.setVisibility(View.GONE);
                    rlSnCollector.setVisibility(View.VISIBLE);
                    tvSnCollector.setText(mSNCollector);
                }
            } else if (requestCode == SCAN_CODE_RE_INVERTER) {
                String result = data.getStringExtra("content");
                if (!TextUtils.isEmpty(result)) {
                    mSNInverter = result;
                    llInverter.setVisibility(View.GONE);
                    rlSnInverter.setVisibility(View.VISIBLE);
                    tvSnInverter.setText(mSNInverter);
                }
            } else {
                // Reached for 121, 122, 126, 138 and 139; each picked image that has a watermark
                // path is uploaded with the request code as its tag.
                List<LocalMedia> mSelectList = PictureSelector.obtainSelectorList(data);
                if (mSelectList != null && mSelectList.size() > 0) {
                    for (LocalMedia local : mSelectList) {
                        if (local != null && !TextUtils.isEmpty(local.getWatermarkPath())) {
                            getPresenter().uploadFile(requestCode, new File(local.getWatermarkPath()), orderId);
                        }
                    }
                }
            }
        }
    }

    /**
     * Read-only and rectification contexts render server data directly. Otherwise the draft for
     * userToken, orderId and guid is laid over model field by field, skipping empty strings and
     * non-positive numbers, so a cached 0 never replaces a server value.
     */
    private void queryCache() {
        if (status == 1) {
            //代表查看详情
            renderingData();
            return;
        }
        List models;
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_rectification") || TextUtils.equals(orderState, "order_state_rectification_and_view") || TextUtils.equals(orderState, "order_state_view"))) {
            //代表整改详情，直接渲染数据
            renderingData();
            return;
        }
        models = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, "guid", guid, BoxBean.class);
        LogUtils.e("kds", getLocalClassName() + "--queryCache:" + models.toString());
        if (models.size() > 0 && models.get(0) != null) {
            BoxBean cache = (BoxBean) models.get(0);
            if (model == null)
                model = new BoxBean();
            if (!TextUtils.isEmpty(cache.mShGuids) && model.shDetails != null && model.shDetails.size() > 0) {
                // mShGuids is stored like "a,b,"; split drops the trailing empty piece, giving
                // ["a","b"], and each house with a matching shGuid gets status 1.
                String[] shGuids = cache.mShGuids.split(",");
                if (shGuids.length > 0)
                    for (PowerDistributionNbqInfo info : model.shDetails) {
                        if (info != null && !TextUtils.isEmpty(info.shGuid)) {
                            for (String guid : shGuids) {
                                if (!TextUtils.isEmpty(guid)) {
                                    if (TextUtils.equals(guid, info.shGuid)) {
                                        info.status = 1;
                                        break;
                                    }
                                }
                            }
                        }
                    }
            }
            if (!TextUtils.isEmpty(cache.nbSn))
                model.nbSn = cache.nbSn;
            if (!TextUtils.isEmpty(cache.cjSn))
                model.cjSn = cache.cjSn;
            if (cache.zjNum > 0)
                model.zjNum = cache.zjNum;
            if (cache.obliqueNum > 0)
                model.obliqueNum = cache.obliqueNum;
            if (!TextUtils.isEmpty(cache.obliquePic))
                model.obliquePic = cache.obliquePic;
            if (cache.positionNum > 0)
                model.positionNum = cache.positionNum;
            if (!TextUtils.isEmpty(cache.positionPic))
                model.positionPic = cache.positionPic;
            if (!TextUtils.isEmpty(cache.nbPic))
                model.nbPic = cache.nbPic;
            if (!TextUtils.isEmpty(cache.registPic))
                model.registPic = cache.registPic;
            // Nameplate photos are restored only for the nameplate company types, from cached
            // entries of type 1 with a non-empty title, replacing the server list.
            if ((cooperateCompanyType == 3 || cooperateCompanyType == 10 || cooperateCompanyType == 9 || cooperateCompanyType == 12) && cache.mNamePics != null && cache.mNamePics.size() > 0) {
                if (model.nameplateList != null)
                    model.nameplateList.clear();
                else
                    model.nameplateList = new ArrayList<>();
                for (WorkPicInfo info : cache.mNamePics) {
                    if (info != null && !TextUtils.isEmpty(info.getTitle()) && info.type == 1)
                        model.nameplateList.add(info.getTitle());
                }
            }
        }
        renderingData();
    }

    /**
     * Skipped in the same contexts in which queryCache ignores the draft. Builds a fresh BoxBean
     * from the screen, writing unset values as 0 or an empty string, which queryCache then skips.
     * Its callers run after a photo upload or removal, so text and serial changes are saved only
     * with the next such call.
     */
    private void updateCache() {
        if (status == 1)
            //代表查看详情
            return;
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_rectification") || TextUtils.equals(orderState, "order_state_rectification_and_view") || TextUtils.equals(orderState, "order_state_view")))
            //代表整改详情
            return;
        // Deleting first keeps a second row for the same key from being added beside the old one.
        LiteOrmDBUtil.deleteWhere(userToken, orderId, "guid", guid, BoxBean.class);
        BoxBean updateBean = new BoxBean();
        updateBean.accessToken = userToken;
        updateBean.orderGuid = orderId;
        updateBean.guid = guid;
        updateBean.mShGuids = "";
        // Example: linked houses a and b give mShGuids "a,b,".
        if (mHouseList != null && mHouseList.size() > 0) {
            for (PowerDistributionNbqInfo info : mHouseList) {
                if (info != null && !TextUtils.isEmpty(info.shGuid) && info.status == 1) {
                    updateBean.mShGuids = updateBean.mShGuids + info.shGuid + ",";
                }
            }
        }
        updateBean.nbSn = mSNInverter;
        updateBean.cjSn = mSNCollector;
        if (!TextUtils.isEmpty(et_nb_related_num.getText().toString()) && Integer.parseInt(et_nb_related_num.getText().toString()) > 0) {
            updateBean.zjNum = Integer.parseInt(et_nb_related_num.getText().toString());
        } else {
            updateBean.zjNum = 0;
        }
        if (!TextUtils.isEmpty(et_dip.getText().toString())) {
            updateBean.obliqueNum = Integer.parseInt(et_dip.getText().toString());
        } else {
            updateBean.obliqueNum = 0;
        }
        if (mDipList != null && mDipList.size() > 0 && !TextUtils.isEmpty(mDipList.get(0))) {
            updateBean.obliquePic = mDipList.get(0);
        } else {
            updateBean.obliquePic = "";
        }
        if (!TextUtils.isEmpty(et_azimuth.getText().toString())) {
            updateBean.positionNum = Integer.parseInt(et_azimuth.getText().toString());
        } else {
            updateBean.positionNum = 0;
        }
        if (mAzimuthList != null && mAzimuthList.size() > 0 && !TextUtils.isEmpty(mAzimuthList.get(0))) {
            updateBean.positionPic = mAzimuthList.get(0);
        } else {
            updateBean.positionPic = "";
        }
        if (mNbList != null && mNbList.size() > 0 && !TextUtils.isEmpty(mNbList.get(0))) {
            updateBean.nbPic = mNbList.get(0);
        } else {
            updateBean.nbPic = "";
        }
        // Uses the registPic field rather than manufacturerList, so it keeps the last uploaded or
        // rendered URL.
        updateBean.registPic = registPic;
        if (cooperateCompanyType == 3 || cooperateCompanyType == 10 || cooperateCompanyType == 9 || cooperateCompanyType == 12) {
            if (updateBean.mNamePics != null)
                updateBean.mNamePics.clear();
            else
                updateBean.mNamePics = new ArrayList<>();

            if (mNameList != null && mNameList.size() > 0) {
                for (String pic : mNameList) {
                    if (!TextUtils.isEmpty(pic))
                        updateBean.mNamePics.add(new WorkPicInfo(1, pic));
                }
            }
        }
        LiteOrmDBUtil.insert(updateBean);
    }

    /**
     * Sample images for the registration section, filled in initView before cl_manufacturer.init
     * receives the list.
     */
    private ArrayList<String> mManufacturerRefs = new ArrayList<>();//厂商平台电站注册截图-参考图

    /**
     * Copies model into screen state: houses, serials, numbers and every photo list, then
     * refreshes each adapter. Does nothing while model is null. Numbers are shown only when above
     * 0, so 0 leaves a field empty.
     */
    private void renderingData() {
        if (model == null)
            return;
        mHouseList.clear();
        // mHouseList then refers to model.shDetails itself, so status changes on houses appear in
        // both.
        if (model.shDetails != null && model.shDetails.size() > 0)
            mHouseList = model.shDetails;
        // A single house is linked automatically.
        if (mHouseList != null && mHouseList.size() == 1 && mHouseList.get(0) != null) {
            mHouseList.get(0).status = 1;
        }
        mHouseAdapter.refresh(mHouseList);
        if (!TextUtils.isEmpty(model.cjSn)) {
            mSNCollector = model.cjSn;
            tvSnCollector.setText(model.cjSn);
            llSnCollector.setVisibility(View.GONE);
            rlSnCollector.setVisibility(View.VISIBLE);
        } else {
            // With no serial, info-change mode hides the scan row too, leaving neither row
            // visible.
            if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view_info_change")) {
                llSnCollector.setVisibility(View.GONE);
            } else {
                llSnCollector.setVisibility(View.VISIBLE);
            }
            rlSnCollector.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(model.nbSn)) {
            mSNInverter = model.nbSn;
            tvSnInverter.setText(model.nbSn);
            llInverter.setVisibility(View.GONE);
            rlSnInverter.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view_info_change")) {
                llInverter.setVisibility(View.GONE);
            } else {
                llInverter.setVisibility(View.VISIBLE);
            }
            rlSnInverter.setVisibility(View.GONE);
        }
        //逆变器关联组件数
        if (model.zjNum > 0)
            et_nb_related_num.setText(String.valueOf(model.zjNum));
        //房屋组件倾角
        if (model.obliqueNum > 0)
            et_dip.setText(String.valueOf(model.obliqueNum));
        //房屋组件方位角
        if (model.positionNum > 0)
            et_azimuth.setText(String.valueOf(model.positionNum));

        // Tilt and azimuth become non-editable in the three viewing states.
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view") || TextUtils.equals(orderState, "order_state_view_info_change"))) {
            et_dip.setClickable(false);
            et_dip.setFocusable(false);
            et_azimuth.setClickable(false);
            et_azimuth.setFocusable(false);
        } else {
            et_dip.setClickable(true);
            et_dip.setFocusable(true);
            et_azimuth.setClickable(true);
            et_azimuth.setFocusable(true);
        }
        //房屋组件倾角照片
        mDipList.clear();
        if (!TextUtils.isEmpty(model.obliquePic))
            mDipList.add(model.obliquePic);
        if (cl_dip.getPicAdapter() != null)
            cl_dip.getPicAdapter().setList(mDipList);
        //房屋组件方位角照片
        mAzimuthList.clear();
        if (!TextUtils.isEmpty(model.positionPic))
            mAzimuthList.add(model.positionPic);
        if (cl_azimuth.getPicAdapter() != null)
            cl_azimuth.getPicAdapter().setList(mAzimuthList);
        //逆变器接插头制作近照
        mNbList.clear();
        if (!TextUtils.isEmpty(model.nbPic))
            mNbList.add(model.nbPic);
        if (cl_nb.getPicAdapter() != null)
            cl_nb.getPicAdapter().setList(mNbList);
        //逆变器厂商平台注册截图
        registPic = model.registPic;
        // registPic is reset from model so a later updateCache stores the rendered value.
        manufacturerList.clear();
        if (!TextUtils.isEmpty(model.registPic))
            manufacturerList.add(model.registPic);
        if (cl_manufacturer.getPicAdapter() != null)
            cl_manufacturer.getPicAdapter().setList(manufacturerList);
        //组串电压
        serials.clear();
        // serials likewise refers to model.serials when it has rows; the add button hides at
        // exactly 24 rows or in info-change mode.
        if (model.serials != null && model.serials.size() > 0)
            serials = model.serials;
        mSeriesVoltageAdapter.refresh(serials);
        if (serials != null && serials.size() == 24) {//最多添加24条记录
            tv_add_series_voltage.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view_info_change")) {
            tv_add_series_voltage.setVisibility(View.GONE);
        } else {
            tv_add_series_voltage.setVisibility(View.VISIBLE);
        }
        //逆变器铭牌照片
        mNameList.clear();
        // Copied with addAll, so mNameList stays the same list object the nameplate section was
        // given in initView.
        if (model.nameplateList != null && model.nameplateList.size() > 0)
            mNameList.addAll(model.nameplateList);
        cl_name.getPicAdapter().setList(mNameList);
    }

    /**
     * The layout must contain every id the binder requires, or binding throws.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_inverter_box;
    }
}
