/*
 * Shows the on-site records for one order, or for one rectification record, lets the user attach
 * photos to each row and saves them. initView reads the intent extras, wires the adapter and
 * requests details, which getDetailInfo loads into mDataList. Tapping a photo option remembers the
 * row and opens the gallery with a request code. onActivityResult uploads each picked file under
 * that code, and uploadSuccess appends the returned URI to the matching photo list of the
 * remembered row. onclick checks and copies the rows for the presenter, and editRecordInfo closes
 * the screen once the save succeeds.
 */
package com.obbetia.work.ui.grid_connection;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.view.utils.SpacesItemDecoration;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.ui.grid_connection.adapter.GridSceneAdapter;
import com.obbetia.work.ui.grid_connection.model.GridSceneResponseBean;
import com.obbetia.work.ui.grid_connection.presenter.GridScenePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 电网接入 -- 现场信息采集
 */
public class GridSceneActivity extends BaseActivity<GridScenePresenter, GridScenePresenter.GridSceneUI> implements GridScenePresenter.GridSceneUI {

    /**
     * These package-private view fields are set directly by the generated view binder, so they are
     * null before it runs and again after it unbinds.
     */
    TextView tvCommit;

    CommonTitleLayout common_title_bar;

    LinearLayout cl_rectify;
    TextView tv_rectify_content;
    TextView tv_rejected_reason;
    RecyclerView recycler_view;

    private GridSceneAdapter mGridSceneAdapter;
    private String orderId, guid;
    /**
     * These are the rows on screen and are passed to the adapter on each refresh. getDetailInfo
     * clears and refills the list, uploadSuccess adds photos to its rows, and onclick reads it.
     */
    private List<GridSceneResponseBean> mDataList = new ArrayList<>();
    private boolean isGridRectify; //是否为电网信息采集整改单
    /**
     * This is the index into mDataList of the row whose photo option was last tapped, and it stays
     * -1 until then. uploadSuccess ignores results while it is -1 or past the end of the list.
     */
    private int currentPos = -1;
    /**
     * These request codes stand for the three photo kinds. Each is passed to the gallery, comes
     * back as requestCode and is used as the upload tag, so uploadSuccess can pick the right photo
     * list.
     */
    private final int CODE_T = 1004;
    private final int CODE_BK = 1005;
    private final int CODE_PAY = 1006;

    public void onclick(View v) {
        if (v.getId() == R.id.tv_commit) {
            if (mDataList == null || mDataList.size() == 0) return;
            for (GridSceneResponseBean gridSceneResponseBean : mDataList) {
                // A null row stops the whole save without a message.
                if (gridSceneResponseBean == null) {
                    return;
                }
                // The T photo is required, so a row without one shows a message and aborts the
                // save. Only the first entry of each list goes into the single URL field that is
                // sent; for example, a row with mTPics [a, b] sends pyroPic a. BK and pay photos
                // are optional and become empty strings when absent.
                if (gridSceneResponseBean.mTPics == null || gridSceneResponseBean.mTPics.size() == 0 || TextUtils.isEmpty(gridSceneResponseBean.mTPics.get(0))) {
                    WorkToastUtils.showShort("\u8bf7\u5148\u62cd\u6444\u5e76\u7f51\u7535\u7f06T\u63a5\u70ed\u7f29\u7ba1\u5236\u4f5c\u7167\u7247");
                    return;
                } else {
                    gridSceneResponseBean.pyroPic = gridSceneResponseBean.mTPics.get(0);
                }
                if (gridSceneResponseBean.mBKPics == null || gridSceneResponseBean.mBKPics.size() <= 0 || TextUtils.isEmpty(gridSceneResponseBean.mBKPics.get(0))) {
                    gridSceneResponseBean.bkPic = "";
                } else {
                    gridSceneResponseBean.bkPic = gridSceneResponseBean.mBKPics.get(0);
                }

                if (gridSceneResponseBean.mPayPics == null || gridSceneResponseBean.mPayPics.size() <= 0 || TextUtils.isEmpty(gridSceneResponseBean.mPayPics.get(0))) {
                    gridSceneResponseBean.payPic = "";
                } else {
                    gridSceneResponseBean.payPic = gridSceneResponseBean.mPayPics.get(0);
                }
            }

            // The rows are sent as copies without their photo lists, so the rows on screen keep
            // their photos if the save fails.
            List<GridSceneResponseBean> rows = new Gson().fromJson(new Gson().toJson(mDataList), new TypeToken<List<GridSceneResponseBean>>() {}.getType());
            for (GridSceneResponseBean entity : rows) {
                entity.mTPics = null;
                entity.mBKPics = null;
                entity.mPayPics = null;
            }

            GridSceneResponseBean mGridSceneResponseBean;
            // In rectify mode mDataList holds the one record getDetailInfo loaded, so its copy is
            // sent by itself. Otherwise all copies go as the detail list of a new wrapper keyed by
            // orderId. The save result arrives in editRecordInfo.
            if (isGridRectify) {
                mGridSceneResponseBean = rows.get(0);
            } else {
                mGridSceneResponseBean = new GridSceneResponseBean();
                mGridSceneResponseBean.orderGuid = orderId;
                mGridSceneResponseBean.detail = rows;
            }
            getPresenter().editGridSceneInfo(isGridRectify, mGridSceneResponseBean);
        }
    }

    @Override
    protected GridScenePresenter createPresenter() {
        return new GridScenePresenter();
    }

    @Override
    protected GridScenePresenter.GridSceneUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_grid_scene;
    }

    @Override
    protected void initView() {
        super.initView();
        this.orderId = getIntent().getStringExtra("orderId");
        this.guid = getIntent().getStringExtra("guid");
        this.isGridRectify = getIntent().getBooleanExtra("isGridRectify", false);

        common_title_bar.initTitle("\u73b0\u573a\u4fe1\u606f\u91c7\u96c6");
        common_title_bar.initBackButton(view -> finish());
        recycler_view.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 20, false));
        mGridSceneAdapter = new GridSceneAdapter(this, isGridRectify);
        recycler_view.setAdapter(mGridSceneAdapter);
        // i selects the photo kind (1, 2 or 3, with other values ignored) and p is the row
        // position. The position is stored because the gallery result comes back later without it.
        mGridSceneAdapter.setOptionListener((i, p) -> {
            currentPos = p;
            switch (i) {
                case 1: //并网电缆T接热缩管制作照片
                    PhotoUtils.openGallery(this, 1, CODE_T);
                    break;
                case 2:
                    PhotoUtils.openGallery(this, 1, CODE_BK);

                    break;
                case 3:
                    PhotoUtils.openGallery(this, 1, CODE_PAY);

                    break;
            }
        });

        cl_rectify.setVisibility(isGridRectify ? View.VISIBLE : View.GONE);
        // In rectify mode the record is fetched by guid, otherwise by orderId, and the reply is
        // handled by getDetailInfo.
        getPresenter().getDetailInfo(isGridRectify, isGridRectify ? guid : orderId);
    }

    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> responseBean) {
        // A response without data or with an empty URI is dropped without notice. The size check
        // covers a list that was reloaded shorter after the option was tapped; for example,
        // currentPos 2 with two rows is ignored.
        if (responseBean.getData() != null && !TextUtils.isEmpty(responseBean.getData().uri)) {
            String url = responseBean.getData().uri;

            if (tag == CODE_T) {
                if (currentPos != -1 && mDataList != null && mDataList.size() > currentPos) {
                    GridSceneResponseBean entity = mDataList.get(currentPos);
                    if (entity.mTPics == null) entity.mTPics = new ArrayList<>();
                    // URLs are appended rather than replaced, so repeated uploads grow the list,
                    // but onclick sends only its first entry.
                    entity.mTPics.add(url);

                    mGridSceneAdapter.refresh(mDataList);
                }
            } else if (tag == CODE_BK) {
                if (currentPos != -1 && mDataList != null && mDataList.size() > currentPos) {
                    GridSceneResponseBean entity = mDataList.get(currentPos);
                    if (entity.mBKPics == null) entity.mBKPics = new ArrayList<>();
                    entity.mBKPics.add(url);
                    mGridSceneAdapter.refresh(mDataList);
                }
            } else if (tag == CODE_PAY) {
                if (currentPos != -1 && mDataList != null && mDataList.size() > currentPos) {
                    GridSceneResponseBean entity = mDataList.get(currentPos);
                    if (entity.mPayPics == null) entity.mPayPics = new ArrayList<>();
                    entity.mPayPics.add(url);
                    mGridSceneAdapter.refresh(mDataList);
                }
            }
        }
    }


    @Override
    public void getDetailInfo(BaseBeans<GridSceneResponseBean> mResponseBean) {
        // Only a successful response that carries data changes the screen.
        if (ResultUtils.getResult(mResponseBean) && mResponseBean.getData() != null) {
            GridSceneResponseBean mGridSceneResponseBean = mResponseBean.getData();
            tv_rectify_content.setText(TextUtils.isEmpty(mGridSceneResponseBean.verifyRemark) ? "" : mGridSceneResponseBean.verifyRemark);
            tv_rejected_reason.setText(TextUtils.isEmpty(mGridSceneResponseBean.vrcStr) ? "" : mGridSceneResponseBean.vrcStr);
            // The list is cleared before refilling, so a reload replaces the rows instead of
            // adding to them.
            mDataList.clear();
            if (isGridRectify) {
                // The server keeps one URL per photo kind. Each non-empty URL becomes a one-item
                // list that the adapter shows, and any old list is cleared first so the URL is not
                // added twice.
                if (!TextUtils.isEmpty(mGridSceneResponseBean.pyroPic)) {
                    if (mGridSceneResponseBean.mTPics == null)
                        mGridSceneResponseBean.mTPics = new ArrayList<>();
                    else
                        mGridSceneResponseBean.mTPics.clear();
                    mGridSceneResponseBean.mTPics.add(mGridSceneResponseBean.pyroPic);
                }

                if (!TextUtils.isEmpty(mGridSceneResponseBean.bkPic)) {
                    if (mGridSceneResponseBean.mBKPics == null)
                        mGridSceneResponseBean.mBKPics = new ArrayList<>();
                    else
                        mGridSceneResponseBean.mBKPics.clear();
                    mGridSceneResponseBean.mBKPics.add(mGridSceneResponseBean.bkPic);
                }

                if (!TextUtils.isEmpty(mGridSceneResponseBean.payPic)) {
                    if (mGridSceneResponseBean.mPayPics == null)
                        mGridSceneResponseBean.mPayPics = new ArrayList<>();
                    else
                        mGridSceneResponseBean.mPayPics.clear();
                    mGridSceneResponseBean.mPayPics.add(mGridSceneResponseBean.payPic);
                }
                mDataList.add(mGridSceneResponseBean);
            } else {
                if (mGridSceneResponseBean.detail == null || mGridSceneResponseBean.detail.size() == 0)
                    return;
                for (GridSceneResponseBean entity : mGridSceneResponseBean.detail) {
                    // Null detail rows are skipped and never reach mDataList.
                    if (entity == null) {
                        continue;
                    }
                    if (!TextUtils.isEmpty(entity.pyroPic)) {
                        if (entity.mTPics == null) entity.mTPics = new ArrayList<>();
                        else entity.mTPics.clear();
                        entity.mTPics.add(entity.pyroPic);
                    }

                    if (!TextUtils.isEmpty(entity.bkPic)) {
                        if (entity.mBKPics == null) entity.mBKPics = new ArrayList<>();
                        else entity.mBKPics.clear();
                        entity.mBKPics.add(entity.bkPic);
                    }

                    if (!TextUtils.isEmpty(entity.payPic)) {
                        if (entity.mPayPics == null) entity.mPayPics = new ArrayList<>();
                        else entity.mPayPics.clear();
                        entity.mPayPics.add(entity.payPic);
                    }
                    mDataList.add(entity);
                }
            }

            mGridSceneAdapter.refresh(mDataList);
        }
    }


    @Override
    public void editRecordInfo(BaseBeans mResponseBean) {
        // Only a successful result shows the message and closes the screen; otherwise the screen
        // and its photos stay as they are.
        if (ResultUtils.getResult(mResponseBean)) {
            WorkToastUtils.showShort("\u4fdd\u5b58\u6210\u529f");
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty pick does nothing. Otherwise each picked file is uploaded
        // separately from its compressed path, with the request code as tag and orderId, in
        // rectify mode as well.
        if (resultCode == RESULT_OK && data != null) {
            List<LocalMedia> mediaList = PictureSelector.obtainSelectorList(data);
            if (mediaList != null && mediaList.size() > 0) {
                for (int j = 0; j < mediaList.size(); j++) {
                    getPresenter().uploadFile(requestCode, new File(mediaList.get(j).getCompressPath()), orderId);
                }
            }
        }
    }
}
