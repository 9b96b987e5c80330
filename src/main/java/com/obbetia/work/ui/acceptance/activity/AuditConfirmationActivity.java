/*
 * Shows the order's problems from the presenter's firstBeans list, which the adapter shares. The
 * presenter fills or changes that list and then calls notifyDataSetChanged or notifyItemChanged
 * back on this screen. A row's photo button stores that row's position in currentIndex and opens
 * the camera. onActivityResult then passes each returned picture's compressed path to the
 * presenter for that row. Commit passes the order id to the presenter.
 */
package com.obbetia.work.ui.acceptance.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.ui.acceptance.adapter.AuditConfirmationBrvshAdapter;
import com.obbetia.work.ui.settings.presenter.AuditPicturePresenter;

import java.util.List;

/**
 * 订单确认 of a grid acceptance (extra "orderGuid"): each problem recorded for the order is passed
 * or returned with photos and, when returned, a remark; the presenter loads, uploads and submits.
 */
public class AuditConfirmationActivity extends BaseActivity<AuditPicturePresenter, AuditPicturePresenter.PictureUI> implements AuditPicturePresenter.PictureUI {

    /**
     * Request code that matches the camera result to this screen's handler; results with other
     * codes are ignored.
     */
    private static final int TAG_TAKE_PIC = 1001;
    private AuditConfirmationBrvshAdapter mAdapter;
    private String orderGuid;
    /**
     * Row whose add button opened the camera; its picture list gets the result.
     */
    private int currentIndex = -1;

    @Override
    protected AuditPicturePresenter createPresenter() {
        return new AuditPicturePresenter();
    }

    @Override
    protected AuditPicturePresenter.PictureUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_audit_confirmation;
    }

    @Override
    protected void initView() {
        super.initView();
        orderGuid = getIntent().getStringExtra("orderGuid");
        CommonTitleLayout titleLayout = findViewById(R.id.layout_audit_confirmation_title);
        titleLayout.initTitle("订单确认");
        titleLayout.initBackButton(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // The adapter is built on the presenter's own list, so rows appear once getDetails fills
        // it and the presenter calls notifyDataSetChanged.
        mAdapter = new AuditConfirmationBrvshAdapter(R.layout.item_audit_confirmation, getPresenter().firstBeans);
        mAdapter.setOnClickTakePhotoListener(new AuditConfirmationBrvshAdapter.OnClickTakePhotoListener() {
            @Override
            public void onTakePhoto(int position) {
                currentIndex = position;
                PhotoUtils.takeAPicture(AuditConfirmationActivity.this, TAG_TAKE_PIC);
            }

            @Override
            public void onRemove(int position) {
                // Redraws only that row, not the whole list.
                mAdapter.notifyItemChanged(position);
            }
        });
        recyclerView.setAdapter(mAdapter);
        findViewById(R.id.tv_commit).setOnClickListener(v -> getPresenter().toCommit(orderGuid));
        // getDetails runs after the adapter is attached, so the presenter's notify callbacks find
        // mAdapter ready.
        getPresenter().getDetails(orderGuid);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures, a missing intent and foreign request codes all return early.
        if (resultCode != RESULT_OK || data == null || requestCode != TAG_TAKE_PIC) return;
        // The index is checked against the list again, because -1 means no row asked and the list
        // may have changed while the camera was open.
        if (currentIndex < 0 || currentIndex >= getPresenter().firstBeans.size()) return;
        List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
        if (selectList == null) return;
        for (LocalMedia media : selectList) {
            // Every returned picture goes to the same row, using its compressed path.
            getPresenter().onActivityResultByPicPath(currentIndex, media.getCompressPath());
        }
    }

    @Override
    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyItemChanged(int position) {
        mAdapter.notifyItemChanged(position);
    }
}
