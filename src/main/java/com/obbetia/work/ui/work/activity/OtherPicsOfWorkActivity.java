/*
 * Lets a user collect up to 20 supplementary construction photos for an order and submit them, or
 * view or rectify photos already submitted. Which of these applies depends on orderState and the
 * status extra. Picked images come back in onActivityResult, and each one is uploaded through the
 * presenter. uploadSuccess adds the returned URI to mList and the adapter, and, while status is
 * not 1, to a local LiteOrm table keyed by userToken, orderId and buprGuid. initView fills mList
 * either from that table or from getDetailedInfo. onClick commits mList, and commitSuccess deletes
 * the local rows.
 */
package com.obbetia.work.ui.work.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.BupOthersResponseBean;
import com.obbetia.work.bean.OtherPicBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.ui.work.adapter.WorkPicAdapter;
import com.obbetia.work.ui.work.presenter.OtherPicsOfWorkPresenter;
import com.obbetia.work.ui.work.view.CustomWorkProcessItemView;
import com.obbetia.work.utils.LiteOrmDBUtil;
import com.obbetia.work.utils.PicUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * describe:其他照片
 */
public class OtherPicsOfWorkActivity extends BaseActivity<OtherPicsOfWorkPresenter, OtherPicsOfWorkPresenter.OtherPicsOfWorkUI> implements OtherPicsOfWorkPresenter.OtherPicsOfWorkUI {

    CommonTitleLayout common_title_bar;
    CustomWorkProcessItemView cl_item_1;
    TextView tvCommit;
    TextView tv_rejected_reason;
    TextView tvRectifyContent;
    LinearLayout clRectify;

    /**
     * This value is the request code given to the gallery. It is passed back as the upload tag,
     * and uploadSuccess keeps only results whose tag equals it.
     */
    private static final int PHOTO_MAIN = 130;

    private String orderId;// 订单id
    private String buprGuid;
    private int status;// 图片上传状态 1代表已提交，0代表待提交
    /**
     * Each upload lowers this count and removal raises it, up to 20. renderingData subtracts the
     * loaded list size. The gallery receives the count as its maximum selection.
     */
    private int mCount = 20;// 剩余可选照片数
    /**
     * This list holds the URIs shown by cl_item_1 and sent on commit. It is cleared and refilled
     * in place and never reassigned.
     */
    private List<String> mList = new ArrayList<>();
    private String guid;

    @Override
    protected int getContentView() {
        return R.layout.activity_other_pics;
    }

    @Override
    protected OtherPicsOfWorkPresenter.OtherPicsOfWorkUI getUI() {
        return this;
    }

    @Override
    protected OtherPicsOfWorkPresenter createPresenter() {
        return new OtherPicsOfWorkPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        common_title_bar.initTitle("其他照片");
        common_title_bar.initBackButton(view -> finish());
        buprGuid = getIntent().getStringExtra("buprGuid");
        orderId = getIntent().getStringExtra("orderId");
        // The status defaults to 0, meaning pending, when the extra is absent. Picks are then
        // written to the local table.
        status = getIntent().getIntExtra("status", 0);
        cl_item_1.init("其他施工补充照片", "最多20张", "", "", "");
        cl_item_1.getBinding().tvRefers.setVisibility(View.GONE);
        cl_item_1.initPicAdapter("其他施工补充照片", 20, mList, new WorkPicAdapter.OperationPhotoListener() {
            @Override
            public void takePhoto(int pos) {
                // 打开相册
                if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view")))
                    return;
                // mCount limits how many images the gallery lets the user pick in this round.
                PicUtils.openGalleryWithWatermark(OtherPicsOfWorkActivity.this, mCount, PHOTO_MAIN);
            }

            @Override
            public void remove(int pos, String mUri) {
                // mCount is capped at 20 so that removals cannot give back more slots than the
                // limit. For example, after three uploads mCount is 17, and one removal makes it
                // 18.
                if (mCount < 20) {
                    mCount++;
                } else {
                    mCount = 20;
                }
                // Submitted photos never get a local row, because update returns early when status
                // is 1. Only pending photos have a row to delete.
                if (status != 1) {
                    LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, "pic", mUri, OtherPicBean.class);
                }
            }
        });
        // In the two view-only states the commit button is deselected and made unclickable.
        // takePhoto also returns early in these states.
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            tvCommit.setSelected(false);
            tvCommit.setClickable(false);
        } else {
            tvCommit.setSelected(true);
            tvCommit.setClickable(true);
        }
        if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_view_info_change")) {
            tvCommit.setVisibility(View.GONE);
        }
        // Rectification states load details by the guid extra with flag true. View states load by
        // orderId with flag false. Any other state loads submitted orders from the server and
        // pending orders from the local table.
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_rectification") || TextUtils.equals(orderState, "order_state_rectification_and_view"))) {
            guid = getIntent().getStringExtra("guid");
            clRectify.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(guid)) {
                getPresenter().getDetailedInfo(true, guid);
            }
        } else if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState, "order_state_view") || TextUtils.equals(orderState, "order_state_view_info_change"))) {
            clRectify.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(orderId)) {
                getPresenter().getDetailedInfo(false, orderId);
            }
        } else {
            clRectify.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(orderId)) {
                if (status == 1) {
                    // 已提交过，从网络获取数据
                    getPresenter().getDetailedInfo(false, orderId);
                } else {
                    // query itself falls back to getDetailedInfo when the table has no rows.
                    query();
                }
            }
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_commit) {
            if (mList == null || mList.size() == 0) {
                WorkToastUtils.showShort("请先拍摄照片");
                return;
            }
            BupOthersResponseBean bupOthersBean = new BupOthersResponseBean();
            bupOthersBean.pics = mList;
            // Only order_state_rectification submits by guid with flag true. Every other state
            // submits by order id with flag false.
            if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState, "order_state_rectification")) {
                bupOthersBean.guid = guid;
                getPresenter().commit(true, bupOthersBean);
            } else {
                bupOthersBean.orderGuid = orderId;
                getPresenter().commit(false, bupOthersBean);
            }
        }
    }

    @Override
    public void getDetailedInfoSuccess(BaseBeans<BupOthersResponseBean> bean) {
        if (bean != null && bean.getData() != null) {
            if (!TextUtils.isEmpty(bean.getData().verifyRemark)) {
                tvRectifyContent.setText(bean.getData().verifyRemark);
            }
            // The rejection label is shown with the reason prefix only when vrcStr is non-empty;
            // otherwise the label is hidden.
            if (tv_rejected_reason != null) {
                tv_rejected_reason.setText(TextUtils.isEmpty(bean.getData().vrcStr) ? "" : "驳回原因：" + bean.getData().vrcStr);
                tv_rejected_reason.setVisibility(TextUtils.isEmpty(bean.getData().vrcStr) ? View.GONE : View.VISIBLE);
            }
        }
        // Server photos replace mList only when the response contains at least one photo.
        // renderingData still runs in every case.
        if (bean != null && bean.getData() != null && bean.getData().pics != null && bean.getData().pics.size() > 0) {
            mList.clear();
            mList.addAll(bean.getData().pics);
        }
        renderingData();
    }

    @Override
    public void commitSuccess(BaseBeans bean) {
        if (ResultUtils.getResult(bean)) {
            finish();
            WorkToastUtils.showShort("提交成功");
            // Local rows for this order and buprGuid are removed only after a successful commit,
            // so a failed commit keeps the pending picks for the next visit.
            LiteOrmDBUtil.deleteWhere(userToken, orderId, "buprGuid", buprGuid, OtherPicBean.class);
        } else {
            WorkToastUtils.showShort("提交失败，请重试");
        }
    }

    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> responseBean) {
        // Uploads without a returned URI are dropped silently, and mCount is left unchanged.
        if (responseBean.getData() != null && !TextUtils.isEmpty(responseBean.getData().uri)) {
            String mUri = responseBean.getData().uri;
            if (tag == PHOTO_MAIN) {
                mList.add(mUri);
                if (cl_item_1.getPicAdapter() != null) {
                    cl_item_1.getPicAdapter().setList(mList);
                }
                update(mUri);
                // The floor at 0 keeps the count from going negative when more uploads succeed
                // than slots remained.
                if (mCount > 0) {
                    mCount--;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are not filtered by requestCode here; requestCode is passed on as the upload tag
        // instead.
        if (resultCode == RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList != null && selectList.size() > 0) {
                for (LocalMedia media : selectList) {
                    // Only the watermarked copy is uploaded. Items without a watermark path are
                    // skipped.
                    if (media != null && !TextUtils.isEmpty(media.getWatermarkPath())) {
                        getPresenter().uploadFile(requestCode, new File(media.getWatermarkPath()), orderId);
                    }
                }
            }
        }
    }

    private void query() {
        mList.clear();
        // The rows are read for this user, order and buprGuid, and only their pic URIs are copied
        // into mList.
        List<OtherPicBean> mResultList = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid, OtherPicBean.class);
        if (mResultList != null && mResultList.size() > 0) {
            LogUtils.e("dev", "数据库查询--" + mResultList.size());
            for (OtherPicBean mGimBean : mResultList) {
                mList.add(mGimBean.getPic());
            }
            renderingData();
        } else {
            LogUtils.e("dev", "数据库查询为空");
            getPresenter().getDetailedInfo(false, orderId);
        }
    }

    private void update(String mUri) {
        // Submitted orders are read from the server, so their photos are not cached locally.
        if (status == 1) return;
        OtherPicBean bean = new OtherPicBean(userToken, orderId, buprGuid);
        bean.setPic(mUri);
        LiteOrmDBUtil.insert(bean);
    }

    // 渲染数据
    private void renderingData() {
        if (mList != null && mList.size() > 0) {
            // Each call subtracts the whole list size from mCount. For example, five stored photos
            // lower mCount from 20 to 15.
            mCount -= mList.size();// 扣除已有照片数
            if (cl_item_1.getPicAdapter() != null) {
                cl_item_1.getPicAdapter().setList(mList);
            }
        }
    }
}
