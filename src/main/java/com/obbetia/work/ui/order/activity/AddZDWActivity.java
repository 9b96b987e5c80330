/*
 * Screen for entering or correcting one record whose kind is picked by zaw_type: a photo, a yes/no
 * remove choice, and a submit. initView picks the mode from the cached order_survey_state: when
 * empty, guid comes from the intent and existing data is fetched only if guid is set; otherwise
 * guid comes from the cache and the rectify fetch fills the title, type, remark and rejected
 * reason. Tapping an empty photo opens the watermark camera with request code 100,
 * onActivityResult uploads the result through the presenter, and uploadSuccess stores the returned
 * uri in designPic. Submit sends designPic and isRemove to the endpoint for the current mode and
 * closes the screen on success.
 */
package com.obbetia.work.ui.order.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
import com.obbetia.work.ui.order.bean.ZDWDetailBean;
import com.obbetia.work.ui.order.presenter.AcceptancePresenter;
import com.obbetia.work.utils.Constant;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.utils.PicUtils;
import com.obbetia.work.view.popup.GobackPopup;

import java.io.File;
import java.util.List;

public class AddZDWActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI>
        implements AcceptancePresenter.AcceptanceUI {

    /**
     * View fields are filled by the generated binder during binding and set back to null when it
     * unbinds.
     */
    CommonTitleLayout titleLayout;

    TextView tvSubmit;

    TextView tvRemoveYes;

    TextView tvRemoveNo;

    ImageView ivMain;

    ImageView ivMainDelete;

    TextView tvRectifyContent;

    LinearLayout clRectify;
    TextView tv_rejected_reason;

    /**
     * One-based kind index used both for Constant.ZDW_TYPE[zaw_type-1] and for the sample-image
     * switch in updateUi.
     */
    private int zaw_type;
    /**
     * Sent unchanged on submit; only the rectify fetch replaces the default of 1.
     */
    private int towards = 1;
    private int isRemove = 2; // 1：是  2：否
    private String orderId;
    private String srGuid;
    private String shguid;
    /**
     * Empty or null selects the normal mode; any non-empty cached value selects the rectify mode,
     * both here and in toSubmitZAWInfo.
     */
    private String isRectify;
    /**
     * Record id, read from the intent in normal mode and from cache key order_guid in rectify
     * mode; used by the fetches and sent on submit.
     */
    private String guid;
    /**
     * Uri of the current photo; empty or null means no photo, which makes a tap on ivMain open the
     * camera instead of the preview.
     */
    private String designPic;
    /**
     * Sample image shown by tv_ex_look; stays null until updateUi matches a kind, and then the
     * preview receives null.
     */
    public String shilitu;


    @Override
    protected int getContentView() {
        return R.layout.activity_main_house_add_zdw;
    }


    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();

        // The back button opens a confirm popup and only its confirm action finishes; the popup is
        // kept in popupView so onDestroy can dismiss it.
        titleLayout.initBackButton(v -> {
            popupView = new XPopup.Builder(this)
                    .asCustom(new GobackPopup(this, v1 -> finish()))
                    .show();
        });
        // Submit starts enabled, so it is tappable before any photo is chosen.
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);
        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        srGuid = BaseApplication.getACache().getAsString("order_sr_guid");
        zaw_type = getIntent().getIntExtra("zaw_type",1);
        shguid = getIntent().getStringExtra("sh_guid");
        isRectify = BaseApplication.getACache().getAsString("order_survey_state");
        // The same emptiness test is repeated in toSubmitZAWInfo, so fetch and submit always use
        // one mode.
        if (TextUtils.isEmpty(isRectify)) {// false:代表有整改  true：代表无整改
            guid = getIntent().getStringExtra("guid");
            titleLayout.initTitle(Constant.ZDW_TYPE[zaw_type-1]);
            // With no guid the record is new: nothing is fetched, and isRemove keeps its default
            // of 2 while the choice views show their layout state.
            if (!TextUtils.isEmpty(guid)) getZDWInfo();
            // Runs at once instead of waiting for the fetch, because zaw_type is already known
            // from the intent.
            updateUi();
        } else {
            guid = BaseApplication.getACache().getAsString("order_guid");
            // In this mode the title, kind and sample image are set only when the response
            // arrives.
            getRectifyZDWInfo();
        }


    }

    /**
     * Maps zaw_type to a sample image address; values outside 1 to 7 match no case and leave
     * shilitu as it was.
     */
    private void updateUi() {
        switch (zaw_type){
            case 1:
                shilitu = "https://images.example/shilitu/wire.jpeg";
                break;
            case 2:
                shilitu = "https://images.example/shilitu/roof_wall_high.jpeg";
                break;
            case 3:
                shilitu = "https://images.example/shilitu/roof_tiger.jpeg";
                break;
            case 4:
                shilitu = "https://images.example/shilitu/roof_water.jpeg";
                break;
            case 5:
                shilitu = "https://images.example/shilitu/roof_hot.jpeg";
                break;
            case 6:
                shilitu = "https://images.example/shilitu/roof_shelterAll.jpeg";
                break;
            case 7:
                shilitu = "https://images.example/shilitu/roof_hot.jpeg";
                break;
        }
    }

    /**
     * Fills the form from the saved record: the server's isRemove redraws the choice, and a
     * non-empty pic becomes designPic, is loaded into ivMain and reveals the delete icon; an empty
     * pic keeps the placeholder.
     */
    private void getZDWInfo() {
        StringHttp.getInstance().getZDWInfo(guid).subscribe(new HttpSubscriber<ZDWDetailBean>(this) {
            @Override
            public void onNext(ZDWDetailBean zdwDeatilBean) {
                if (zdwDeatilBean!=null && zdwDeatilBean.getData()!=null){
                    ZDWDetailBean.DataBean data = zdwDeatilBean.getData();
                    isRemove = data.getIsRemove();
                    setRemoveState(isRemove);
                    if (!TextUtils.isEmpty(data.getPic())){
                        designPic = data.getPic();
                        GlideUtils.circlePhoto(AddZDWActivity.this, ivMain, designPic, 8);
                        ivMainDelete.setVisibility(View.VISIBLE);

                    }
                }
            }
        });
    }

    /**
     * Fills the form for a correction, revealing the rectify panel with the reviewer remark and
     * rejected reason, and replaces kind, shguid, towards, isRemove and the photo with the
     * server's values.
     */
    private void getRectifyZDWInfo() {
        StringHttp.getInstance().getRectifyZDWInfo(guid).subscribe(new HttpSubscriber<ZDWDetailBean>(this) {
            @Override
            public void onNext(ZDWDetailBean zdwDeatilBean) {
                if (zdwDeatilBean!=null && zdwDeatilBean.getData()!=null){
                    clRectify.setVisibility(View.VISIBLE);
                    ZDWDetailBean.DataBean data = zdwDeatilBean.getData();
                    tvRectifyContent.setText(data.getVerifyRemark());
                    // Maps an empty or null vrcStr to an empty string for the reason text.
                    tv_rejected_reason.setText(TextUtils.isEmpty(data.vrcStr)?"":data.vrcStr);
                    titleLayout.initTitle(Constant.ZDW_TYPE[data.getType()-1]);
                    zaw_type = data.getType();
                    // updateUi must follow the zaw_type assignment so the sample image matches the
                    // server's kind, e.g. type 4 selects the fourth case.
                    updateUi();
                    shguid = data.getShGuid();
                    towards = data.getTowards();
                    isRemove = data.getIsRemove();
                    setRemoveState(isRemove);
                    if (!TextUtils.isEmpty(data.getPic())){
                        designPic = data.getPic();
                        GlideUtils.circlePhoto(AddZDWActivity.this, ivMain, designPic, 8);
                        ivMainDelete.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }

    /**
     * Receives every click forwarded by the binder and branches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_main:
                // Request code 100 matches the tag onActivityResult passes to uploadFile.
                if (TextUtils.isEmpty(designPic)) PicUtils.takeAPictureWithWatermark(this,100);
                else JumperUtils.JumpToPicPreview(AddZDWActivity.this, "", "", designPic);
                break;
            case R.id.iv_main_delete:
                // Clearing designPic makes the next tap open the camera and sends an empty pic if
                // submitted now.
                designPic = "";
                ivMain.setImageResource(R.mipmap.bg_upload_pic);
                ivMainDelete.setVisibility(View.GONE);
                break;
            case R.id.tv_remove_yes:
                setRemoveState(1);
                break;
            case R.id.tv_remove_no:
                setRemoveState(2);
                break;
            case R.id.tv_submit:
                toSubmitZAWInfo();
                break;
            case R.id.tv_ex_look:
                JumperUtils.JumpToPicPreview(AddZDWActivity.this, "", "", shilitu);
                break;
            default:
                break;
        }
    }

    /**
     * Stores state in isRemove and redraws both options: 1 gives Yes the completed icon and accent
     * color, and any other value, including an unexpected one from the server, highlights No.
     */
    private void setRemoveState(int state) {
        isRemove = state;
        Drawable drawYes = getResources().getDrawable(R.mipmap.icon_completed_note);
        // setCompoundDrawables draws using the drawable's bounds, so bounds are set to its minimum
        // size first or the icon would not show.
        drawYes.setBounds(0, 0, drawYes.getMinimumWidth(), drawYes.getMinimumHeight());
        Drawable drawNo = getResources().getDrawable(R.mipmap.icon_uncompleted_note);
        drawNo.setBounds(0, 0, drawNo.getMinimumWidth(), drawNo.getMinimumHeight());

        if (state == 1) {
            tvRemoveYes.setCompoundDrawables(drawYes, null, null, null);
            tvRemoveNo.setCompoundDrawables(drawNo, null, null, null);
            tvRemoveYes.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            tvRemoveNo.setTextColor(ContextCompat.getColor(this, R.color.c666666));
        } else {
            tvRemoveYes.setCompoundDrawables(drawNo, null, null, null);
            tvRemoveNo.setCompoundDrawables(drawYes, null, null, null);
            tvRemoveYes.setTextColor(ContextCompat.getColor(this, R.color.c666666));
            tvRemoveNo.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        }


    }

    /**
     * Sends the form to the endpoint for the current mode: normal mode passes orderId, rectify
     * mode passes srGuid, and both pass guid, shguid, zaw_type, towards, designPic and isRemove
     * with the other arguments fixed to empty strings and 1.
     */
    private void toSubmitZAWInfo() {
        if (TextUtils.isEmpty(isRectify)){
            StringHttp.getInstance().toSubmitZDWInfo(orderId, guid, shguid,zaw_type,
                    "", "", towards, "", 1,
                    "", "", "", designPic, isRemove).subscribe(new HttpSubscriber<BaseBeans>(this) {
                @Override
                public void onNext(BaseBeans baseBeans) {
                    // Only a successful result shows the toast and closes the screen; otherwise
                    // the screen stays open with its entries.
                    if (ResultUtils.getResult(baseBeans)) {
                        WorkToastUtils.showShort("提交成功");
                        finish();
                    }
                }
            });
        } else {
            StringHttp.getInstance().toSubmitRectifyZDWInfo(srGuid,guid, shguid,zaw_type,
                    "", "", towards, "", 1,
                    "", "", "", designPic, isRemove).subscribe(new HttpSubscriber<BaseBeans>(this) {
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


    /**
     * Upload callback; tag is not checked, and a response without a non-empty uri leaves designPic
     * and the image unchanged.
     */
    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> bean) {
        if (bean != null && bean.getData() != null) {
            if (!TextUtils.isEmpty(bean.getData().uri)) {
                ivMainDelete.setVisibility(View.VISIBLE);
                designPic = bean.getData().uri;
                GlideUtils.circlePhoto(this, ivMain, designPic, 8);
            }
        }
    }


    private BasePopupView popupView;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A popup still showing is dismissed so it does not stay attached after the activity is
        // destroyed.
        if (popupView!=null&&popupView.isShow()){
            popupView.dismiss();
            popupView = null;
        }
    }

    //-------选择图片start------------
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //结果回调
        if (resultCode == RESULT_OK) {
            if (data == null) return;
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList != null && selectList.size() > 0) {
                for (LocalMedia media : selectList) {
                    // Items without a watermark path are skipped, so only watermarked photos are
                    // uploaded.
                    if (media == null || TextUtils.isEmpty(media.getWatermarkPath())) {
                        continue;
                    }
                    String path = media.getWatermarkPath();
                    File file = new File(path);
                    // Each item is uploaded with tag 100; if several succeed, the last
                    // uploadSuccess to arrive sets designPic.
                    getPresenter().uploadFile(100, file,orderId);
                }
            }
        }

    }
}
