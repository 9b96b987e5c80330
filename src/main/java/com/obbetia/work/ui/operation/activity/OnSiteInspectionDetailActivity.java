/*
 * Loads the check items of one category into mList, lets the user mark them and attach photos,
 * then validates and submits the whole list. A photo starts with the adapter's click, which
 * records the row in photoRow. It passes through the camera result to one upload per picture,
 * tagged with that row. uploadSuccess then adds the returned uri to that row's picList. mList is
 * shared with the adapter, and onRemove and uploadSuccess edit its beans in place. toCommit stamps
 * each bean with businessId and isComplete before sending, and the screen finishes after a
 * successful submit.
 */
package com.obbetia.work.ui.operation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.operation.adapter.OnSiteInspectionDetailAdapter;
import com.obbetia.work.ui.operation.bean.OnSiteInspectionDetailRequestBean;
import com.obbetia.work.ui.operation.bean.OnSiteInspectionDetailResponseBean;
import com.obbetia.work.ui.order.presenter.AcceptancePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The check items of one inspection category ("ptcId") of a patrol (type 1) or check order
 * ("businessId"): each item is marked pass or fail, required items need photos, and the whole
 * category is submitted at once. A status above 2 (a closed order) shows the items read-only.
 */
public class OnSiteInspectionDetailActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {

    /**
     * Request code for the camera started through PhotoUtils. onActivityResult ignores results
     * that carry any other code.
     */
    private static final int CODE_PHOTO = 1001;

    private OnSiteInspectionDetailAdapter mAdapter;
    private final List<OnSiteInspectionDetailResponseBean> mList = new ArrayList<>();
    private String businessId;
    private String ptcId;
    /**
     * Order type, sent with both the load and the submit. It is 1 when the extra is absent.
     */
    private int type;
    /**
     * Row whose photo grid asked for the last picture; the upload's tag carries it back.
     */
    private int photoRow = -1;

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_onsite_inspection_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        businessId = getIntent().getStringExtra("businessId");
        ptcId = getIntent().getStringExtra("ptcId");
        type = getIntent().getIntExtra("type", 1);
        // A status above 2 makes the screen read-only: commit is hidden and the adapter is put in
        // mode 1. Example: status 3 is read-only, 2 stays editable, and a missing extra counts as
        // 1.
        int status = getIntent().getIntExtra("status", 1);
        String ptcName = getIntent().getStringExtra("ptcName");
        ((TextView) findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(ptcName) ? "巡检内容" : ptcName);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        TextView tvCommit = findViewById(R.id.tv_commit);
        tvCommit.setVisibility(status > 2 ? View.GONE : View.VISIBLE);
        tvCommit.setOnClickListener(v -> toCommit());

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        mAdapter = new OnSiteInspectionDetailAdapter(this);
        mAdapter.setStatus(status > 2 ? 1 : 0);
        mAdapter.setOnItemClickListener(new OnSiteInspectionDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OnSiteInspectionDetailResponseBean bean, int position) {
                // The row is stored before the camera opens, because the result arrives later in
                // onActivityResult with no row of its own.
                photoRow = position;
                PhotoUtils.takeAPicture(OnSiteInspectionDetailActivity.this, CODE_PHOTO);
            }

            @Override
            public void onRemove(int position, int subPosition) {
                // Both indices are checked, so a position that no longer exists does nothing.
                if (position < mList.size()) {
                    List<String> pics = mList.get(position).picList;
                    if (pics != null && subPosition < pics.size()) {
                        // subPosition is an int, so this removes by index, not by value.
                        pics.remove(subPosition);
                    }
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        StringHttp.getInstance().getPatrolOrderContent(businessId, ptcId, type).subscribe(new HttpSubscriber<BaseBeans<List<OnSiteInspectionDetailResponseBean>>>() {
            @Override
            public void onNext(BaseBeans<List<OnSiteInspectionDetailResponseBean>> responseBean) {
                // A failed or null reply keeps the items already on screen.
                if (ResultUtils.getResult(responseBean) && responseBean.getData() != null) {
                    mList.clear();
                    mList.addAll(responseBean.getData());
                    mAdapter.refresh(mList);
                }
            }
        });
    }

    /**
     * Every item needs a pass/fail choice and every required item at least one photo; the first
     * gap is named in a toast and nothing is sent.
     */
    private void toCommit() {
        // With no items there is nothing to submit, and the request is never sent.
        if (mList.isEmpty()) {
            WorkToastUtils.showShort("暂无巡检内容");
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            OnSiteInspectionDetailResponseBean bean = mList.get(i);
            // isPass must be 1 or 2. Any other value, including 0, stops the commit at this item.
            if (bean.isPass != 1 && bean.isPass != 2) {
                WorkToastUtils.showShort("请选择第" + (i + 1) + "项是否合格");
                return;
            }
            // Only isMust 1 demands photos. Items are checked in order, so if item 1 lacks a photo
            // and item 2 lacks a choice, item 1's photo is reported.
            if (bean.isMust == 1 && (bean.picList == null || bean.picList.isEmpty())) {
                WorkToastUtils.showShort("请上传第" + (i + 1) + "项的照片");
                return;
            }
            // Items before a failing one are already stamped when the check stops. The next
            // attempt simply stamps them again.
            bean.businessId = businessId;
            bean.isComplete = 1;
        }
        OnSiteInspectionDetailRequestBean body = new OnSiteInspectionDetailRequestBean();
        body.businessId = businessId;
        // The list itself is sent, so the body carries the stamped beans and every photo uri
        // gathered so far.
        body.contentList = mList;
        StringHttp.getInstance().patrolOrderContentSubmit(body, type).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    WorkToastUtils.showShort("提交成功");
                    // The screen closes only on a successful result. A failed one leaves it open
                    // for another try.
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A photoRow below 0 means no row asked for a picture, so the result is dropped.
        if (requestCode == CODE_PHOTO && resultCode == RESULT_OK && data != null && photoRow >= 0) {
            List<LocalMedia> localMediaList = PictureSelector.obtainSelectorList(data);
            if (localMediaList != null) {
                for (LocalMedia media : localMediaList) {
                    // Each picked picture is uploaded separately as its compressed file, tagged
                    // with the row stored at the time of the pick.
                    getPresenter().uploadFile(photoRow, new File(media.getCompressPath()), businessId);
                }
            }
        }
    }

    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> result) {
        // A reply without a uri is ignored, and so is one whose row is gone because a reload
        // shrank mList.
        if (result.getData() == null || TextUtils.isEmpty(result.getData().uri) || tag >= mList.size()) {
            return;
        }
        OnSiteInspectionDetailResponseBean bean = mList.get(tag);
        if (bean.picList == null) {
            // Rows from the server may have no picture list, so one is created on the first
            // upload.
            bean.picList = new ArrayList<>();
        }
        bean.picList.add(result.getData().uri);
        // The adapter is told after the bean changes, so the new photo appears in that row's grid.
        mAdapter.notifyListDataSetChanged();
    }
}
