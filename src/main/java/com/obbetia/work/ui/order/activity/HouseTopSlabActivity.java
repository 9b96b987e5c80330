/*
 * Shows and submits the roof-slab survey form. The user picks a board type from a single-choice
 * list and, for cooperating company types 3, 9 or 10, uploads up to three roof-interior photos.
 * initView builds the list and the photo widget. It then loads saved data from a normal or a
 * rectify endpoint, chosen by a cached survey state, and both loads pass through renderingData.
 * Photos go from the camera to onActivityResult, through the presenter upload, and into
 * uploadSuccess, which appends the returned URI. Submit checks the photo rule, then posts the ids,
 * board type and photos.
 */
package com.obbetia.work.ui.order.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.SelectZAWTypeBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.order.adapter.SelectZAWTypeAdapter;
import com.obbetia.work.ui.order.bean.HouseTopSlabBean;
import com.obbetia.work.ui.order.bean.HouseTopSlabBean.DataBean;
import com.obbetia.work.ui.order.presenter.AcceptancePresenter;
import com.obbetia.work.ui.work.adapter.WorkPicAdapter;
import com.obbetia.work.ui.work.view.CustomWorkProcessItemView;
import com.obbetia.work.utils.Constant;
import com.obbetia.work.utils.PicUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 屋顶板
 */
public class HouseTopSlabActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {

    @BindView(R.id.titleLayout)
    CommonTitleLayout titleLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cw_inside_roof)
    CustomWorkProcessItemView cw_inside_roof;
    @BindView(R.id.tv_rectify_content)
    TextView tvRectifyContent;
    @BindView(R.id.tv_rejected_reason)
    TextView tv_rejected_reason;
    @BindView(R.id.cl_rectify)
    LinearLayout clRectify;

    /**
     * One entry per Constant.HOUSE_TOP_SLAB_TYPE value; the click callback and renderingData keep
     * at most one entry selected.
     */
    private ArrayList<SelectZAWTypeBean> localTypeList;
    private SelectZAWTypeAdapter localAdapter;
    private String orderId, guid, isRectify, shGuid;
    /**
     * boardType is the 1-based position of the selected type, and it starts at 1 to match the
     * first entry. cooperateCompanyType stays 0 until data loads, so the photo rule does not apply
     * before then.
     */
    private int boardType = 1, cooperateCompanyType;
    /**
     * Also reused as the upload tag that uploadSuccess switches on.
     */
    private final int REQUEST_ROOF_INSIDE = 1007;//房顶内部结构图
    /**
     * Holds URIs returned by the upload, not local file paths; both the photo adapter and the
     * submit request use this list.
     */
    private List<String> mRoofInsideList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_house_top_info_slab;
    }

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        titleLayout.initTitle("屋顶板");
        titleLayout.initBackButton(view -> finish());

        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        guid = getIntent().getStringExtra("guid");
        shGuid = getIntent().getStringExtra("sh_guid");
        // A non-empty value puts the screen in rectify mode: it shows the rectify panel, loads
        // from the rectify endpoint, and flags the submit call.
        isRectify = BaseApplication.getACache().getAsString("order_survey_state");

        localTypeList = new ArrayList<>();
        for (int i = 0; i < Constant.HOUSE_TOP_SLAB_TYPE.length; i++) {
            SelectZAWTypeBean bean = new SelectZAWTypeBean();
            bean.title = Constant.HOUSE_TOP_SLAB_TYPE[i];
            if (i == 0) bean.isSelect = true;
            localTypeList.add(bean);
        }
        // Selects the tapped row, clears every other row, and sets boardType to position + 1;
        // tapping the third row gives 3.
        localAdapter = new SelectZAWTypeAdapter(this, (model, position) -> {
            for (int i1 = 0; i1 < localTypeList.size(); i1++) {
                boardType = position + 1;
                if (position == i1) localTypeList.get(i1).isSelect = true;
                else localTypeList.get(i1).isSelect = false;
            }
            localAdapter.refresh(localTypeList);
        });
        recyclerView.setAdapter(localAdapter);
        localAdapter.refresh(localTypeList);

        cw_inside_roof.initSurvey("房顶内部结构图", "（最多三张）", "房顶内部结构示例图", "拍摄房顶内部结构，涵盖承重结构及屋顶内部情况，东西向及南北向屋顶内部各一张。", "https://www.pv-vendor.example/shilitu/survey_slab_roof_inside.png");
        // The limit is three pictures. takePhoto opens the watermarking camera, and its result
        // comes back to onActivityResult under REQUEST_ROOF_INSIDE.
        cw_inside_roof.initPicAdapter("", 3, null, new WorkPicAdapter.TakePhotoListener() {

            @Override
            public void takePhoto(int pos) {
                PicUtils.takeAPictureWithWatermark(HouseTopSlabActivity.this, REQUEST_ROOF_INSIDE);
            }

            @Override
            public void remove() {

            }
        });

        if (TextUtils.isEmpty(isRectify)) {
            getSlabInfo();
        } else {
            clRectify.setVisibility(View.VISIBLE);
            // In rectify mode the guid from the cache replaces the one passed in the intent.
            guid = BaseApplication.getACache().getAsString("order_guid");
            getRectifySlabInfo();
        }
    }

    private void renderingData(DataBean dataBean) {
        // A null body leaves the defaults in place; otherwise the photo widget is shown only for
        // company types 3, 9 and 10.
        if (dataBean == null) return;
        cooperateCompanyType = dataBean.cooperateCompanyType;
        cw_inside_roof.setVisibility(cooperateCompanyType == 3 || cooperateCompanyType == 9 || cooperateCompanyType == 10 ? View.VISIBLE : View.GONE);

        boardType = dataBean.getBoardType();
        for (int i = 0; i < localTypeList.size(); i++) {
            // Maps the 1-based server value back to a row: 2 selects index 1, and a value outside
            // 1..size selects no row.
            if (boardType - 1 == i) localTypeList.get(i).isSelect = true;
            else localTypeList.get(i).isSelect = false;
        }
        localAdapter.refresh(localTypeList);

        // Cleared before refilling, so a reload replaces the photos instead of appending to them.
        mRoofInsideList.clear();
        if (dataBean.interiorStructurePics != null && dataBean.interiorStructurePics.size() > 0) {
            mRoofInsideList.addAll(dataBean.interiorStructurePics);
        }
        cw_inside_roof.getPicAdapter().setList(mRoofInsideList);
    }


    private void getSlabInfo() {
        StringHttp.getInstance().getHouseTopSlabInfo(guid, orderId).subscribe(new HttpSubscriber<HouseTopSlabBean>(this) {
            @Override
            public void onNext(HouseTopSlabBean houseTopSlabBean) {
                // Empty responses are ignored, which leaves the form at its defaults.
                if (houseTopSlabBean == null || houseTopSlabBean.getData() == null) return;
                renderingData(houseTopSlabBean.getData());
            }
        });
    }


    private void getRectifySlabInfo() {
        StringHttp.getInstance().getRectifyHouseTopSlabInfo(guid, orderId).subscribe(new HttpSubscriber<HouseTopSlabBean>(this) {
            @Override
            public void onNext(HouseTopSlabBean houseTopSlabBean) {
                if (houseTopSlabBean == null || houseTopSlabBean.getData() == null) return;

                DataBean data = houseTopSlabBean.getData();
                tvRectifyContent.setText(data.verifyRemark);
                tv_rejected_reason.setText(TextUtils.isEmpty(data.vrcStr) ? "" : data.vrcStr);
                // The rectify record's shGuid replaces the intent value and is sent back on
                // submit.
                shGuid = data.shGuid;
                renderingData(data);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picked item with a watermark path is uploaded separately, with requestCode passed
        // as the tag; items without that path are skipped.
        if (data == null) return;
        List<LocalMedia> list = PictureSelector.obtainSelectorList(data);
        if (list == null || list.size() <= 0) return;
        for (LocalMedia media : list) {
            if (media == null) continue;
            if (!TextUtils.isEmpty(media.getWatermarkPath())) {
                getPresenter().uploadFile(requestCode, new File(media.getWatermarkPath()), orderId);
            }
        }
    }

    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> uploadResultBeanBaseBeans) {
        // Responses without a URI are dropped, so no empty entry reaches the photo list.
        if (uploadResultBeanBaseBeans == null || uploadResultBeanBaseBeans.getData() == null || TextUtils.isEmpty(uploadResultBeanBaseBeans.getData().uri))
            return;
        switch (tag) {
            case REQUEST_ROOF_INSIDE:
                // URIs are appended in the order the uploads finish, not the order the photos were
                // taken.
                mRoofInsideList.add(uploadResultBeanBaseBeans.getData().uri);
                cw_inside_roof.getPicAdapter().setList(mRoofInsideList);
                break;
            default:

                break;
        }
    }

    private void toSubmitInf() {
        // The photo check applies only to company types 3, 9 and 10; other types submit without
        // pictures.
        if (cooperateCompanyType == 3 || cooperateCompanyType == 9 || cooperateCompanyType == 10) {
            if (mRoofInsideList == null || mRoofInsideList.size() == 0) {
                WorkToastUtils.showShort("请先上传房顶内部结构图");
                return;
            }
        }

        // A new bean is built from the current state rather than reusing the loaded one, so only
        // these fields are sent.
        DataBean dataBean = new DataBean();
        dataBean.orderGuid = orderId;
        dataBean.shGuid = shGuid;
        dataBean.guid = guid;
        dataBean.boardType = boardType;

        if (cooperateCompanyType == 3 || cooperateCompanyType == 9 || cooperateCompanyType == 10) {
            dataBean.interiorStructurePics = mRoofInsideList;
        }
        // The first argument is true in rectify mode. The screen closes only when ResultUtils
        // reports success; otherwise it stays open for another try.
        StringHttp.getInstance().toSubmitTopSalb(!TextUtils.isEmpty(isRectify), dataBean).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans baseBeans) {
                if (ResultUtils.getResult(baseBeans)) {
                    WorkToastUtils.showLong("提交成功");
                    finish();
                }
            }
        });
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_submit) {
            toSubmitInf();
        }
    }
}
