/*
 * Lets the user capture and submit two photo sets for an order: up to 2 main (north) pictures and
 * up to 3 side (east/west) pictures. Watermarked photos come back in onActivityResult and are
 * uploaded through the presenter. uploadSuccess then appends each to mainList or sideList, shows
 * it in the matching item view and, unless status is 1, caches it in a local database keyed by
 * user token, orderId and buprGuid. initView uses orderState and status to pick where the initial
 * lists come from: server detail by guid or orderId, or the local cache via query. Submitting
 * requires both lists to be non-empty and sends them as a rectification or a normal commit; on
 * success the cached rows are deleted.
 */
package com.obbetia.work.ui.work.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.obbetia.work.bean.BupColorbondResponseBean;
import com.obbetia.work.bean.RoofTypeBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.ui.work.adapter.WorkPicAdapter;
import com.obbetia.work.ui.work.presenter.RoofTypePresenter;
import com.obbetia.work.ui.work.view.CustomWorkProcessItemView;
import com.obbetia.work.utils.LiteOrmDBUtil;
import com.obbetia.work.utils.PicUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RoofTypeActivity extends BaseActivity<RoofTypePresenter, RoofTypePresenter.RoofTypeUI> implements RoofTypePresenter.RoofTypeUI {

    @BindView(R.id.common_title_bar)
    CommonTitleLayout common_title_bar;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_rejected_reason)
    TextView tv_rejected_reason;
    @BindView(R.id.tv_rectify_content)
    TextView tvRectifyContent;
    @BindView(R.id.cl_rectify)
    LinearLayout clRectify;
    @BindView(R.id.cl_main)
    CustomWorkProcessItemView cl_main;
    @BindView(R.id.cl_side)
    CustomWorkProcessItemView cl_side;
    /**
     * Remaining slots per section, starting at each section's maximum of 2 and 3. Uploads and
     * restored pictures lower them, and removals raise them back up to the maximum.
     */
    private int mMainCount = 2, mSideCount = 3;
    /**
     * These list objects are handed to the picture adapters in initView and reused afterwards, so
     * they are cleared and refilled rather than replaced.
     */
    private List<String> mainList = new ArrayList<>();
    private List<String> sideList = new ArrayList<>();
    /**
     * Serve both as camera request codes and as upload tags: onActivityResult passes requestCode
     * straight to uploadFile, and uploadSuccess routes the result by it.
     */
    private static final int PHOTO_MAIN = 130;
    private static final int PHOTO_SIDE = 131;

    /**
     * buprGuid and orderId come from the intent and key the cache rows; guid is read only in
     * rectification states and identifies the record for the rectify detail and commit.
     */
    private String buprGuid, orderId, guid;

    /**
     * Intent extra, 0 when absent; the value 1 turns off the local cache for adds and removes and
     * makes the screen load from the server instead.
     */
    private int status;


    @Override
    protected int getContentView() {
        return R.layout.activity_roof_type;
    }

    @Override
    protected RoofTypePresenter createPresenter() {
        return new RoofTypePresenter();
    }

    @Override
    protected RoofTypePresenter.RoofTypeUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        common_title_bar.initTitle("包彩钢照片");
        common_title_bar.initBackButton(v -> {
            finish();
        });
        tvCommit.setSelected(true);
        buprGuid = getIntent().getStringExtra("buprGuid");
        orderId = getIntent().getStringExtra("orderId");
        status = getIntent().getIntExtra("status", 0);
        cl_main.init("主体图（北侧）", "最多2张", "主体图（北侧）示例图", "", "https://www.pv-company.example/shilitu/bcg.png");

        cl_main.initPicAdapter("主体图（北侧）照片", 2, mainList, new WorkPicAdapter.OperationPhotoListener() {
            @Override
            public void takePhoto(int pos) {
                // In the two view-only states a tap on the add slot does nothing; otherwise the
                // camera opens with PHOTO_MAIN, so the result is routed to the main list.
                if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") ||
                        TextUtils.equals(orderState, "order_state_rectification_and_view")
                )) {

                } else {
                    PicUtils.takeAPictureWithWatermark(RoofTypeActivity.this, PHOTO_MAIN);
                }
            }

            @Override
            public void remove(int pos, String mUri) {
                // Frees one slot, never above 2; for example, after two uploads mMainCount is 0
                // and a removal makes it 1.
                if (mMainCount < 2)
                    mMainCount += 1;
                else
                    mMainCount = 2;
                // Deletes only the cached row whose pic matches this URI; with status 1, update
                // never cached anything.
                if (status != 1) {
                    LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, "pic", mUri, RoofTypeBean.class);
                }
            }
        });
        cl_side.init("侧视图（东西侧）", "最多3张", "侧视图（东西侧）示例图", "", "https://www.pv-company.example/shilitu/bcg.png");
        cl_side.initPicAdapter("侧视图（东西侧）照片", 3, sideList, new WorkPicAdapter.OperationPhotoListener() {
            @Override
            public void takePhoto(int pos) {
                if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") ||
                        TextUtils.equals(orderState, "order_state_rectification_and_view")
                )) {

                } else {
                    PicUtils.takeAPictureWithWatermark(RoofTypeActivity.this, PHOTO_SIDE);
                }
            }

            @Override
            public void remove(int pos, String mUri) {
                if (mSideCount < 3)
                    mSideCount += 1;
                else
                    mSideCount = 3;
                if (status != 1)
                    LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, "pic", mUri, RoofTypeBean.class);
            }
        });
        // The info-change view hides the commit button entirely; the next block still sets its
        // selected and clickable state.
        if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view_info_change")) {
            tvCommit.setVisibility(View.GONE);
        }

        // View-only states leave the button visible but unselected and not clickable, so onClick
        // is not reached from it.
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view")
                || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            tvCommit.setSelected(false);
            tvCommit.setClickable(false);
        } else {
            tvCommit.setSelected(true);
            tvCommit.setClickable(true);
        }

        // Rectification states load the detail by guid with flag true, and view states load it
        // from the server by orderId. In any other state, status 1 also loads from the server, and
        // any other status restores from the local cache, which falls back to the server when
        // empty.
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_rectification") ||
                TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            guid = getIntent().getStringExtra("guid");
            clRectify.setVisibility(View.VISIBLE);
            // Without a guid no detail is requested and both lists stay empty.
            if (!TextUtils.isEmpty(guid))
                getPresenter().getDetailedInfo(true, guid);
        } else {
            if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") ||
                    TextUtils.equals(orderState, "order_state_view_info_change"))) {
                clRectify.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(orderId)) {
                    getPresenter().getDetailedInfo(false, orderId);
                }
            } else {
                clRectify.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(orderId)) {
                    if (status == 1)
                        getPresenter().getDetailedInfo(false, orderId);
                    else
                        query();
                }
            }
        }


    }

    @Override
    public void getDetailedInfoSuccess(BaseBeans<BupColorbondResponseBean> responseBean) {
        // Fills the rectify text and rejection line first. A list is then replaced only when the
        // response carries a non-empty one, so an empty server list keeps the pictures already in
        // memory; renderingData runs even when responseBean is null.
        if (responseBean != null && responseBean.getData() != null) {
            if (!TextUtils.isEmpty(responseBean.getData().verifyRemark))
                tvRectifyContent.setText(responseBean.getData().verifyRemark);

            if (tv_rejected_reason != null) {
                // The reason line shows a label followed by vrcStr, and is hidden when vrcStr is
                // empty.
                tv_rejected_reason.setText(TextUtils.isEmpty(responseBean.getData().vrcStr) ? "" : "驳回原因：" + responseBean.getData().vrcStr);
                tv_rejected_reason.setVisibility(TextUtils.isEmpty(responseBean.getData().vrcStr) ? View.GONE : View.VISIBLE);
            }
        }
        if (responseBean != null && responseBean.getData() != null && responseBean.getData().minPics != null && responseBean.getData().minPics.size() > 0) {
            mainList.clear();
            mainList.addAll(responseBean.getData().minPics);
        }
        if (responseBean != null && responseBean.getData() != null && responseBean.getData().sidePics != null && responseBean.getData().sidePics.size() > 0) {
            sideList.clear();
            sideList.addAll(responseBean.getData().sidePics);
        }
        renderingData();
    }

    @Override
    public void commitSuccess(BaseBeans baseBeans) {
        // ResultUtils decides success. finish only schedules the close, so the toast and the cache
        // delete still run in this call; the delete has no pic argument and removes all rows for
        // this order and buprGuid.
        if (ResultUtils.getResult(baseBeans)) {
            finish();
            WorkToastUtils.showShort("提交成功");
            //删除数据库数据
            LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, RoofTypeBean.class);
        } else {
            WorkToastUtils.showShort("提交失败，请重试");
        }
    }

    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> responseBean) {
        // A null data object or an empty uri drops the upload with no list or cache change.
        if (responseBean.getData() == null)
            return;
        if (!TextUtils.isEmpty(responseBean.getData().uri)) {
            String uri = responseBean.getData().uri;
            if (tag == PHOTO_MAIN) {
                mainList.add(uri);
                if (cl_main.getPicAdapter() != null) {
                    cl_main.getPicAdapter().setList(mainList);
                }
                // Type 1 marks a main picture in the cache, and query maps it back into mainList.
                update(1, uri);
                // The decrement stops at 0, so a late upload cannot push the count below zero
                // here.
                if (mMainCount > 0)
                    mMainCount -= 1;
            } else if (tag == PHOTO_SIDE) {
                sideList.add(uri);
                if (cl_side.getPicAdapter() != null) {
                    cl_side.getPicAdapter().setList(sideList);
                }
                update(2, uri);

                if (mSideCount > 0)
                    mSideCount -= 1;

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each selected item that has a watermark path is uploaded separately, tagged with the
        // request code; items without one are skipped.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                if (result != null && result.size() > 0) {
                    for (LocalMedia localMedia : result) {
                        if (localMedia == null) {
                            continue;
                        }
                        if (!TextUtils.isEmpty(localMedia.getWatermarkPath())) {
                            File file = new File(localMedia.getWatermarkPath());
                            getPresenter().uploadFile(requestCode, file, orderId);
                        }
                    }

                }
            }
        }
    }

    @OnClick({R.id.tv_commit})
    public void onClick(View view) {
        // Both sections need at least one picture. Main is checked first, so with both empty only
        // the main prompt shows.
        if (view.getId() == R.id.tv_commit) {
            // 判空
            if (mainList == null || mainList.size() == 0) {
                WorkToastUtils.showShort("请先拍摄主体图（北侧）照片");
                return;
            }
            if (sideList == null || sideList.size() == 0) {
                WorkToastUtils.showShort("请先拍摄侧视图（东西侧）照片");
                return;
            }
            BupColorbondResponseBean responseBean = new BupColorbondResponseBean();
            responseBean.minPics = mainList;
            responseBean.sidePics = sideList;

            // Only plain rectification sends guid with flag true; every other state sends
            // orderGuid set to orderId with flag false.
            if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_rectification")) {
                responseBean.guid = guid;
                //整改提交
                getPresenter().commit(true, responseBean);
            } else {
                responseBean.orderGuid = orderId;
                //正常提交
                getPresenter().commit(false, responseBean);
            }


        }
    }

    /**
     * 查询缓存数据
     */
    private void query() {
        // Both lists are cleared before reading the cached rows for this user, order and buprGuid;
        // rows whose type is neither 1 nor 2 are ignored.
        sideList.clear();
        mainList.clear();
        List<RoofTypeBean> queryTempByUserId = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid, RoofTypeBean.class);
        if (queryTempByUserId != null && queryTempByUserId.size() > 0) {
            LogUtils.e("kds", "数据库查询--" + queryTempByUserId.size());
            for (RoofTypeBean bean : queryTempByUserId
            ) {
                switch (bean.getType()) {
                    case 1:
                        mainList.add(bean.getPic());
                        break;
                    case 2:
                        sideList.add(bean.getPic());
                        break;
                }
            }
            renderingData();

        } else {
            LogUtils.e("kds", "数据库查询为空");

            // With no cached rows the server detail is fetched by orderId, and
            // getDetailedInfoSuccess renders it.
            getPresenter().getDetailedInfo(false, orderId);
        }

    }

    /**
     * 数据库更新数据
     */

    private void update(int type, String mUri) {
        // Status 1 skips caching, matching the status check in the remove callbacks.
        if (status == 1) return;
        RoofTypeBean bean = new RoofTypeBean(userToken, orderId, buprGuid);
        bean.setType(type);
        bean.setPic(mUri);
        LiteOrmDBUtil.insert(bean);
    }


    /**
     * 渲染数据
     */
    private void renderingData() {
        // Pushes each non-empty list to its adapter and subtracts the list's size from the current
        // slot count rather than from the maximum; for example, mSideCount 3 with 2 restored side
        // pictures leaves 1 slot.
        if (mainList != null && mainList.size() > 0) {
            if (cl_main.getPicAdapter() != null)
                cl_main.getPicAdapter().setList(mainList);
            mMainCount -= mainList.size();
        }
        if (sideList != null && sideList.size() > 0) {
            if (cl_side.getPicAdapter() != null)
                cl_side.getPicAdapter().setList(sideList);
            mSideCount -= sideList.size();
        }
    }
}
