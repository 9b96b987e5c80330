/*
 * Lets the user upload or replace a single photo for an order and then submit it; the photo's
 * remote url is kept in designPic. initView reads the order id, sr guid and a survey-state flag
 * from the app cache. An empty flag selects the normal flow, keyed by orderId. A non-empty flag
 * shows the rectify panel and uses the cached order guid for both loading and submitting. Tapping
 * an empty picture opens the camera with request 100, the presenter uploads the result, and
 * uploadSuccess stores the returned uri. Submit is refused while designPic is empty, and a
 * successful response closes the screen.
 */
package com.obbetia.work.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.KanceOtherPicInfoBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.order.presenter.AcceptancePresenter;
import com.obbetia.work.utils.JumperUtils;

import java.io.File;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 明白纸照片
 */
public class HouseOtherPicActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {
    @BindView(R.id.titleLayout)
    CommonTitleLayout titleLayout;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_design_pic)
    ImageView ivDesignPic;
    @BindView(R.id.iv_design_pic_delete)
    ImageView ivDesignPicDelete;
    private String orderId;
    /**
     * Compressed local path of the last picked image; it is only used to build the file for
     * upload.
     */
    private String path;//图片路径
    /**
     * Remote url of the current photo. Empty means nothing is uploaded: submit is blocked, and
     * tapping the picture takes a new photo instead of opening a preview.
     */
    private String designPic;//明白纸照片
    private String houseTopPic;
    private String srGuid;//勘测主guid
    private Bundle bundle;

    @BindView(R.id.tv_rectify_content)
    TextView tvRectifyContent;
    @BindView(R.id.cl_rectify)
    LinearLayout clRectify;
    @BindView(R.id.tv_rejected_reason)
    TextView tv_rejected_reason;

    /**
     * Any non-empty cached value switches every load and submit call to the rectify variants; the
     * value itself is not inspected.
     */
    private String isRectify;//勘测整改状态
    /**
     * Read only when isRectify is non-empty.
     */
    private String guid;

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
        return R.layout.activity_house_other_pic_info;
    }

    @Override
    protected void initView() {
        super.initView();

        titleLayout.initTitle("明白纸照片");
        titleLayout.initBackButton(v -> finish());

        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        srGuid = BaseApplication.getACache().getAsString("order_sr_guid");
        isRectify = BaseApplication.getACache().getAsString("order_survey_state");
        // The mode chosen here decides which id, orderId or guid, every later request uses for the
        // life of the screen.
        if (TextUtils.isEmpty(isRectify)) {
            getHouseKanceDesignPicInfo();
        } else {
            //勘测整改状态
            clRectify.setVisibility(View.VISIBLE);
            guid = BaseApplication.getACache().getAsString("order_guid");
            getRectifyHouseKanceDesignPicInfo();
        }
    }

    /**
     * Loads the existing photo plus the review remark and reason text for the rectify flow. The
     * remark is left unchanged when empty, but the reason is always set, to blank when missing.
     */
    private void getRectifyHouseKanceDesignPicInfo() {
        StringHttp.getInstance().getRectifyHouseKanceOtherPicInfo(guid).subscribe(new HttpSubscriber<KanceOtherPicInfoBean>(HouseOtherPicActivity.this) {
            @Override
            public void onNext(KanceOtherPicInfoBean kanceDesignPicBean) {
                if (kanceDesignPicBean != null && kanceDesignPicBean.getData() != null) {
                    if (!TextUtils.isEmpty(kanceDesignPicBean.getData().knowProfit)) {
                        // A saved url fills designPic, so submit can succeed right away without a
                        // new upload.
                        GlideUtils.circlePhoto(HouseOtherPicActivity.this, ivDesignPic, kanceDesignPicBean.getData().knowProfit, 8);
                        ivDesignPicDelete.setVisibility(View.VISIBLE);
                        designPic = kanceDesignPicBean.getData().knowProfit;
                    }
                    if (!TextUtils.isEmpty(kanceDesignPicBean.getData().verifyRemark)) {
                        tvRectifyContent.setText(kanceDesignPicBean.getData().verifyRemark);
                    }
                    tv_rejected_reason.setText(TextUtils.isEmpty(kanceDesignPicBean.getData().vrcStr)?"":kanceDesignPicBean.getData().vrcStr);
                }
            }
        });
    }

    /**
     * Same as the rectify loader, but queried by orderId and without the remark or reason fields.
     */
    private void getHouseKanceDesignPicInfo() {
        StringHttp.getInstance().getOtherPicInfo(orderId).subscribe(new HttpSubscriber<KanceOtherPicInfoBean>(HouseOtherPicActivity.this) {
            @Override
            public void onNext(KanceOtherPicInfoBean kanceDesignPicBean) {
                if (kanceDesignPicBean != null && kanceDesignPicBean.getData() != null) {
                    if (!TextUtils.isEmpty(kanceDesignPicBean.getData().knowProfit)) {
                        GlideUtils.circlePhoto(HouseOtherPicActivity.this, ivDesignPic, kanceDesignPicBean.getData().knowProfit, 8);
                        ivDesignPicDelete.setVisibility(View.VISIBLE);
                        designPic = kanceDesignPicBean.getData().knowProfit;
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_submit, R.id.iv_design_pic, R.id.iv_design_pic_delete})
    public void onViewClicked(View view) {
        // One handler serves all three views, and the switch picks the branch by view id.
        switch (view.getId()) {
            case R.id.tv_submit://提交
                if (TextUtils.isEmpty(designPic)) {
                    WorkToastUtils.showLong("请上传手持明白纸照片");
                    return;
                }
                toSubmitBaseInfo();
                break;
            case R.id.iv_design_pic://手持明白纸照片
                if (TextUtils.isEmpty(designPic)) {
                    // Request code 100 links the camera result back to this photo slot in
                    // onActivityResult.
                    PhotoUtils.takeAPicture(this, 100);
                } else {
                    JumperUtils.JumpToPicPreview(HouseOtherPicActivity.this, "", "", designPic);
                }
                break;
            case R.id.iv_design_pic_delete:
                // Only local state is cleared; nothing is sent to the server, and submit is
                // refused until a new photo is uploaded.
                designPic = "";
                ivDesignPic.setImageResource(R.mipmap.bg_upload_pic);
                ivDesignPicDelete.setVisibility(View.GONE);
                break;
        }
    }

    private void toSubmitBaseInfo() {
        // Uses the same emptiness test as initView, so submit always calls the endpoint that
        // matches the data that was loaded.
        if (TextUtils.isEmpty(isRectify)) {
            StringHttp.getInstance().toSubmitTakanOtherPic(orderId, designPic).subscribe(new HttpSubscriber<BaseBeans>(HouseOtherPicActivity.this) {
                @Override
                public void onNext(BaseBeans baseBeans) {
                    // finish runs only when ResultUtils accepts the response; otherwise the screen
                    // stays open with designPic unchanged.
                    if (ResultUtils.getResult(baseBeans)) {
                        WorkToastUtils.showLong(baseBeans.getMsg());
                        finish();
                    }
                }
            });
        } else {
            StringHttp.getInstance().toSubmitRectifyTakanOtherPic(guid, designPic).subscribe(new HttpSubscriber<BaseBeans>(HouseOtherPicActivity.this) {
                @Override
                public void onNext(BaseBeans baseBeans) {
                    if (ResultUtils.getResult(baseBeans)) {
                        WorkToastUtils.showLong(baseBeans.getMsg());
                        finish();
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture (resultCode not RESULT_OK), missing data or an empty selection
        // leaves designPic unchanged.
        if (resultCode == RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList != null && selectList.size() > 0) {
                // Only the compressed path of the first selected item is used. Request 100 uploads
                // with tag 100, and any other request code uploads with tag 200.
                path = selectList.get(0).getCompressPath();
                if (requestCode == 100) {
                    getPresenter().uploadFile(100, new File(path), orderId);//上传设计图
                } else {
                    getPresenter().uploadFile(200, new File(path), orderId);
                }
            }
        }
    }

    /**
     * Called by the presenter when an upload finishes. Only tag 100 updates designPic and the
     * preview; other tags, and a missing or empty uri, change nothing.
     */
    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> upload) {
        if (upload != null && upload.getData() != null && !TextUtils.isEmpty(upload.getData().uri)) {
            if (tag == 100) {//设计图
                designPic = upload.getData().uri;
                GlideUtils.circlePhoto(HouseOtherPicActivity.this, ivDesignPic, upload.getData().uri, 8);
                ivDesignPicDelete.setVisibility(View.VISIBLE);
            }
        }
    }
}
