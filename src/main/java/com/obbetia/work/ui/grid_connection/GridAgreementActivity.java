/*
 * Collects a signing date, an agreement code, a grid of agreement photos and, when the loaded
 * detail has isEpay equal to 1, two extra photos, then submits them through the presenter.
 * initView reads the intent extras, sets up the photo grid and requests any existing detail, which
 * getDetailInfo copies into the fields. Each photo pick flows through onActivityResult to
 * uploadFile, and uploadSuccess stores the returned URI according to the request code. Tapping
 * tv_commit validates the inputs, numbers the photos and calls editInfo, whose callback closes the
 * screen on success.
 */
package com.obbetia.work.ui.grid_connection;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.DateUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.view.utils.SpacesItemDecoration;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.ui.grid_connection.adapter.GridAgreementPurchaseAdapter;
import com.obbetia.work.ui.grid_connection.model.GridAgreementResponseBean;
import com.obbetia.work.ui.grid_connection.presenter.GridAgreementPresenter;
import com.obbetia.work.utils.JumperUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The activity is also its own presenter callback: getUI returns this, so uploadSuccess,
 * getDetailInfo and editInfo are invoked on it with the presenter's results.
 */
public class GridAgreementActivity extends BaseActivity<GridAgreementPresenter, GridAgreementPresenter.GridAgreementUI> implements GridAgreementPresenter.GridAgreementUI {

    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.et_input_sn)
    TextView et_input_sn;
    @BindView(R.id.layout_grid_agreement_title)
    CommonTitleLayout titleLayout;
    @BindView(R.id.recyclerView_inverter)
    RecyclerView recyclerView;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.iv_delete_sign)
    ImageView ivDeleteSign;
    @BindView(R.id.iv_deduction)
    ImageView ivDeduction;
    @BindView(R.id.iv_delete_deduction)
    ImageView ivDeleteDeduction;
    @BindView(R.id.tv_agree_time)
    TextView tv_agree_time;
    @BindView(R.id.cl_rectify)
    LinearLayout cl_rectify;
    @BindView(R.id.tv_rectify_content)
    TextView tv_rectify_content;
    @BindView(R.id.tv_rejected_reason)
    TextView tv_rejected_reason;
    @BindView(R.id.cl_sign)
    LinearLayout cl_sign;
    @BindView(R.id.cl_deduction)
    LinearLayout cl_deduction;

    /**
     * These request codes go to the gallery and come back as requestCode in onActivityResult,
     * which forwards them to uploadFile as the tag uploadSuccess uses to decide where an uploaded
     * URI goes.
     */
    private final int CODE_SIGN = 101;
    private final int CODE_DEDUCTION = 102;
    private final int CODE_PURCHASE_SALE = 103;
    private String orderId;
    private String guid;
    /**
     * Each picture field holds an uploaded URI or is empty; empty means no photo, and that is what
     * the tap, delete and commit paths all test.
     */
    private String electricitySignPic;
    private String withholdingProtocolPic;
    private GridAgreementPurchaseAdapter mPhotoAdapter;
    private List<GridAgreementResponseBean.Protocol> protocols = new ArrayList<>();
    private GridAgreementResponseBean model;
    /**
     * Remaining purchase-agreement photo slots: starts at 10, drops by the count loaded from the
     * server and by one per uploaded photo, and rises by one per removal up to 10.
     */
    private int mCount = 10;
    private int mPos;
    private TimePickerView pvTime;
    /**
     * Read from the intent; it selects guid over orderId as the detail key and shows the rectify
     * section.
     */
    private boolean isGridRectify;

    @OnClick({R.id.tv_commit, R.id.iv_sign, R.id.iv_delete_sign, R.id.iv_deduction, R.id.iv_delete_deduction, R.id.tv_agree_time})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_agree_time:
                showSelectYear();
                break;
            case R.id.iv_sign:
                // While a URI is held, a tap previews the photo; only after delete empties it does
                // a tap open the gallery, limited to one pick.
                if (!TextUtils.isEmpty(electricitySignPic)) {
                    JumperUtils.JumpToPicPreview(this, "光伏签约照片", "", electricitySignPic);
                } else {
                    PhotoUtils.openGallery(this, 1, CODE_SIGN);
                }
                break;
            case R.id.iv_deduction:
                if (!TextUtils.isEmpty(withholdingProtocolPic)) {
                    JumperUtils.JumpToPicPreview(this, "代扣费协议照片", "", withholdingProtocolPic);
                } else {
                    PhotoUtils.openGallery(this, 1, CODE_DEDUCTION);
                }
                break;
            case R.id.iv_delete_sign:
                // Reset to an empty string so isEmpty sees no photo; the placeholder image and the
                // hidden delete icon restore the slot's empty look.
                electricitySignPic = "";
                ivSign.setImageResource(R.mipmap.bg_upload_pic);
                ivDeleteSign.setVisibility(View.GONE);
                break;
            case R.id.iv_delete_deduction:
                withholdingProtocolPic = "";
                ivDeduction.setImageResource(R.mipmap.bg_upload_pic);
                ivDeleteDeduction.setVisibility(View.GONE);
                break;
            case R.id.tv_commit:
                // Captured before validation; this exact text is sent as the signing date.
                String agreeTime = tv_agree_time.getText() + "";
                // The date counts as unset when empty or still showing the placeholder prompt
                // compared here, so that prompt text is never submitted as a date.
                if (TextUtils.isEmpty(tv_agree_time.getText()) || "请选择日期".equals(tv_agree_time.getText())) {
                    WorkToastUtils.showShort("请选择购售电协议签署时间");
                    return;
                }
                if (TextUtils.isEmpty(et_input_sn.getText())) {
                    WorkToastUtils.showShort("请填写购售电协议编码");
                    return;
                }
                if (protocols == null || protocols.size() == 0) {
                    WorkToastUtils.showShort("请先拍摄购售电协议照片");
                    return;
                } else {
                    // Sort is renumbered from list order on each commit, so three photos are sent
                    // with sort values 1, 2 and 3 whatever values loaded items carried.
                    for (int i = 0; i < protocols.size(); i++) {
                        protocols.get(i).sort = (i + 1);
                    }
                }
                // The two extra photos are required only when the loaded detail has isEpay equal
                // to 1, the same case in which getDetailInfo shows their sections; while model is
                // null the check is skipped.
                if (model != null) {
                    if (model.isEpay == 1) {
                        if (TextUtils.isEmpty(electricitySignPic)) {
                            WorkToastUtils.showShort("请先拍摄光伏签约照片");
                            return;
                        }
                        if (TextUtils.isEmpty(withholdingProtocolPic)) {
                            WorkToastUtils.showShort("请先拍摄代扣费协议照片");
                            return;
                        }
                    }
                }
                // The outcome comes back through editInfo, which closes the screen on success.
                getPresenter().editInfo(isGridRectify, orderId, guid, protocols, electricitySignPic, withholdingProtocolPic, agreeTime, et_input_sn.getText() + "");
                break;
        }
    }

    @Override
    protected GridAgreementPresenter createPresenter() {
        return new GridAgreementPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Extras are read first because the detail request at the end of initView depends on them.
        orderId = getIntent().getStringExtra("orderId");
        guid = getIntent().getStringExtra("guid");
        isGridRectify = getIntent().getBooleanExtra("isGridRectify", false);
        titleLayout.initTitle("协议信息采集");
        titleLayout.initBackButton(v -> finish());

        // Photos are laid out three per row, scrolling vertically.
        GridLayoutManager stagGridLayoutManager = new GridLayoutManager(this, 3, OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(stagGridLayoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, ScreenUtil.dip2px(this, 5), 0, false));
        // The same ItemTouchHelper is attached to the list and also handed to the adapter.
        ItemDragHelperCallback mItemDragHelperCallback = new ItemDragHelperCallback();
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mItemDragHelperCallback);
        mItemTouchHelper.attachToRecyclerView(recyclerView);
        mPhotoAdapter = new GridAgreementPurchaseAdapter(this, mItemTouchHelper);
        // The adapter's limit is set once here, from the starting value of mCount.
        mPhotoAdapter.setSelectMax(mCount);
        mPhotoAdapter.setTakePhotoListener(new GridAgreementPurchaseAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int mPos) {
                GridAgreementActivity.this.mPos = mPos;
                // The gallery allows up to mCount picks; each returned file is then uploaded and
                // appended on its own.
                PhotoUtils.openGallery(GridAgreementActivity.this, mCount, CODE_PURCHASE_SALE);
            }

            @Override
            public void remove(int pos, String mUri) {
                // Frees one slot per removal, never past 10; for example 7 becomes 8, while 10
                // stays 10.
                if (mCount < 10) {
                    mCount++;
                } else {
                    mCount = 10;
                }
            }
        });
        recyclerView.setAdapter(mPhotoAdapter);
        cl_rectify.setVisibility(isGridRectify ? View.VISIBLE : View.GONE);
        // In rectify mode the detail is requested by guid, otherwise by orderId; the reply arrives
        // in getDetailInfo.
        getPresenter().getDetailInfo(isGridRectify, isGridRectify ? guid : orderId);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty picks are ignored, so nothing is uploaded and no state changes.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                List<LocalMedia> mlList = PictureSelector.obtainSelectorList(data);
                if (mlList != null && mlList.size() > 0) {
                    for (int i = 0; i < mlList.size(); i++) {
                        // The compressed file path is uploaded, and requestCode travels with it so
                        // uploadSuccess can route the result.
                        String url = mlList.get(i).getCompressPath();
                        getPresenter().uploadFile(requestCode, new File(url), orderId);
                    }
                }
            }
        }
    }


    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> responseBean) {
        // An upload with no data or an empty uri is dropped without any message.
        if (responseBean.getData() != null && !TextUtils.isEmpty(responseBean.getData().uri)) {
            String uri = responseBean.getData().uri;
            if (tag == CODE_SIGN) {
                electricitySignPic = uri;
                ivDeleteSign.setVisibility(View.VISIBLE);
                GlideUtils.circlePhoto(GridAgreementActivity.this, ivSign, electricitySignPic, 4);
            } else if (tag == CODE_DEDUCTION) {
                withholdingProtocolPic = uri;
                ivDeleteDeduction.setVisibility(View.VISIBLE);
                GlideUtils.circlePhoto(GridAgreementActivity.this, ivDeduction, withholdingProtocolPic, 4);
            } else if (tag == CODE_PURCHASE_SALE) {
                // Floored at zero so the slot count never goes negative.
                if (mCount > 0) {
                    mCount--;
                }
                // A new protocol carries only its pic here; its sort is assigned at commit.
                GridAgreementResponseBean.Protocol protocol = new GridAgreementResponseBean.Protocol();
                protocol.pic = uri;
                protocols.add(protocol);
                mPhotoAdapter.setList(protocols);
            }
        }
    }

    @Override
    public void getDetailInfo(BaseBeans<GridAgreementResponseBean> mResponseBean) {
        // A failed or empty response returns before any field is touched.
        if (!ResultUtils.getResult(mResponseBean)) return;
        if (mResponseBean.getData() == null) return;
        model = mResponseBean.getData();
        if (model.protocols != null && model.protocols.size() > 0) {
            // Slots shrink by the loaded count: starting from 10 with three saved photos, seven
            // remain.
            mCount = mCount - model.protocols.size();
            protocols.clear();
            // From here the activity works on the response's own list, so later uploads and the
            // sort numbering at commit change that list.
            protocols = model.protocols;
            mPhotoAdapter.setList(protocols);
        }
        if (!TextUtils.isEmpty(model.electricitySignPic)) {
            electricitySignPic = model.electricitySignPic;
            ivDeleteSign.setVisibility(View.VISIBLE);
            GlideUtils.circlePhoto(GridAgreementActivity.this, ivSign, electricitySignPic, 4);
        }
        if (!TextUtils.isEmpty(model.withholdingProtocolPic)) {
            withholdingProtocolPic = model.withholdingProtocolPic;
            ivDeleteDeduction.setVisibility(View.VISIBLE);
            GlideUtils.circlePhoto(GridAgreementActivity.this, ivDeduction, withholdingProtocolPic, 4);
        }
        // Missing remarks become empty text instead of leaving earlier text in place.
        tv_rectify_content.setText(TextUtils.isEmpty(model.verifyRemark) ? "" : model.verifyRemark);
        tv_rejected_reason.setText(TextUtils.isEmpty(model.vrcStr) ? "" : model.vrcStr);
        // isEpay equal to 1 shows both extra photo sections and any other value hides them,
        // matching the commit check.
        if (model.isEpay == 1) {
            if (cl_deduction != null) {
                cl_deduction.setVisibility(View.VISIBLE);
            }
            if (cl_sign != null) {
                cl_sign.setVisibility(View.VISIBLE);
            }
        } else {
            if (cl_deduction != null) {
                cl_deduction.setVisibility(View.GONE);
            }
            if (cl_sign != null) {
                cl_sign.setVisibility(View.GONE);
            }
        }
        // Only the first ten characters are shown, the yyyy-MM-dd part of a longer value such as
        // one carrying a time of day, so the text matches what the picker writes.
        if (!TextUtils.isEmpty(model.buySellElectricitySignTime)) {
            if (model.buySellElectricitySignTime.length() > 10) {
                tv_agree_time.setText(model.buySellElectricitySignTime.substring(0, 10));
            } else {
                tv_agree_time.setText(model.buySellElectricitySignTime + "");
            }
        }
        if (TextUtils.isEmpty(model.buySellElectricityCode)) {
        }
        // Set even when the code is null or empty, which leaves the field blank.
        et_input_sn.setText(model.buySellElectricityCode);
    }

    /**
     * Builds the date picker on first use and shows it; the chosen day replaces tv_agree_time in
     * yyyy-MM-dd form.
     */
    private void showSelectYear() {
        Calendar startDate = Calendar.getInstance();
        // The range start is fixed in code; Calendar months are zero-based, so month 0 is January.
        startDate.set(Calendar.YEAR, 2023);
        startDate.set(Calendar.MONTH, 0);
        startDate.set(Calendar.DAY_OF_MONTH, 1);

        Calendar endDate = Calendar.getInstance();
        // Sets the end to today's year, month and day.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));

        // The picker is built once and reused, so its range and default date stay those of the
        // first opening; it shows only year, month and day wheels with today preselected.
        if (pvTime == null) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tv_agree_time.setText(DateUtils.getDateStr(date, "yyyy-MM-dd"));
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setOutSideCancelable(true)//点击外部dismiss
                    .isCyclic(false)//是否循环滚动
                    .setSubmitColor(getResources().getColor(R.color.c00c0c0))
                    .setCancelColor(getResources().getColor(R.color.c00c0c0))
                    .setDate(endDate)
                    .setRangDate(startDate, endDate)
                    .setLabel("", "", "", "", "", "")
                    .build();
        }
        pvTime.show();
    }

    /**
     * Only a successful save shows the toast and finishes; otherwise the screen stays open with
     * the entered data.
     */
    @Override
    public void editInfo(BaseBeans baseBeans) {
        if (!ResultUtils.getResult(baseBeans)) return;
        WorkToastUtils.showShort("保存成功");
        finish();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_grid_agreement;
    }

    @Override
    protected GridAgreementPresenter.GridAgreementUI getUI() {
        return this;
    }
}
