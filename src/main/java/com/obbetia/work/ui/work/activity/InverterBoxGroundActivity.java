/*
 * Shows and edits the lightning-protection grounding photos of an inverter work order, with one
 * list row per grounding entry and four photo groups per row. initView asks the presenter for
 * details, and getDetailedInfoSuccess loads the rows into mDataList before queryCache overlays any
 * offline copy and refreshes the adapter. Picking a photo stores the row in currentPos and opens
 * the watermark camera; each result is uploaded, and uploadSuccess appends the returned uri to
 * that row and rewrites the offline copy. Commit requires every group to be non-empty and clears
 * the cache on success. Caching is off when status is 1 and in the rectification and plain view
 * states.
 */
package com.obbetia.work.ui.work.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.view.utils.SpacesItemDecoration;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.GroundBean;
import com.obbetia.work.bean.GroundBeanInfo;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.bean.WorkPicInfo;
import com.obbetia.work.ui.work.adapter.InverterBoxGroundAdapter;
import com.obbetia.work.ui.work.presenter.InverterBoxGroundPresenter;
import com.obbetia.work.utils.LiteOrmDBUtil;
import com.obbetia.work.utils.PicUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 逆变器 防雷接地
 */
public class InverterBoxGroundActivity extends BaseActivity<InverterBoxGroundPresenter, InverterBoxGroundPresenter.InverterBoxGroundUI> implements InverterBoxGroundPresenter.InverterBoxGroundUI {
    @BindView(R.id.common_title_bar)
    CommonTitleLayout common_title_bar;
    @BindView(R.id.cl_rectify)
    LinearLayout cl_rectify;
    @BindView(R.id.tv_rectify_content)
    TextView tv_rectify_content;
    @BindView(R.id.tv_rejected_reason)
    TextView tv_rejected_reason;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private InverterBoxGroundAdapter mGroundAdapter;
    /**
     * orderId keys the detail request, the offline cache, every upload and the commit.
     */
    private String orderId;
    private String buprGuid;
    /**
     * These are the rows shown by the adapter and sent on commit. The list is cleared and refilled
     * in place rather than replaced, and the adapter is always refreshed with this same instance.
     */
    private ArrayList<GroundBeanInfo> mDataList = new ArrayList<>();
    /**
     * Used only for rectification: it is read from the intent in the rectification states and set
     * on the submitted bean when rectifying.
     */
    private String guid;
    /**
     * When this is 1, the offline cache is neither read nor written.
     */
    private int status;
    // 待提交位置
    private int currentPos = -1;
    /**
     * Request codes for the watermark camera. onActivityResult passes the code on as the upload
     * type, and uploadSuccess uses it to choose which of the row's four lists receives the uri.
     */
    private static final int PHOTO_ROOF_GROUND = 130;//屋顶接地系统
    private static final int PHOTO_INTO_GROUND = 131;//入地接地系统
    private static final int PHOTO_GROUND = 132;//电器接地电阻
    private static final int PHOTO_ROOF_SUPPORT = 133;//屋顶支架接地电阻

    @Override
    protected InverterBoxGroundPresenter createPresenter() {
        return new InverterBoxGroundPresenter();
    }

    @Override
    protected InverterBoxGroundPresenter.InverterBoxGroundUI getUI() {
        return this;
    }

    /**
     * Overlays offline photos onto mDataList and always ends in renderingData. Cache lookups use
     * userToken and orderId, and each cached row replaces the photo lists of the shown row with
     * the same non-empty shGuid. When nothing is cached, the current server rows are saved as the
     * first copy instead.
     */
    private void queryCache() {
        if (status == 1) {
            renderingData();
            return;
        }
        if (!TextUtils.isEmpty(orderState)
                && (TextUtils.equals(orderState, "order_state_rectification")
                || TextUtils.equals(orderState, "order_state_rectification_and_view")
                || TextUtils.equals(orderState, "order_state_view"))) {
            // 预览/整改/整改+预览 不展示离线存储数据
            renderingData();
            return;
        }
        // With no rows there is nothing to match, so the cache is neither read nor seeded.
        if (mDataList != null && mDataList.size() > 0) {
            // 去查询离线存储数据
            List<GroundBean> groundBeans = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, GroundBean.class);
            LogUtils.e("kds", "queryCache：" + groundBeans.toString());
            if (groundBeans.size() > 0) {
                for (GroundBean mGroundBean : groundBeans) {
                    if (mGroundBean != null && mGroundBean.grounds != null && mGroundBean.grounds.size() > 0) {
                        // 用离线存储的图片覆盖待展示list中同一shGuid的图片
                        for (GroundBeanInfo shownGroundBean : mDataList) {
                            if (shownGroundBean == null) continue;
                            for (GroundBeanInfo cachedGroundBean : mGroundBean.grounds) {
                                if (cachedGroundBean != null
                                        && !TextUtils.isEmpty(cachedGroundBean.shGuid) && !TextUtils.isEmpty(shownGroundBean.shGuid)
                                        && TextUtils.equals(cachedGroundBean.shGuid, shownGroundBean.shGuid)) {
                                    // The shown lists are replaced only when the cached row holds
                                    // at least one photo. All four lists are then emptied before
                                    // refilling, so a group absent from the cache ends up empty
                                    // even if the server sent photos for it. Example: cached types
                                    // 1, 1 and 3 leave two roof photos and one appliance photo,
                                    // with the into-ground and roof-support lists empty.
                                    if (cachedGroundBean.mDBRoofGroundPics != null && cachedGroundBean.mDBRoofGroundPics.size() > 0) {
                                        if (shownGroundBean.roofGroundPics == null) {
                                            shownGroundBean.roofGroundPics = new ArrayList<>();
                                        } else {
                                            shownGroundBean.roofGroundPics.clear();
                                        }

                                        if (shownGroundBean.intoGroundPics == null) {
                                            shownGroundBean.intoGroundPics = new ArrayList<>();
                                        } else {
                                            shownGroundBean.intoGroundPics.clear();
                                        }

                                        if (shownGroundBean.applianceResistorGroundPics == null) {
                                            shownGroundBean.applianceResistorGroundPics = new ArrayList<>();
                                        } else {
                                            shownGroundBean.applianceResistorGroundPics.clear();
                                        }

                                        if (shownGroundBean.roofResistorGroundPics == null) {
                                            shownGroundBean.roofResistorGroundPics = new ArrayList<>();
                                        } else {
                                            shownGroundBean.roofResistorGroundPics.clear();
                                        }

                                        // Each cached entry stores its group as type 1 to 4 and
                                        // its uri in the title. Entries with no title, or with any
                                        // other type, are dropped.
                                        for (WorkPicInfo info : cachedGroundBean.mDBRoofGroundPics) {
                                            if (info == null || TextUtils.isEmpty(info.getTitle())) continue;
                                            switch (info.type) {
                                                case 1: // 屋顶接地系统
                                                    shownGroundBean.roofGroundPics.add(info.getTitle());
                                                    break;
                                                case 2: // 入地接地系统
                                                    shownGroundBean.intoGroundPics.add(info.getTitle());
                                                    break;
                                                case 3: // 电器接地
                                                    shownGroundBean.applianceResistorGroundPics.add(info.getTitle());
                                                    break;
                                                case 4: // 屋顶支架
                                                    shownGroundBean.roofResistorGroundPics.add(info.getTitle());
                                                    break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // 没有离线数据
                updateCache();
            }
        }
        renderingData();
    }

    /**
     * Replaces the offline copy of this order with the current state of mDataList. The old row for
     * userToken and orderId is deleted first, so each order keeps a single cached GroundBean. Each
     * shown row is copied as its shGuid plus one flat list, mDBRoofGroundPics, holding every photo
     * tagged 1 to 4 by group, which queryCache splits back apart. Empty uris are skipped and null
     * rows are left out.
     */
    private void updateCache() {
        if (status == 1) {
            return;
        }
        if (!TextUtils.isEmpty(orderState)
                && (TextUtils.equals(orderState, "order_state_rectification")
                || TextUtils.equals(orderState, "order_state_rectification_and_view")
                || TextUtils.equals(orderState, "order_state_view"))) {
            // 预览/整改/整改+预览 不存储
            return;
        }
        LogUtils.e("kds", "updateCache--deleteWhere:" + LiteOrmDBUtil.deleteWhere(userToken, orderId, GroundBean.class));
        // 重新存储
        GroundBean mDBBean = new GroundBean();
        mDBBean.accessToken = userToken;
        mDBBean.setOrderGuid(orderId);
        if (mDBBean.grounds == null) {
            mDBBean.grounds = new ArrayList<>();
        } else {
            mDBBean.grounds.clear();
        }
        for (GroundBeanInfo localGroundBean : mDataList) {
            if (localGroundBean == null) continue;
            GroundBeanInfo mLocalDBBean = new GroundBeanInfo();
            mLocalDBBean.shGuid = localGroundBean.shGuid;
            if (mLocalDBBean.mDBRoofGroundPics == null) {
                mLocalDBBean.mDBRoofGroundPics = new ArrayList<>();
            } else {
                mLocalDBBean.mDBRoofGroundPics.clear();
            }
            // 屋顶接地系统
            if (localGroundBean.roofGroundPics != null && localGroundBean.roofGroundPics.size() > 0) {
                for (String url : localGroundBean.roofGroundPics) {
                    if (!TextUtils.isEmpty(url)) {
                        mLocalDBBean.mDBRoofGroundPics.add(new WorkPicInfo(1, url));
                    }
                }
            }
            // 入地接地系统
            if (localGroundBean.intoGroundPics != null && localGroundBean.intoGroundPics.size() > 0) {
                for (String url : localGroundBean.intoGroundPics) {
                    if (!TextUtils.isEmpty(url)) {
                        mLocalDBBean.mDBRoofGroundPics.add(new WorkPicInfo(2, url));
                    }
                }
            }
            // 电器接地
            if (localGroundBean.applianceResistorGroundPics != null && localGroundBean.applianceResistorGroundPics.size() > 0) {
                for (String url : localGroundBean.applianceResistorGroundPics) {
                    if (!TextUtils.isEmpty(url)) {
                        mLocalDBBean.mDBRoofGroundPics.add(new WorkPicInfo(3, url));
                    }
                }
            }
            // 屋顶支架
            if (localGroundBean.roofResistorGroundPics != null && localGroundBean.roofResistorGroundPics.size() > 0) {
                for (String url : localGroundBean.roofResistorGroundPics) {
                    if (!TextUtils.isEmpty(url)) {
                        mLocalDBBean.mDBRoofGroundPics.add(new WorkPicInfo(4, url));
                    }
                }
            }

            mDBBean.grounds.add(mLocalDBBean);
        }
        LogUtils.e("kds", "updateCache:" + mDBBean.toString());
        LiteOrmDBUtil.getLiteOrm(this).save(mDBBean);
    }

    /**
     * Does nothing when there are no rows, so an empty detail response leaves the adapter showing
     * whatever it had.
     */
    private void renderingData() {
        if (mDataList == null || mDataList.size() == 0) {
            return;
        }
        mGroundAdapter.refresh(mDataList);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_work_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        common_title_bar.initTitle("防雷接地");
        common_title_bar.initBackButton(v -> finish());
        tvCommit.setSelected(true);
        buprGuid = getIntent().getStringExtra("buprGuid");
        orderId = getIntent().getStringExtra("orderId");
        status = getIntent().getIntExtra("status", 0);
        recycler_view.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 20, false));
        mGroundAdapter = new InverterBoxGroundAdapter();
        recycler_view.setAdapter(mGroundAdapter);
        mGroundAdapter.setOptionListener(new InverterBoxGroundAdapter.OperateListener() {
            @Override
            public void selectPic(int type, int position) {
                if (!TextUtils.isEmpty(orderState)
                        && (TextUtils.equals(orderState, "order_state_view")
                        || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
                    // 预览，整改+预览,不可修改数据
                    return;
                }
                currentPos = position;
                int tag = 0;
                switch (type) {
                    case 1: // 屋顶接地系统
                        tag = PHOTO_ROOF_GROUND;
                        break;
                    case 2: // 入地接地系统
                        tag = PHOTO_INTO_GROUND;
                        break;
                    case 3: // 电器接地
                        tag = PHOTO_GROUND;
                        break;
                    case 4: // 屋顶支架
                        tag = PHOTO_ROOF_SUPPORT;
                        break;
                }
                PicUtils.takeAPictureWithWatermark(InverterBoxGroundActivity.this, tag);
            }

            @Override
            public void removePic(int type, int position) {
                LogUtils.e("kds", "removePic:" + mDataList.toString());
                //更新离线存储
                if (status == 1) {
                    return;
                }
                updateCache();
            }
        });
        // Only the info-change view state hides the commit button entirely.
        if (!TextUtils.isEmpty(orderState)) {
            if (TextUtils.equals(orderState, "order_state_view_info_change")) {
                // 工单预览
                tvCommit.setVisibility(View.GONE);
            }
        }
        // In these two states the button stays visible but is drawn unselected and cannot be
        // clicked.
        if (!TextUtils.isEmpty(orderState)
                && (TextUtils.equals(orderState, "order_state_view")
                || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            // 工单预览,整改+预览
            tvCommit.setClickable(false);
            tvCommit.setSelected(false);
        } else {
            tvCommit.setSelected(true);
            tvCommit.setClickable(true);
        }
        // The rectification states load details by the intent's guid, with true as the first
        // argument. The view branch and the normal branch make the same request, by orderId with
        // false.
        if (!TextUtils.isEmpty(orderState)
                && (TextUtils.equals(orderState, "order_state_rectification")
                || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            // 整改
            guid = getIntent().getStringExtra("guid");
            cl_rectify.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(guid)) {
                getPresenter().getDetailedInfo(true, guid);
            }
        } else if (!TextUtils.isEmpty(orderState)
                && (TextUtils.equals(orderState, "order_state_view")
                || TextUtils.equals(orderState, "order_state_view_info_change"))) {
            // 工单预览
            cl_rectify.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(orderId)) {
                getPresenter().getDetailedInfo(false, orderId);
            }
        } else {
            // 正常
            cl_rectify.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(orderId)) {
                getPresenter().getDetailedInfo(false, orderId);
            }
        }
    }

    @Override
    public void getDetailedInfoSuccess(BaseBeans<GroundBean> responseBean) {
        if (responseBean != null && responseBean.getData() != null) {
            if (!TextUtils.isEmpty(responseBean.getData().getVerifyRemark())) {
                tv_rectify_content.setText(responseBean.getData().getVerifyRemark());
            }
            if (tv_rejected_reason != null) {
                // With no rejection text the view is cleared and hidden, rather than showing the
                // prefix alone.
                tv_rejected_reason.setText(TextUtils.isEmpty(responseBean.getData().vrcStr) ? "" : "驳回原因：" + responseBean.getData().vrcStr);
                tv_rejected_reason.setVisibility(TextUtils.isEmpty(responseBean.getData().vrcStr) ? View.GONE : View.VISIBLE);
            }
        }
        if (responseBean != null && responseBean.getData() != null && responseBean.getData().grounds != null && responseBean.getData().grounds.size() > 0) {
            mDataList.clear();
            mDataList.addAll(responseBean.getData().grounds);
        }
        queryCache();
    }

    @OnClick({R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                if (mDataList != null && mDataList.size() > 0) {
                    for (GroundBeanInfo mGroundBeanInfo : mDataList) {
                        if (mGroundBeanInfo == null) {
                            return;
                        }
                        if (mGroundBeanInfo.roofGroundPics == null || mGroundBeanInfo.roofGroundPics.size() == 0) {
                            WorkToastUtils.showShort("请先上传屋顶接地系统照片~");
                            return;
                        }
                        if (mGroundBeanInfo.intoGroundPics == null || mGroundBeanInfo.intoGroundPics.size() == 0) {
                            WorkToastUtils.showShort("请先上传入地接地系统照片~");
                            return;
                        }
                        if (mGroundBeanInfo.applianceResistorGroundPics == null || mGroundBeanInfo.applianceResistorGroundPics.size() == 0) {
                            WorkToastUtils.showShort("请先上传电器接地电阻照片~");
                            return;
                        }
                        if (mGroundBeanInfo.roofResistorGroundPics == null || mGroundBeanInfo.roofResistorGroundPics.size() == 0) {
                            WorkToastUtils.showShort("请先上传屋顶支架接地电阻照片~");
                            return;
                        }
                    }
                }
                // 整改？
                boolean isRectify = false;
                GroundBean mGroundBean = new GroundBean();
                mGroundBean.setOrderGuid(orderId);
                // The bean holds mDataList itself, not a copy.
                mGroundBean.grounds = mDataList;
                // Only the plain rectification state sends guid with the true flag; every other
                // state commits by orderId alone.
                if (!TextUtils.isEmpty(orderState)
                        && TextUtils.equals(orderState, "order_state_rectification")) {
                    // 整改提交
                    isRectify = true;
                }
                if (isRectify) {
                    mGroundBean.guid = guid;
                }
                getPresenter().commit(isRectify, mGroundBean);
                break;
        }
    }

    @Override
    public void commitSuccess(BaseBeans responseBean) {
        if (ResultUtils.getResult(responseBean)) {
            this.finish();
            WorkToastUtils.showShort("提交成功");
            LiteOrmDBUtil.deleteWhere(userToken, orderId, GroundBean.class);
        } else {
            WorkToastUtils.showShort("提交失败，请重试");
        }
    }

    @Override
    public void uploadSuccess(int type, BaseBeans<UploadResultBean> responseBean) {
        if (responseBean.getData() != null && !TextUtils.isEmpty(responseBean.getData().uri)) {
            String imagPath = responseBean.getData().uri;
            if (currentPos != -1 && mDataList != null && mDataList.size() > currentPos) {
                GroundBeanInfo mGroundBean = mDataList.get(currentPos);
                if (type == PHOTO_ROOF_GROUND) {
                    if (mGroundBean.roofGroundPics == null) {
                        mGroundBean.roofGroundPics = new ArrayList<>();
                    }
                    mGroundBean.roofGroundPics.add(imagPath);
                } else if (type == PHOTO_INTO_GROUND) {
                    if (mGroundBean.intoGroundPics == null) {
                        mGroundBean.intoGroundPics = new ArrayList<>();
                    }
                    mGroundBean.intoGroundPics.add(imagPath);
                } else if (type == PHOTO_GROUND) {
                    if (mGroundBean.applianceResistorGroundPics == null) {
                        mGroundBean.applianceResistorGroundPics = new ArrayList<>();
                    }
                    mGroundBean.applianceResistorGroundPics.add(imagPath);
                } else if (type == PHOTO_ROOF_SUPPORT) {
                    if (mGroundBean.roofResistorGroundPics == null) {
                        mGroundBean.roofResistorGroundPics = new ArrayList<>();
                    }
                    mGroundBean.roofResistorGroundPics.add(imagPath);
                }
                mGroundAdapter.refresh(mDataList);
            }
            updateCache();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList == null || selectList.size() <= 0) {
                return;
            }
            for (LocalMedia media : selectList) {
                if (media == null || TextUtils.isEmpty(media.getWatermarkPath())) {
                    continue;
                }
                File f = new File(media.getWatermarkPath());
                getPresenter().uploadFile(requestCode, f, orderId);
            }
        }
    }
}
