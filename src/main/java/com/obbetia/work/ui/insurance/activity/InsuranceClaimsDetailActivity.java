/*
 * Loads one claim report by its id and lets the user attach handling photos before submitting.
 * initView wires two grids: a read-only one for the report's pictures, filled by getDetail, and an
 * editable GridOtherRectificationAdapter that shares the handlePics list. Photos are picked in the
 * gallery. onActivityResult uploads each one and appends the returned URI. commit sends the URIs,
 * then posts an EventBusTag with REFRESH_CLAIMS_LIST set and finishes. The commit button's
 * selected state follows whether any photo is attached.
 */
package com.obbetia.work.ui.insurance.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.EmptyPresenter;
import com.obbetia.work.ui.grid_connection.adapter.GridOtherRectificationAdapter;
import com.obbetia.work.ui.insurance.bean.InsuranceClaimsDetailBean;
import com.obbetia.work.ui.work.adapter.ShowPicAdapter;
import com.obbetia.work.utils.EventBusTag;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 理赔处理: shows the reported claim ("claims_id" extra) and submits the handling photos; on success
 * the claims lists are told to reload and the screen closes.
 */
public class InsuranceClaimsDetailActivity extends BaseActivity<EmptyPresenter, EmptyPresenter.EmptyUI> implements EmptyPresenter.EmptyUI {

    /**
     * Request code tying the gallery call in takePhoto to the check in onActivityResult.
     */
    private static final int CODE_HANDLE_PIC = 101;
    /**
     * Caps the handling photos; it sets both the add tile limit and how many more the gallery may
     * pick.
     */
    private static final int MAX_PIC = 9;

    private String id;
    private TextView tvCommit;
    /**
     * reportPicAdapter is given this same list, so getDetail clears and refills it rather than
     * replacing it.
     */
    private final List<String> reportPics = new ArrayList<>();
    private ShowPicAdapter reportPicAdapter;
    /**
     * Shared with handlePicAdapter through setList: uploads add to it here, and deletions in the
     * adapter remove from it directly.
     */
    private final List<String> handlePics = new ArrayList<>();
    private GridOtherRectificationAdapter handlePicAdapter;

    @Override
    protected EmptyPresenter createPresenter() {
        return new EmptyPresenter();
    }

    @Override
    protected EmptyPresenter.EmptyUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_insurance_claims_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        CommonTitleLayout titleLayout = findViewById(R.id.layout_insurance_claims_detail_title);
        titleLayout.initTitle("理赔处理");
        titleLayout.initBackButton(v -> finish());
        id = getIntent().getStringExtra("claims_id");

        RecyclerView rvReportPic = findViewById(R.id.rv_report_pic);
        rvReportPic.setLayoutManager(new GridLayoutManager(this, 4));
        reportPicAdapter = new ShowPicAdapter(R.layout.pic_only_one_item, reportPics);
        rvReportPic.setAdapter(reportPicAdapter);

        RecyclerView rvHandlePic = findViewById(R.id.rv_handle_pic);
        rvHandlePic.setLayoutManager(new GridLayoutManager(this, 4));
        handlePicAdapter = new GridOtherRectificationAdapter(this);
        handlePicAdapter.setSelectMax(MAX_PIC);
        handlePicAdapter.setList(handlePics);
        handlePicAdapter.setTakePhotoListener(new GridOtherRectificationAdapter.TakePhotoListener() {
            @Override
            public void takePhoto() {
                // Asks only for the remaining slots. Example: with MAX_PIC 9 and 4 photos
                // attached, the gallery allows 5 more.
                PhotoUtils.openGallery(InsuranceClaimsDetailActivity.this, MAX_PIC - handlePics.size(), CODE_HANDLE_PIC);
            }

            @Override
            public void remove() {
                // The adapter has already removed the photo, so only the button state needs
                // updating.
                updateCommit();
            }
        });
        rvHandlePic.setAdapter(handlePicAdapter);

        tvCommit = findViewById(R.id.tv_commit);
        tvCommit.setOnClickListener(v -> commit());
        // No photo is attached yet, so the button starts unselected.
        updateCommit();
        // Without an id no detail is requested, and the report fields and pictures stay empty.
        if (!TextUtils.isEmpty(id)) {
            getDetail();
        }
    }

    private void getDetail() {
        StringHttp.getInstance().getClaimReportDetail(id).subscribe(new HttpSubscriber<BaseBeans<InsuranceClaimsDetailBean>>(this) {
            @Override
            public void onNext(BaseBeans<InsuranceClaimsDetailBean> responseBean) {
                // A failed result or missing data leaves the screen as it was.
                if (!ResultUtils.getResult(responseBean) || responseBean.getData() == null) return;
                InsuranceClaimsDetailBean bean = responseBean.getData();
                setText(R.id.tv_report_time, bean.createTime);
                setText(R.id.tv_accident_reason, bean.accidentReasonName);
                setText(R.id.tv_accident_date, bean.accidentDate);
                setText(R.id.tv_report_remarks, bean.reportRemarks);
                // Clearing first keeps a second load from doubling the pictures.
                reportPics.clear();
                if (bean.picList != null) reportPics.addAll(bean.picList);
                reportPicAdapter.notifyDataSetChanged();
            }
        });
    }

    private void setText(int viewId, String text) {
        ((TextView) findViewById(viewId)).setText(TextUtils.isEmpty(text) ? "" : text);
    }

    private void commit() {
        // With no photo attached, commit only shows a toast and nothing is sent.
        if (handlePics.isEmpty()) {
            WorkToastUtils.showShort("请上传处理照片");
            return;
        }
        StringHttp.getInstance().claimReportHandle(id, handlePics).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    WorkToastUtils.showShort("处理成功");
                    // Posted only on a successful result, so subscribers reading
                    // REFRESH_CLAIMS_LIST can reload. A failed result keeps the screen open.
                    EventBusTag tag = new EventBusTag();
                    tag.REFRESH_CLAIMS_LIST = "refresh";
                    EventBus.getDefault().post(tag);
                    finish();
                }
            }
        });
    }

    private void updateCommit() {
        // Selected only while at least one photo is attached; commit still checks the list itself.
        tvCommit.setSelected(!handlePics.isEmpty());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only this screen's gallery request, and only when it returned OK with data.
        if (requestCode != CODE_HANDLE_PIC || resultCode != RESULT_OK || data == null) return;
        List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
        if (selectList == null) return;
        for (LocalMedia media : selectList) {
            // Each picked file is uploaded in its own request, with type 2 and the claim id (or an
            // empty string when absent). URIs are appended in the order the answers arrive.
            StringHttp.getInstance().uploadFile(new File(media.getAvailablePath()), 2, id == null ? "" : id)
                    .subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(this) {
                        @Override
                        public void onNext(BaseBeans<UploadResultBean> result) {
                            // An upload that failed or returned no URI is dropped without notice;
                            // the others still add their photos.
                            if (ResultUtils.getResult(result) && result.getData() != null && !TextUtils.isEmpty(result.getData().uri)) {
                                handlePics.add(result.getData().uri);
                                handlePicAdapter.notifyDataSetChanged();
                                updateCommit();
                            }
                        }
                    });
        }
    }
}
