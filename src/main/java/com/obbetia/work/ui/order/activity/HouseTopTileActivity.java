/*
 * Screen that records a roof's tile type, a distance value and one photo for an order, then
 * submits them. initView reads order keys from the application cache and the intent, and builds a
 * three-column single-choice grid from Constant.HOUSE_TOP_TILE_TYPE. It then loads saved values
 * when a guid is present, or loads rectify data and shows the rejection section when isRectify is
 * set. A picked photo comes back through onActivityResult and is uploaded by the presenter, and
 * uploadSuccess stores the returned uri in pic. toSubmitInf sends tileType, pic, shGuid and the
 * distance text to the normal or rectify endpoint, chosen by isRectify.
 */
package com.obbetia.work.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.SelectZAWTypeBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.order.adapter.SelectZAWTypeAdapter;
import com.obbetia.work.ui.order.bean.HouseTopTileBean;
import com.obbetia.work.ui.order.presenter.AcceptancePresenter;
import com.obbetia.work.utils.Constant;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.utils.PicUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 瓦型
 * </pre>
 */
public class HouseTopTileActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {

    /**
     * These view fields are filled by the view binder before initView runs and are cleared again
     * by its unbind.
     */
    CommonTitleLayout titleLayout;
    TextView tvSubmit;
    TextView tvHouseBasicInfo;
    RecyclerView recyclerView;
    EditText etHeight;
    ImageView ivMain;
    ImageView ivMainDelete;
    TextView tvRectifyContent;
    LinearLayout clRectify;
    TextView tv_rejected_reason;
    TextView tvTips;
    private SelectZAWTypeAdapter localAdapter;
    private ArrayList<SelectZAWTypeBean> localTypeList;
    private String surveyType;
    /**
     * 1-based index of the selected entry in Constant.HOUSE_TOP_TILE_TYPE. Grid position 0 maps to
     * tileType 1, and the server's tileType is read back the same way, so tileType 3 selects the third
     * entry.
     */
    private int tileType = 1;
    private String srGuid;
    private String orderId;
    private String path;
    private int type;
    private String guid;
    private String shGuid;
    /**
     * Survey state read from the cache; any non-empty value switches both loading and submitting
     * to the rectify endpoints.
     */
    private String isRectify;
    /**
     * Sample picture opened in the previewer when tv_ex_look is tapped.
     */
    private String shilitu = "https://assets.example/shilitu/tilerow.png";
    private int roof;
    private Bundle bundle;
    /**
     * Uri of the current photo. When it is null or empty, tapping ivMain starts a capture instead
     * of a preview.
     */
    private String pic;
    private String westpic;
    private String eastpic;

    @Override
    protected int getContentView() {
        return R.layout.activity_house_top_info_tile;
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
        titleLayout.initTitle("瓦型");
        titleLayout.initBackButton(v -> finish());

        // Values read from the cache may be null when nothing was stored under these keys; orderId
        // is later sent with uploads and the submit call.
        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        srGuid = BaseApplication.getACache().getAsString("order_sr_guid");
        surveyType = BaseApplication.getACache().getAsString("order_survey_type");
        if (!TextUtils.isEmpty(surveyType) && surveyType.equals("ORDER_SURVEY_TYPE_DRONES")){
            tvTips.setVisibility(View.VISIBLE);
        }else {
            tvTips.setVisibility(View.VISIBLE);
        }
        // Missing extras fall back to 1 for the ints and null for the strings; an absent guid in
        // normal mode means no saved data is loaded.
        roof = getIntent().getIntExtra("roof", 1);
        type = getIntent().getIntExtra("type", 1);
        guid = getIntent().getStringExtra("guid");
        shGuid = getIntent().getStringExtra("sh_guid");
        isRectify = BaseApplication.getACache().getAsString("order_survey_state");

        /**********************屋面*******************************/
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        localTypeList = new ArrayList<>();
        // Adds one selectable entry per tile type and preselects the first, so the visible choice
        // matches the default tileType of 1.
        for (int i = 0; i < Constant.HOUSE_TOP_TILE_TYPE.length; i++) {
            SelectZAWTypeBean bean = new SelectZAWTypeBean();
            bean.title = Constant.HOUSE_TOP_TILE_TYPE[i];
            if (i == 0)
                bean.isSelect = true;
            localTypeList.add(bean);
        }
        // Single choice: tileType becomes position + 1, every other entry is cleared, and the grid is
        // redrawn.
        localAdapter = new SelectZAWTypeAdapter(this, (tag, position) -> {
            // tileType is set on every pass, so it always ends as position + 1; for example,
            // tapping the third cell (position 2) stores 3.
            for (int i = 0; i < localTypeList.size(); i++) {
                tileType = position + 1;
                if (position == i) {
                    localTypeList.get(i).isSelect = true;
                } else {
                    localTypeList.get(i).isSelect = false;
                }
            }
            localAdapter.refresh(localTypeList);
        });

        recyclerView.setAdapter(localAdapter);
        // The first refresh shows the preselected first entry before any server data arrives.
        localAdapter.refresh(localTypeList);
        // In normal mode a guid marks an existing record to reload. Without one the form starts
        // blank with tileType 1 and no photo.
        if (TextUtils.isEmpty(isRectify)) {
            if (!TextUtils.isEmpty(guid)) {
                getTileInfo();
            }
        } else {
            clRectify.setVisibility(View.VISIBLE);
            // Rectify mode replaces the intent's guid with the cached order_guid, and that value
            // is used both to load and to submit.
            guid = BaseApplication.getACache().getAsString("order_guid");
            getRectifyTileInfo();
        }
    }


    /**
     * Restores the saved tile type, distance and photo. A tileType outside 1..list size selects no
     * entry, but tileType still takes that value and is submitted.
     */
    private void getTileInfo() {
        StringHttp.getInstance().getHouseTopTilenfo(guid).subscribe(new HttpSubscriber<HouseTopTileBean>(this) {
            @Override
            public void onNext(HouseTopTileBean houseTopTileBean) {
                // A null response or null data leaves the form as it is, keeping the defaults.
                if (houseTopTileBean != null && houseTopTileBean.getData() != null) {
                    HouseTopTileBean.DataBean data = houseTopTileBean.getData();
                    tileType = data.getTileType();
                    // Selection is rebuilt from the server value; for example, tileType 2 marks
                    // index 1 and clears the rest.
                    for (int i = 0; i < localTypeList.size(); i++) {
                        if (i == tileType - 1) {
                            localTypeList.get(i).isSelect = true;
                        } else {
                            localTypeList.get(i).isSelect = false;
                        }
                    }
                    localAdapter.refresh(localTypeList);
                    // An empty distance keeps the field's current text. After setting text, the
                    // cursor is moved to its end.
                    if (!TextUtils.isEmpty(data.getTileDistance())) {
                        etHeight.setText(data.getTileDistance());
                        etHeight.setSelection(etHeight.getText().toString().length());
                    }
                    // pic is replaced only when the server has a photo, so an empty server value
                    // keeps any existing pic.
                    if (!TextUtils.isEmpty(data.getTilePic())) {
                        pic = data.getTilePic();
                        GlideUtils.circlePhoto(HouseTopTileActivity.this, ivMain, pic, 8);
                        ivMainDelete.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
    /**
     * Does the same restore as getTileInfo and also shows the rejection remark and reason. It
     * replaces shGuid with the server's value, which submit sends later.
     */
    private void getRectifyTileInfo() {
        StringHttp.getInstance().getRectifyHouseTopTilenfo(guid).subscribe(new HttpSubscriber<HouseTopTileBean>(this) {
            @Override
            public void onNext(HouseTopTileBean houseTopTileBean) {
                if (houseTopTileBean != null && houseTopTileBean.getData() != null) {
                    HouseTopTileBean.DataBean data = houseTopTileBean.getData();
                    tvRectifyContent.setText(data.verifyRemark);
                    // A null or empty reason is shown as an empty string.
                    tv_rejected_reason.setText(TextUtils.isEmpty(data.vrcStr) ? "" : data.vrcStr);
                    // shGuid takes the server value even when that value is null, and toSubmitInf
                    // later sends whatever is stored here.
                    shGuid = data.shGuid;
                    tileType = data.getTileType();
                    for (int i = 0; i < localTypeList.size(); i++) {
                        if (i == tileType - 1) {
                            localTypeList.get(i).isSelect = true;
                        } else {
                            localTypeList.get(i).isSelect = false;
                        }
                    }
                    localAdapter.refresh(localTypeList);
                    if (!TextUtils.isEmpty(data.getTileDistance())) {
                        etHeight.setText(data.getTileDistance());
                        etHeight.setSelection(etHeight.getText().toString().length());
                    }
                    if (!TextUtils.isEmpty(data.getTilePic())) {
                        pic = data.getTilePic();
                        GlideUtils.circlePhoto(HouseTopTileActivity.this, ivMain,pic, 8);
                        ivMainDelete.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            // requestCode and resultCode are not checked: any result with data is read as a
            // picture selection, and requestCode is passed on as the upload tag.
            if (data != null) {
                List<LocalMedia> select = PictureSelector.obtainSelectorList(data);
                if (select != null && select.size() > 0) {
                    for (LocalMedia media :
                            select) {
                        if (media != null && !TextUtils.isEmpty(media.getWatermarkPath())) {
                            // Each selected item is uploaded separately, and each success that
                            // reaches uploadSuccess replaces pic, so the last to arrive is kept.
                            getPresenter().uploadFile(requestCode, new File(media.getWatermarkPath()), orderId);
                        }
                    }
                }
            }

    }

    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> uploadResult) {
        // The tag is ignored; only a non-empty uri replaces pic and shows the delete button.
        if (uploadResult != null && uploadResult.getData() != null && !TextUtils.isEmpty(uploadResult.getData().uri)) {
            pic = uploadResult.getData().uri;
            GlideUtils.circlePhoto(HouseTopTileActivity.this, ivMain, pic, 8);
            ivMainDelete.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Single handler for the four click listeners set by the view binder, dispatched on the
     * clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ex_look:
                JumperUtils.JumpToPicPreview(this,"","",shilitu);
                break;
            case R.id.iv_main:
                    // With no photo yet this opens the watermark camera; otherwise it previews the
                    // current photo.
                    toTakePhoto(pic, 2);
                break;
            case R.id.iv_main_delete:
                // Clearing pic means submit sends an empty photo, and the next tap on ivMain
                // captures again instead of previewing.
                pic = "";
                ivMainDelete.setVisibility(View.GONE);
                ivMain.setImageResource(R.mipmap.icon_add_pic);
                break;
            case R.id.tv_submit:
                toSubmitInf();
                break;
        }
    }

    /**
     * The pic parameter shadows the field; callers pass the current pic so the choice matches what
     * is shown.
     */
    private void toTakePhoto(String pic, int type) {
        if (TextUtils.isEmpty(pic))
            PicUtils.takeAPictureWithWatermark(this, type);
        else
            JumperUtils.JumpToPicPreview(this,"","",pic);
    }
    /**
     * Sends tileType, pic and the raw distance text without local checks. Only a successful result
     * shows the toast and closes the screen.
     */
    private void toSubmitInf() {
        // Both branches send the same values and differ only in endpoint, chosen by the same
        // isRectify test as in initView.
        if (TextUtils.isEmpty(isRectify)) {
            StringHttp.getInstance().toSubmitTopTile(orderId, shGuid, guid, tileType, pic, etHeight.getText().toString()).subscribe(new HttpSubscriber<BaseBeans>(this) {
                @Override
                public void onNext(BaseBeans baseBeans) {
                    if (ResultUtils.getResult(baseBeans)) {
                        WorkToastUtils.showLong("提交成功");
                        finish();
                    }
                }
            });
        } else {
            StringHttp.getInstance().toSubmitRectifyTopTile(orderId, shGuid, guid, tileType, pic, etHeight.getText().toString()).subscribe(new HttpSubscriber<BaseBeans>(this) {
                @Override
                public void onNext(BaseBeans baseBeans) {
                    if (ResultUtils.getResult(baseBeans)) {
                        WorkToastUtils.showLong("提交成功");
                        finish();
                    }
                }
            });
        }
    }
}
