/*
 * Works like the confirmation screen, but picks pictures from the gallery instead of the camera
 * and caps each row at six pictures. orderStatus is given to the adapter and also decides whether
 * the commit button shows. The presenter owns firstBeans, which the adapter shares, and reports
 * changes through the two notify callbacks. toCommit is called without the order id, after
 * getDetails has loaded the order.
 */
package com.obbetia.work.ui.acceptance.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.ui.acceptance.adapter.ConstructionAuditBrvshAdapter;
import com.obbetia.work.ui.settings.presenter.ConstructionAuditPicturePresenter;

import java.util.List;

/**
 * 订单确认整改 (extra "orderGuid"): each returned problem shows the acceptor's photos and remark,
 * and takes the rectification photos and remark. While the rectification is open (extra
 * "orderStatus" at most 1) it can be edited and submitted; later it is read only.
 */
public class ConstructionAuditActivity extends BaseActivity<ConstructionAuditPicturePresenter, ConstructionAuditPicturePresenter.PictureUI> implements ConstructionAuditPicturePresenter.PictureUI {

    /**
     * Request code that matches the gallery result to this screen's handler.
     */
    private static final int TAG_SELECT_PIC = 1002;
    /**
     * Upper limit of pictures per row; the gallery is opened only for what is left below it.
     */
    private static final int MAX_PICS = 6;
    private ConstructionAuditBrvshAdapter mAdapter;
    /**
     * Row whose add button opened the gallery; the picked pictures go to its list.
     */
    private int currentIndex = -1;

    @Override
    protected ConstructionAuditPicturePresenter createPresenter() {
        return new ConstructionAuditPicturePresenter();
    }

    @Override
    protected ConstructionAuditPicturePresenter.PictureUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_construction_audit;
    }

    @Override
    protected void initView() {
        super.initView();
        String orderGuid = getIntent().getStringExtra("orderGuid");
        // When the extra is missing it defaults to 0, which counts as open: the rows stay editable
        // and commit stays visible.
        int orderStatus = getIntent().getIntExtra("orderStatus", 0);
        CommonTitleLayout titleLayout = findViewById(R.id.layout_construction_audit_title);
        titleLayout.initTitle("订单确认整改");
        titleLayout.initBackButton(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // The adapter gets orderStatus too, so the rows can follow the same open or read-only
        // state as the commit button.
        mAdapter = new ConstructionAuditBrvshAdapter(R.layout.item_construction_audit, getPresenter().firstBeans, orderStatus);
        mAdapter.setOnClickTakePhotoListener(new ConstructionAuditBrvshAdapter.OnClickTakePhotoListener() {
            @Override
            public void onTakePhoto(int photoSize, int position) {
                currentIndex = position;
                // Example: a row with 4 pictures opens the gallery for 2. A row with 6 or more
                // gets 0, and Math.max keeps the count from going negative.
                PhotoUtils.openGallery(ConstructionAuditActivity.this, Math.max(MAX_PICS - photoSize, 0), TAG_SELECT_PIC);
            }

            @Override
            public void onRemove(int position) {
                mAdapter.notifyItemChanged(position);
            }
        });
        recyclerView.setAdapter(mAdapter);
        View tvCommit = findViewById(R.id.tv_commit);
        // Example: orderStatus 0 or 1 shows commit; 2 or higher hides it.
        tvCommit.setVisibility(orderStatus > 1 ? View.GONE : View.VISIBLE);
        tvCommit.setOnClickListener(v -> getPresenter().toCommit());
        getPresenter().getDetails(orderGuid);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, a missing intent and other request codes return early.
        if (resultCode != RESULT_OK || data == null || requestCode != TAG_SELECT_PIC) return;
        // -1 means no row asked, and the list may have shrunk while the gallery was open, so the
        // index is checked again.
        if (currentIndex < 0 || currentIndex >= getPresenter().firstBeans.size()) return;
        List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
        if (selectList == null) return;
        for (LocalMedia media : selectList) {
            // Each picked picture is added to the same row, using its compressed path.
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
