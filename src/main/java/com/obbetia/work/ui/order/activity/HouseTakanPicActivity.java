/*
 * Lets a user fill in a site survey: a hand-drawn sketch, top-view pictures, a satellite picture
 * for one cooperation type, up to ten extra pictures, a remark and, for cooperation type 9, one
 * yes/no question. initView reads order keys from the app cache and loads either the normal record
 * or the rectification record, and renderingData fills the views and lists from it. Picked
 * pictures come back in onActivityResult by request code. Extra pictures upload one by one through
 * uploadFile, while sketch, satellite and top-view pictures upload through the presenter and
 * arrive in uploadSuccess. Submit checks the required pictures and sends only the extra pictures
 * that already have a URL.
 */
package com.obbetia.work.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.view.utils.EmojiFilter;
import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.view.utils.SpacesItemDecoration;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.KanceDesignPicBean;
import com.obbetia.work.bean.KanceDesignPicInfoBean;
import com.obbetia.work.bean.UpdateMorePicBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.my.activity.EditImageActivity;
import com.obbetia.work.ui.order.adapter.SelectOtherPicsAdapter;
import com.obbetia.work.ui.order.presenter.AcceptancePresenter;
import com.obbetia.work.ui.work.adapter.WorkPicAdapter;
import com.obbetia.work.ui.work.view.CustomWorkProcessItemView;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.utils.PicUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseTakanPicActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {

    /**
     * The request codes are 107 for the satellite picture and 106 for the extra pictures; 100
     * (sketch) and 200 (top view) appear as literals. onActivityResult and uploadSuccess branch on
     * all four.
     */
    private static final int CODE_GPS = 107;
    private static final int OUTPACKAGE = 106;
    CommonTitleLayout titleLayout;
    TextView tvSubmit;
    ImageView ivDesignPic;
    ImageView ivDesignPicDelete;
    CustomWorkProcessItemView cw_gps;
    CustomWorkProcessItemView cw_top_view;
    EditText etRemark;
    RecyclerView recyclerviewPics;
    TextView tvRectifyContent;
    LinearLayout clRectify;
    TextView tv_rejected_reason;
    LinearLayout ll_house_top_status;
    LinearLayout ll_soil_type;
    RadioButton rb_house_top_yes;
    RadioButton rb_house_top_no;
    RadioButton rb_soil_type_yes;
    RadioButton rb_soil_type_no;

    private String orderId;
    private int cooperateCompanyType;
    private String isRectify;
    /**
     * How many more extra pictures the gallery may return, out of the ten the adapter allows; for
     * example, three loaded pictures leave 7.
     */
    private int mCount = 10;
    /**
     * Data for the extra-picture adapter. An entry holds filepath before upload and fileUrl after
     * it, and UpdateType is set to 1 on success and 2 on failure.
     */
    private List<UpdateMorePicBean> selectList = new ArrayList<>();
    private SelectOtherPicsAdapter mPhotoAdapter;
    private String designPic; //自绘草图
    /**
     * Record key used only in rectification mode, both to load the record and as the submit key.
     */
    private String guid;
    private int mPos;
    private String srGuid;
    private List<String> houseTopPicList = new ArrayList<>();   //屋顶俯视全景图
    private List<String> satellitePics = new ArrayList<>();     //卫星定位图

    private int filterType = 0;             //筛选字段类型 0：无，1：屋顶状况，2：类型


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
        return R.layout.activity_house_takan_pic_info;
    }

    @Override
    protected void initView() {
        super.initView();
        titleLayout.initTitle("踏勘设计草图");
        titleLayout.initBackButton(view -> finish());
        // An empty cached orderId makes uploadFile refuse every extra picture with a toast.
        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        srGuid = BaseApplication.getACache().getAsString("order_sr_guid");
        etRemark.setFilters(new InputFilter[]{new EmojiFilter()});
        // A non-empty survey state puts the screen in rectification mode, which changes what is
        // loaded and which key submit sends.
        isRectify = BaseApplication.getACache().getAsString("order_survey_state");

        recyclerviewPics.addItemDecoration(new SpacesItemDecoration(0, 0, 5, 0, false));
        mPhotoAdapter = new SelectOtherPicsAdapter(this);
        mPhotoAdapter.setSelectMax(10);
        mPhotoAdapter.setTakePhotoListener(new SelectOtherPicsAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int pos) {
                mPos = pos;
                // The gallery is capped at mCount, so it cannot return more pictures than there
                // are free slots.
                PicUtils.openGalleryWithWatermark(HouseTakanPicActivity.this, mCount, OUTPACKAGE);
            }

            @Override
            public void againUpdate(int pos, String mUri) {
                // Retries the upload for the entry at its current position.
                uploadFile(new File(mUri),orderId, pos);
            }

            @Override
            public void remove(int pos, String mUri) {
                // Frees one slot for each removed picture and never lets the count go above 10.
                if (mCount < 10) {
                    mCount += 1;
                } else {
                    mCount = 10;
                }
            }
        });
        recyclerviewPics.setAdapter(mPhotoAdapter);
        // selectList remains the adapter's data. Code below changes the list and then calls
        // setList again to refresh the adapter.
        mPhotoAdapter.setList(selectList);

        cw_gps.initSurvey("卫星定位图", "", "", "", "");
        // Single-picture slot. Its picker uses CODE_GPS, so the result goes straight to a
        // presenter upload.
        cw_gps.initPicAdapter("卫星定位图", 1, null, new WorkPicAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int postion) {
                PicUtils.openGalleryWithWatermark(HouseTakanPicActivity.this, 1, CODE_GPS);
            }

            @Override
            public void remove() {
            }
        });

        cw_top_view.initSurvey("添加屋顶俯视全景图",
                "请标注出用户的房屋（最多三张）",
                "房屋俯视全景图示例图",
                "拍摄说明：俯视图全景图为无人机照片，包含可安装屋顶及周边15米范围，将屋南区域范围拍摄增大。联排房屋，需用红圈标明房屋位置。",
                "https://assets.example/shilitu/house_fushitu.jpeg");
        // The top-view picker uses code 200, whose result passes through the image editor before
        // it is uploaded.
        cw_top_view.initPicAdapter("屋顶俯视全景图", 3, null, new WorkPicAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int postion) {
                PicUtils.openGalleryWithWatermark(HouseTakanPicActivity.this, 1, 200);
            }

            @Override
            public void remove() {
            }
        });

        // Only one load runs: the normal one keyed by orderId, or the rectification one keyed by
        // the cached order guid, which also shows the rectification panel.
        if (TextUtils.isEmpty(isRectify)) {
            getHouseKanceDesignPicInfo();
        } else {
            clRectify.setVisibility(View.VISIBLE);
            guid = BaseApplication.getACache().getAsString("order_guid");
            getRectifyHouseKanceDesignPicInfo();
        }
    }

    private void getRectifyHouseKanceDesignPicInfo() {
        StringHttp.getInstance().getRectifyHouseKanceDesignPicInfo(guid).subscribe(new HttpSubscriber<KanceDesignPicInfoBean>(this) {
            @Override
            public void onNext(KanceDesignPicInfoBean kanceDesignPicInfoBean) {
                // Along with the shared rendering, this fills the review remark and the rejection
                // reason, showing an empty reason as blank text rather than null.
                if (kanceDesignPicInfoBean != null && kanceDesignPicInfoBean.getData() != null) {
                    KanceDesignPicInfoBean.DataBean data = kanceDesignPicInfoBean.getData();
                    tvRectifyContent.setText(data.verifyRemark);
                    tv_rejected_reason.setText(TextUtils.isEmpty(data.vrcStr) ? "" : data.vrcStr);
                    renderingData(data);
                }

            }
        });
    }

    private void getHouseKanceDesignPicInfo() {
        StringHttp.getInstance().getKancePicInfo(orderId).subscribe(new HttpSubscriber<KanceDesignPicInfoBean>(this) {
            @Override
            public void onNext(KanceDesignPicInfoBean kanceDesignPicInfoBean) {
                if (kanceDesignPicInfoBean != null && kanceDesignPicInfoBean.getData() != null) {
                    renderingData(kanceDesignPicInfoBean.getData());
                }
            }
        });
    }

    /**
     * Fills every part of the screen from one record. Loaded extra pictures are appended to
     * selectList rather than replacing it.
     */
    private void renderingData(KanceDesignPicInfoBean.DataBean data) {
        if (data == null) {
            return;
        }
        cooperateCompanyType = data.cooperateCompanyType;
        // A stored sketch URL counts as already uploaded: it becomes designPic, so submit passes
        // its sketch check without a new picture.
        if (!TextUtils.isEmpty(data.getSketchPic())) {
            GlideUtils.circlePhoto(this, ivDesignPic, data.getSketchPic(), 8);
            ivDesignPicDelete.setVisibility(View.VISIBLE);
            designPic = data.getSketchPic();
        }
        //合作类型为12时显示卫星定位图
        cw_gps.setVisibility(data.cooperateCompanyType == 12 ? View.VISIBLE : View.GONE);
        if (data.satellitePics != null && data.satellitePics.size() > 0) {
            this.satellitePics.clear();
            // The field now refers to the response's own list, so later satellite uploads append
            // to that list.
            this.satellitePics = data.satellitePics;
            cw_gps.getPicAdapter().setList(satellitePics);
        }
        if (data.overlookPics != null && data.overlookPics.size() > 0) {
            // Top-view URLs are copied into the existing list, which stays the adapter's data.
            houseTopPicList.clear();
            houseTopPicList.addAll(data.overlookPics);
            cw_top_view.getPicAdapter().setList(houseTopPicList);
        }

        if (!TextUtils.isEmpty(data.getRemark())) {
            etRemark.setText(data.getRemark());
            // Puts the cursor at the end of the loaded remark.
            etRemark.setSelection(etRemark.getText().toString().length());
        }
        if (data.pics != null && data.pics.size() > 0) {
            // Each loaded picture uses one of the ten slots; for example, 4 loaded pictures take
            // mCount from 10 to 6. Entries get UpdateType 1 because they already have a fileUrl.
            mCount = mCount - data.pics.size();
            for (int i = 0; i < data.pics.size(); i++) {
                UpdateMorePicBean updateMorePicBean = new UpdateMorePicBean();
                updateMorePicBean.fileUrl = data.pics.get(i);
                updateMorePicBean.UpdateType = 1;
                selectList.add(updateMorePicBean);
            }
            mPhotoAdapter.setList(selectList);
        }

        //合作类型为9时展示筛选条件
        if (data.cooperateCompanyType == 9) {
            // fpAttribute 7, 8, 10 or 11 shows the second question and sets filterType to 2; any
            // other value shows the first question and sets it to 1. A stored answer of 1 checks
            // yes, 2 checks no, and any other value leaves both unchecked.
            if (data.fpAttribute == 7 || data.fpAttribute == 8 || data.fpAttribute == 10 || data.fpAttribute == 11) {
                filterType = 2;
                ll_house_top_status.setVisibility(View.GONE);
                ll_soil_type.setVisibility(View.VISIBLE);
                rb_soil_type_yes.setChecked(data.landMeetsCriteria == 1);
                rb_soil_type_no.setChecked(data.landMeetsCriteria == 2);
            } else {
                filterType = 1;
                ll_house_top_status.setVisibility(View.VISIBLE);
                ll_soil_type.setVisibility(View.GONE);
                rb_house_top_yes.setChecked(data.whetherRoofObviousCrack == 1);
                rb_house_top_no.setChecked(data.whetherRoofObviousCrack == 2);
            }
        } else {
            filterType = 0;
            //其他合作类型不展示筛选条件
            ll_house_top_status.setVisibility(View.GONE);
            ll_soil_type.setVisibility(View.GONE);
        }
    }

    /**
     * Single handler for the three bound clickable views, told apart by id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // The checks run in order and stop at the first missing item: the sketch, then the
                // satellite picture only when the cooperation type is 12, then at least one
                // top-view picture. Extra pictures and the remark are optional.
                if (TextUtils.isEmpty(designPic)) {
                    WorkToastUtils.showLong("请上传自绘草图");
                    return;
                }
                if (cooperateCompanyType == 12 && (satellitePics == null || satellitePics.size() == 0)) {
                    WorkToastUtils.showLong("请先上传卫星定位图~");
                    return;
                }

                if (houseTopPicList == null || houseTopPicList.size() == 0) {
                    WorkToastUtils.showLong("上传屋顶俯视全景图");
                    return;
                }

                toSubmitBaseInfo();
                break;
            case R.id.iv_design_pic:
                // With no sketch, this opens the camera with code 100. With a sketch, it opens a
                // preview, so replacing the sketch requires the delete icon first.
                if (TextUtils.isEmpty(designPic)) {
                    PicUtils.takeAPictureWithWatermark(HouseTakanPicActivity.this, 100);
                } else {
                    JumperUtils.JumpToPicPreview(this, "", "", designPic);
                }
                break;
            case R.id.iv_design_pic_delete:
                // Clearing designPic is what makes submit ask for a new sketch; the placeholder
                // image only restores the display.
                designPic = "";
                ivDesignPic.setImageResource(R.mipmap.bg_upload_pic);
                ivDesignPicDelete.setVisibility(View.GONE);
                break;

        }
    }

    private void toSubmitBaseInfo() {
        ArrayList<String> upPicList = new ArrayList<>();
        // Only extra entries with a fileUrl are sent, so pictures that are still uploading or
        // whose upload failed are left out.
        if (selectList != null && selectList.size() > 0) {
            for (UpdateMorePicBean updateMorePicBean : selectList) {
                if (updateMorePicBean != null && !TextUtils.isEmpty(updateMorePicBean.fileUrl)) {
                    upPicList.add(updateMorePicBean.fileUrl);
                }
            }
        }
        KanceDesignPicBean kanceDesignPicBean = new KanceDesignPicBean();
        // Normal mode keys the record by orderGuid and rectification mode by guid; the other key
        // is left unset.
        if (TextUtils.isEmpty(isRectify)) {
            kanceDesignPicBean.orderGuid = orderId;
        } else {
            kanceDesignPicBean.guid = guid;
        }
        kanceDesignPicBean.srGuid = srGuid;
        kanceDesignPicBean.sketchPic = designPic;
        kanceDesignPicBean.remark = etRemark.getText().toString();
        kanceDesignPicBean.pics = upPicList;
        kanceDesignPicBean.overlookPics = houseTopPicList;        //全景图
        kanceDesignPicBean.satellitePics = satellitePics;         //卫星定位图

        // The first argument tells whether rectification mode is on. Each answer is sent as 1 when
        // its yes button is checked and 2 otherwise, so an unanswered question is sent as 2,
        // together with filterType.
        StringHttp.getInstance().toSubmitTakanDesignPic(!TextUtils.isEmpty(isRectify), kanceDesignPicBean, rb_house_top_yes.isChecked() ? 1 : 2, rb_soil_type_yes.isChecked() ? 1 : 2, filterType).subscribe(new HttpSubscriber<BaseBeans>(HouseTakanPicActivity.this) {
            @Override
            public void onNext(BaseBeans baseBeans) {
                // The screen closes only on a success result; otherwise it stays open with the
                // entered data.
                if (ResultUtils.getResult(baseBeans)) {
                    WorkToastUtils.showLong(baseBeans.getMsg());
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns no data or an empty selection changes nothing.
        if (data != null) {
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            if (result != null && result.size() > 0) {
                // For extra pictures, each result with a watermark path is appended and the free
                // count is recomputed from the list size (e.g. 3 entries leave 7). Then every
                // entry without a fileUrl is uploaded at its index.
                if (requestCode == OUTPACKAGE) {
                    for (LocalMedia localMedia : result) {
                        if (localMedia != null && !TextUtils.isEmpty(localMedia.getWatermarkPath())) {
                            UpdateMorePicBean updateMorePicBean = new UpdateMorePicBean();
                            updateMorePicBean.filepath = localMedia.getWatermarkPath();
                            selectList.add(updateMorePicBean);
                        }
                    }
                    mCount = 10 - selectList.size();
                    mPhotoAdapter.setList(selectList);
                    // Scans the whole list by index; the position here is the index that
                    // uploadFile captures its entry by.
                    for (int i = 0; i < selectList.size(); i++) {
                        if (TextUtils.isEmpty(selectList.get(i).fileUrl)) {
                            uploadFile(new File(selectList.get(i).filepath), orderId, i);
                        }
                    }
                } else {
                    // The other pickers allow one picture, so only the first result is used.
                    LocalMedia localMedia = result.get(0);
                    // Sketch and satellite pictures upload right away, with the request code
                    // passed as the tag that uploadSuccess branches on.
                    if (requestCode == 100 || requestCode == CODE_GPS) {
                        getPresenter().uploadFile(requestCode, new File(localMedia.getWatermarkPath()), orderId);
                    } else if (requestCode == 200) {
                        Bundle bundle = new Bundle();
                        bundle.putString("imagePath", localMedia.getWatermarkPath());
                        JumperUtils.JumpToWithCheckFastClick(HouseTakanPicActivity.this, EditImageActivity.class, bundle);
                    }
                }
            }
        }
    }

    /**
     * Uploads one extra pic and records the outcome on the entry at index when it starts. An empty
     * orderId shows a toast and leaves the entry unchanged.
     */
    public void uploadFile(final File file, String orderId, final int index) {
        if (TextUtils.isEmpty(orderId)) {
            WorkToastUtils.showShort("订单id不能为空");
            return;
        }
        // An index past the end captures null, so the upload still runs but its result only
        // refreshes the list.
        final UpdateMorePicBean target = selectList.size() > index ? selectList.get(index) : null;
        StringHttp.getInstance().uploadFile(file, 2, orderId).subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>() {
            @Override
            public void onNext(BaseBeans<UploadResultBean> uploadResultBeanBaseBeans) {
                if (uploadResultBeanBaseBeans != null && uploadResultBeanBaseBeans.getData() != null && !TextUtils.isEmpty(uploadResultBeanBaseBeans.getData().uri)) {
                    // The entry is the one at index when the upload started, so later removals
                    // do not shift where the result is written.
                    if (target != null) {
                        target.fileUrl = uploadResultBeanBaseBeans.getData().uri;
                        target.UpdateType = 1;
                    }
                } else {
                    if (target != null) {
                        target.UpdateType = 2;
                    }
                }
                // The list is refreshed in both outcomes so the entry shows its new state.
                mPhotoAdapter.setList(selectList);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (target != null) {
                    target.UpdateType = 2;
                }
                mPhotoAdapter.setList(selectList);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFile(EventBusTag tag) {
        if (tag != null && !TextUtils.isEmpty(tag.EDIT_IMAGE_PATH)) {
            getPresenter().uploadFile(200, new File(tag.EDIT_IMAGE_PATH), orderId);
        }
    }

    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> uploadResultBeanBaseBeans) {
        if (uploadResultBeanBaseBeans != null && uploadResultBeanBaseBeans.getData() != null && !TextUtils.isEmpty(uploadResultBeanBaseBeans.getData().uri)) {
            if (tag == 100) {
                designPic = uploadResultBeanBaseBeans.getData().uri;
                GlideUtils.circlePhoto(this, ivDesignPic, uploadResultBeanBaseBeans.getData().uri, 8);
                ivDesignPicDelete.setVisibility(View.VISIBLE);

            } else {
                if (tag == CODE_GPS) {
                    satellitePics.add(uploadResultBeanBaseBeans.getData().uri);
                    cw_gps.getPicAdapter().setList(satellitePics);
                } else {
                    // Guards the append in case the list reference is null.
                    if (houseTopPicList == null) {
                        houseTopPicList = new ArrayList<>();
                    }
                    houseTopPicList.add(uploadResultBeanBaseBeans.getData().uri);
                    cw_top_view.getPicAdapter().setList(houseTopPicList);
                }
            }
        }
    }
}
