/*
 * Shows a list of bracket-installation entries (annex), each holding top photos (msPics) and
 * side-wall photos (sidePics), and lets the worker add watermarked photos and submit them.
 * initView reads the intent extras, sets up the list and the commit button for the current
 * orderState, and asks the presenter for details; getDetailedInfoSuccess replaces annex and calls
 * query, which, for editable orders, merges photo URLs cached in the local LiteOrm database before
 * rendering. Taking a photo records pos and type, onActivityResult uploads each watermarked file,
 * and uploadSuccess appends the returned URL to that entry and rewrites the cache through update.
 * A successful commit deletes that cache.
 */
package com.obbetia.work.ui.work.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.ConstructionInfo;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.bean.WorkPicInfo;
import com.obbetia.work.ui.work.adapter.BracketInstallationAdapter;
import com.obbetia.work.ui.work.presenter.HolderInstallPresenter;
import com.obbetia.work.utils.LiteOrmDBUtil;
import com.obbetia.work.utils.PicUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HolderInstallActivity extends BaseActivity<HolderInstallPresenter, HolderInstallPresenter.HolderInstallUI> implements HolderInstallPresenter.HolderInstallUI {

    @BindView(R.id.common_title_bar)
    CommonTitleLayout common_title_bar;

    @BindView(R.id.cl_rectify)
    LinearLayout cl_rectify;

    @BindView(R.id.tv_rectify_content)
    TextView tv_rectify_content;

    @BindView(R.id.tv_rejected_reason)
    TextView tv_rejected_reason;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_commit)
    TextView tvCommit;

    private final String TAG = "HolderInstallActivity";
    private BracketInstallationAdapter mAdapter;

    /**
     * The list the adapter renders: it is replaced by a non-empty detail response and changed in
     * place by uploads and by cache merges.
     */
    private List<ConstructionInfo> annex = new ArrayList<>();

    private String orderId;
    /**
     * Read from the intent only for rectification states, and then sent with the commit.
     */
    private String guid;
    private String buprGuid;

    @OnClick({R.id.tv_commit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_commit) {
            // With no entries, tapping commit does nothing, not even a toast.
            if (annex == null || annex.size() == 0) return;
            boolean isNull = false;
            for (ConstructionInfo info : annex
            ) {
                // Every entry must have both photo lists filled. For example, with two entries
                // where the second has msPics [a] but empty sidePics, the toast is shown and
                // nothing is committed.
                if (info.sidePics == null || info.sidePics.size() == 0 || info.msPics == null || info.msPics.size() == 0) {
                    isNull = true;
                    break;
                }
            }
            if (isNull) {
                WorkToastUtils.showShort("请先上传照片");
            } else {
                ConstructionInfo info = new ConstructionInfo();
                info.orderGuid =orderId;
                info.annex = annex;
                // Rectification orders commit with flag true and the rectification guid; all other
                // states commit with false and no guid.
                if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_rectification")) {
                    info.guid =guid;

                    getPresenter().commit(true,info);
                }else {
                    getPresenter().commit(false,info);
                }

            }

        }

    }

    @Override
    protected HolderInstallPresenter createPresenter() {
        return new HolderInstallPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_work_detail;
    }

    @Override
    protected HolderInstallPresenter.HolderInstallUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();

        common_title_bar.initTitle("支架安装");
        common_title_bar.initBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Initial state only; the orderState checks below overwrite it.
        tvCommit.setSelected(true);

        buprGuid = getIntent().getStringExtra("buprGuid");
        orderId = getIntent().getStringExtra("orderId");
        // A status of 1 means completed, per the field comment; it defaults to 0 when the extra is
        // absent.
        status = getIntent().getIntExtra("status", 0);
        // The adapter must exist before any detail response reaches renderingData.
        initRecycleView();
        // 重测单
        if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view_info_change")) {
            tvCommit.setVisibility(View.GONE);
        }
        //待审核 整改待审
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            // In pending-review states the button looks unselected and ignores taps; takePhoto
            // also refuses these states.
            tvCommit.setSelected(false);
            tvCommit.setClickable(false);
        } else {
            tvCommit.setSelected(true);
            tvCommit.setClickable(true);
        }
        //整改单 整改待审
        if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_rectification") || TextUtils.equals(orderState, "order_state_rectification_and_view")) {

            guid = getIntent().getStringExtra("guid");
            cl_rectify.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(guid)) {
                // Rectification details are fetched by guid with flag true, and the other branches
                // fetch by orderId with false; with an empty id nothing is fetched and the list
                // stays empty.
                getPresenter().getDetailedInfo(true, guid);
            }
        } else if (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_view_info_change")) {
          //获取测量详情 待审核 重测单 只要显示原测量单图片
            cl_rectify.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(orderId)) {
                getPresenter().getDetailedInfo(false, orderId);
            }
        } else {
            cl_rectify.setVisibility(View.GONE);
            //获取测量详情
            if (!TextUtils.isEmpty(orderId)) {
                getPresenter().getDetailedInfo(false, orderId);
            }
        }

    }

    @Override
    public void getDetailedInfoSuccess(BaseBeans<ConstructionInfo> responseBean) {
        if (responseBean != null && responseBean.getData() != null) {
            tv_rectify_content.setText(TextUtils.isEmpty(responseBean.getData().verifyRemark) ? "" : responseBean.getData().verifyRemark);

            if (tv_rejected_reason != null) {
                tv_rejected_reason.setText(TextUtils.isEmpty(responseBean.getData().vrcStr) ? "" : "驳回原因：" + responseBean.getData().vrcStr);
                // The rejection line is hidden whenever vrcStr is empty, so no bare label is
                // shown.
                tv_rejected_reason.setVisibility(TextUtils.isEmpty(responseBean.getData().vrcStr) ? View.GONE : View.VISIBLE);
            }
            // A null or empty annex in the response keeps the current list, and query still runs
            // on it.
            if (responseBean.getData().annex != null && responseBean.getData().annex.size() > 0) {
                annex.clear();
                annex = responseBean.getData().annex;
            }

        }
        // Runs even for a null response, so cached photos are still merged into the current list.
        query();
    }

    @Override
    public void commitSuccess(BaseBeans bean) {
        if (ResultUtils.getResult(bean)){
            WorkToastUtils.showShort("提交成功");
            finish();

            // Uses the same arguments as the delete in update, clearing the cache that update
            // writes for this order and buprGuid.
            LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, ConstructionInfo.class);
        }
    }

    /**
     * pos and type are set by takePhoto before the camera opens; uploadSuccess reads the values
     * current when each response arrives, so uploads go to the slot that was tapped last.
     */
    private int pos;//位置
    private int type;//类别：1,顶面 2,侧墙
    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> responseBean) {
        // tag is not used here; a response without a URI is ignored.
        if (responseBean.getData() != null && !TextUtils.isEmpty(responseBean.getData().uri)) {

            String url = responseBean.getData().uri;
            // A pos past the end of annex drops the URL silently.
            if (annex != null && annex.size() > pos) {
                ConstructionInfo constructionInfo = annex.get(pos);

                // Type 1 fills msPics and type 2 fills sidePics; any other type adds nothing, but
                // the list is still re-rendered and re-cached.
                if (type == 1) {
                    if (constructionInfo.msPics == null) {
                        constructionInfo.msPics = new ArrayList<>();
                    }
                    constructionInfo.msPics.add(url);
                } else if (type == 2) {
                    if (constructionInfo.sidePics == null) {
                        constructionInfo.sidePics = new ArrayList<>();
                    }
                    constructionInfo.sidePics.add(url);
                }
                renderingData();
                // Persists after every single upload, so photos taken so far survive leaving the
                // screen.
                update();
            }

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // requestCode (123 from takePhoto) is passed on as the upload tag.
        if (resultCode == RESULT_OK && data != null) {// 结果回调

            // Each selected item with a watermark path becomes its own upload, and each success
            // appends one URL.
            List<LocalMedia> localMedias = PictureSelector.obtainSelectorList(data);
            if (localMedias != null && localMedias.size() > 0)
                for (LocalMedia localMedia : localMedias) {
                    if (localMedia != null && !TextUtils.isEmpty(localMedia.getWatermarkPath())) {
                        File file = new File(localMedia.getWatermarkPath());
                        getPresenter().uploadFile(requestCode, file, orderId);
                    }

                }
        }

    }

    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new BracketInstallationAdapter(this);
        mAdapter.setTakePhotoListener(new BracketInstallationAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int type, int pos) {
                // View-only states ignore the tap and leave pos and type unchanged.
                if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view")))
                    return;
                HolderInstallActivity.this.pos = pos;
                HolderInstallActivity.this.type = type;

                PicUtils.takeAPictureWithWatermark(HolderInstallActivity.this, 123);
            }

            @Override
            public void remove(int type, int pos) {
                // Only re-persists annex; nothing is re-rendered here.
                update();
            }
        });
        recyclerView.setAdapter(mAdapter);

    }

    private int status;//操作状态，1：已完成

    /**
     * 查询本地数据库
     */
    private void query() {
        // Completed orders show the server data as it is, with no cache merge.
        if (status == 1 )
        {
            //当测量状态为已完成时 显示本地数据
            renderingData();
            return;
        }
        else if( !TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_rectification") ||TextUtils.equals(orderState, "order_state_rectification_and_view")||TextUtils.equals(orderState, "order_state_view"))){
            //为整改单,待审核不显示本地数据
            renderingData();
            return;
        }
        else if (annex != null && annex.size() > 0) {
            // Cached rows are looked up with the same token, orderId and buprGuid that update
            // writes them with.
            List<ConstructionInfo> infoList = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid, ConstructionInfo.class);
            if (infoList != null && infoList.size() > 0) {
                LogUtils.e(TAG, "kds--数据库查询--" + infoList.size());
                for (ConstructionInfo dbInfo : infoList) {
                    // Cached rows without a dcdGuid or without pictures are skipped, so the server
                    // photos of matching entries are kept.
                    if (dbInfo != null && !TextUtils.isEmpty(dbInfo.dcdGuid) && dbInfo.mDBWallPics != null && dbInfo.mDBWallPics.size() > 0) {

                        for (ConstructionInfo constructionInfo : annex) {
                            // On a dcdGuid match, both server lists are replaced by the cached
                            // ones. For example, server msPics [a] and cached type-1 pictures [b,
                            // c] give msPics [b, c].
                            if (constructionInfo != null && !TextUtils.isEmpty(constructionInfo.dcdGuid) && TextUtils.equals(dbInfo.dcdGuid, constructionInfo.dcdGuid)) {
                                if (constructionInfo.msPics == null) {
                                    constructionInfo.msPics = new ArrayList<>();
                                } else {
                                    constructionInfo.msPics.clear();
                                }

                                if (constructionInfo.sidePics == null) {
                                    constructionInfo.sidePics = new ArrayList<>();
                                } else {
                                    constructionInfo.sidePics.clear();
                                }

                                for (WorkPicInfo workPicInfo : dbInfo.mDBWallPics) {
                                    if (workPicInfo != null && !TextUtils.isEmpty(workPicInfo.getTitle())) {
                                        // Only tags 1 and 2 are used, matching what update writes;
                                        // other tags are ignored.
                                        switch (workPicInfo.type) {
                                            case 1:
                                                constructionInfo.msPics.add(workPicInfo.getTitle());
                                                break;
                                            case 2:
                                                constructionInfo.sidePics.add(workPicInfo.getTitle());
                                                break;
                                        }
                                    }
                                }
                            }

                        }
                    }

                }
            }
        }
        // Renders whether or not a merge ran, including when annex is empty.
        renderingData();
    }

    private void update() {
        // Completed orders never write the cache.
        if (status == 1 ) return;
        else if( !TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_rectification") ||TextUtils.equals(orderState, "order_state_rectification_and_view")||TextUtils.equals(orderState, "order_state_view"))){
            //为整改单或待审核不添加本地数据库
            return;
        }

        // Delete-then-insert rewrites the whole set; an empty annex leaves no cached rows.
        LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, ConstructionInfo.class);
        if (annex != null && annex.size() > 0) {

            for (ConstructionInfo constructionInfo : annex) {

                // Keyed by token, orderId and buprGuid, the keys query and the delete use.
                ConstructionInfo dbInfo = new ConstructionInfo(userToken, orderId, buprGuid);
                dbInfo.dcdGuid = constructionInfo.dcdGuid;
                dbInfo.type = constructionInfo.type;
                dbInfo.roof = constructionInfo.roof;
                dbInfo.housesType = constructionInfo.housesType;
                if (dbInfo.mDBWallPics == null) {
                    dbInfo.mDBWallPics = new ArrayList<>();
                } else {
                    dbInfo.mDBWallPics.clear();
                }
                // Both lists are flattened into mDBWallPics and tagged 1 and 2, the tags query
                // splits on; empty URLs are dropped.
                if (constructionInfo.msPics != null && constructionInfo.msPics.size() > 0) {
                    for (String msPic : constructionInfo.msPics) {
                        if (!TextUtils.isEmpty(msPic)) {
                            dbInfo.mDBWallPics.add(new WorkPicInfo(1, msPic));
                        }
                    }

                }
                if (constructionInfo.sidePics != null && constructionInfo.sidePics.size() > 0) {
                    for (String sidePic : constructionInfo.sidePics) {
                        if (!TextUtils.isEmpty(sidePic)) {
                            dbInfo.mDBWallPics.add(new WorkPicInfo(2, sidePic));
                        }
                    }
                }

                LiteOrmDBUtil.insert(dbInfo);

            }
        }

    }

    /**
     * 渲染数据
     */
    private void renderingData() {
        // Hands the whole list to the adapter; it is called after each change to annex.
        mAdapter.refresh(annex);

    }
}
