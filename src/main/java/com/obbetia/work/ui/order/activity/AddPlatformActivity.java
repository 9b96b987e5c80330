/*
 * Screen for attaching one photo to a record, which it loads from and submits to the server
 * through StringHttp. initView reads ids from the app cache and the intent and picks the sample
 * image from zaw_type. The cached "order_survey_state" then selects a path: when it is empty,
 * getZAWInfo and toSubmitPlatformInfo are used; otherwise getRectifyZAWInfo and
 * toSubmitRectifyPlatformInfo are used. The photo URL is held in designPic. Either load method or
 * uploadSuccess sets it, the delete button clears it, and submit sends whatever it holds.
 */
package com.obbetia.work.ui.order.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.order.bean.HouseTopPlatformBean;
import com.obbetia.work.ui.order.presenter.AcceptancePresenter;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.utils.PicUtils;
import com.obbetia.work.view.popup.GobackPopup;

import java.io.File;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class AddPlatformActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {

    @BindView(R.id.layout_house_add_platform_title)
    CommonTitleLayout titleLayout;

    @BindView(R.id.iv_main)
    ImageView ivMain;
    @BindView(R.id.iv_main_delete)
    ImageView ivMainDelete;
    @BindView(R.id.tv_rectify_content)
    TextView tvRectifyContent;
    @BindView(R.id.cl_rectify)
    LinearLayout clRectify;
    @BindView(R.id.tv_rejected_reason)
    TextView tv_rejected_reason;
    /**
     * Kept so onDestroy can dismiss the back-confirmation popup if it is still showing.
     */
    private BasePopupView popupView;
    /**
     * An empty or null value means no photo; this decides whether tapping ivMain captures a new
     * picture or previews the current one.
     */
    private String designPic;
    private String orderId;
    /**
     * A non-empty value selects the rectify path for both loading and submitting.
     */
    private String isRectify;
    private String srGuid;

    private String guid;
    private String shguid;
    public String shilitu;
    /**
     * Defaults to 1 when the intent lacks it. 1 picks the first sample image and any other value
     * the second; the value is passed unchanged on submit.
     */
    private int zaw_type;

    @Override
    protected int getContentView() {
        return R.layout.activity_main_house_add_platform;
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        titleLayout.initTitle("添加檐沟&平台信息");
        // The back button does not finish directly: it shows GobackPopup, and the activity
        // finishes only when that popup's callback runs.
        titleLayout.initBackButton(view -> {
            popupView = new XPopup.Builder(this)
                    .asCustom(new GobackPopup(AddPlatformActivity.this, v -> {
                        finish();
                    }))
                    .show();
        });
        // orderId is used for the normal submission and for every upload; srGuid is used only by
        // the rectify submission.
        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        srGuid = BaseApplication.getACache().getAsString("order_sr_guid");
        zaw_type = getIntent().getIntExtra("zaw_type", 1);
        guid = getIntent().getStringExtra("guid");
        shguid = getIntent().getStringExtra("sh_guid");
        if (zaw_type == 1) {
            shilitu = "https://www.pv-company.example/shilitu/roof_yg.jpg";
        } else {
            shilitu = "https://www.pv-company.example/shilitu/roof_pt.jpg";
        }
        isRectify = BaseApplication.getACache().getAsString("order_survey_state");
        if (TextUtils.isEmpty(isRectify)) {
            //正常流程
            if (!TextUtils.isEmpty(guid)) {
                getZAWInfo();
            }
        } else {
            //整改流程
            clRectify.setVisibility(View.VISIBLE);
            // The rectify path replaces the intent's guid with the cached "order_guid"; the load
            // response also overwrites shguid.
            guid = BaseApplication.getACache().getAsString("order_guid");
            getRectifyZAWInfo();
        }

    }

    private void getZAWInfo() {
        StringHttp.getInstance().getPlatformInfo(guid).subscribe(new HttpSubscriber<HouseTopPlatformBean>(this) {
            @Override
            public void onNext(HouseTopPlatformBean houseTopPlatformBean) {

                // A missing response or data leaves the screen as it is, and designPic keeps its
                // current value.
                if (houseTopPlatformBean == null || houseTopPlatformBean.getData() == null) {
                    return;
                }
                HouseTopPlatformBean.DataBean topPlatformBean = houseTopPlatformBean.getData();
                // Only a non-empty pic replaces designPic and shows the delete button, so an empty
                // server value leaves the upload placeholder.
                if (!TextUtils.isEmpty(topPlatformBean.getPic())) {
                    designPic = topPlatformBean.getPic();
                    GlideUtils.circlePhoto(AddPlatformActivity.this, ivMain, designPic, 8);
                    ivMainDelete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void getRectifyZAWInfo() {
        StringHttp.getInstance().getRectifyPlatformInfo(guid).subscribe(new HttpSubscriber<HouseTopPlatformBean>(this) {
            @Override
            public void onNext(HouseTopPlatformBean houseTopPlatformBean) {
                if (houseTopPlatformBean == null || houseTopPlatformBean.getData() == null) {
                    return;
                }

                HouseTopPlatformBean.DataBean topPlatformBean = houseTopPlatformBean.getData();
                tvRectifyContent.setText(topPlatformBean.getVerifyRemark());
                // A null or empty vrcStr is shown as empty text.
                tv_rejected_reason.setText(TextUtils.isEmpty(topPlatformBean.vrcStr) ? "" : topPlatformBean.vrcStr);
                // The server's shGuid overrides the value from the intent and is the one sent on
                // submit.
                shguid = topPlatformBean.getShGuid();
                if (!TextUtils.isEmpty(topPlatformBean.getPic())) {
                    designPic = topPlatformBean.getPic();
                    GlideUtils.circlePhoto(AddPlatformActivity.this, ivMain, designPic, 8);
                    ivMainDelete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.iv_main, R.id.iv_main_delete, R.id.tv_ex_look, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_main:
                // With no photo, PicUtils is asked for a watermarked capture with code 100.
                // onActivityResult does not check the request code, so any OK result that carries
                // selected media is uploaded.
                if (TextUtils.isEmpty(designPic)) {
                    PicUtils.takeAPictureWithWatermark(this, 100);
                } else {
                    JumperUtils.JumpToPicPreview(AddPlatformActivity.this, "", "", designPic);
                }
                break;
            case R.id.iv_main_delete:
                // Set to "" rather than null; the isEmpty check above treats both as no photo, and
                // submit then sends "".
                designPic = "";
                ivMain.setImageResource(R.mipmap.bg_upload_pic);
                ivMainDelete.setVisibility(View.GONE);
                break;
            case R.id.tv_ex_look:
                JumperUtils.JumpToPicPreview(AddPlatformActivity.this, "", "", shilitu);
                break;
            case R.id.tv_submit:
                toSubmitZAWInfo();
                break;
            default:
                break;
        }
    }


    private void toSubmitZAWInfo() {
        if (TextUtils.isEmpty(isRectify)) {
            // designPic is not checked before sending. The screen closes only when ResultUtils
            // reports success; otherwise it stays open with its data.
            StringHttp.getInstance().toSubmitPlatformInfo(orderId, guid, shguid, zaw_type, "", "", 1, "", "", designPic).subscribe(new HttpSubscriber<BaseBeans>(this) {
                @Override
                public void onNext(BaseBeans baseBeans) {
                    if (ResultUtils.getResult(baseBeans)) {
                        WorkToastUtils.showShort("提交成功");
                        finish();
                    }
                }
            });
        } else {
            // Same as the normal submission, except that srGuid is sent in place of orderId.
            StringHttp.getInstance().toSubmitRectifyPlatformInfo(srGuid, guid, shguid, zaw_type, "", "", 1, "", "", designPic).subscribe(new HttpSubscriber<BaseBeans>(this) {
                @Override
                public void onNext(BaseBeans baseBeans) {
                    if (ResultUtils.getResult(baseBeans)) {
                        WorkToastUtils.showShort("提交成功");
                        finish();
                    }
                }
            });
        }
    }


    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> data) {
        // Uploads with no data or an empty uri are ignored; the tag is not checked.
        if (data == null || data.getData() == null || TextUtils.isEmpty(data.getData().uri)) {
            return;
        }
        ivMainDelete.setVisibility(View.VISIBLE);
        designPic = data.getData().uri;
        GlideUtils.circlePhoto(this, ivMain, designPic, 8);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the popup from outliving the activity; popupView stays set if the
        // popup was already closed.
        if (popupView != null && popupView.isShow()) {
            popupView.dismiss();
            popupView = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            // Each selected item that has a watermark path is uploaded with tag 100. If there are
            // several, each successful upload overwrites designPic, so the last one to finish is
            // the photo kept.
            if (selectList != null && selectList.size() > 0) {
                for (LocalMedia media : selectList) {
                    if (media != null && !TextUtils.isEmpty(media.getWatermarkPath())) {
                        getPresenter().uploadFile(100, new File(media.getWatermarkPath()), orderId);
                    }
                }
            }
        }

    }

}
