/*
 * Runs a qualification screen that collects four pictures: the front and back of an ID card, then
 * the front and back of an electrician certificate. Tapping an empty slot opens the gallery. The
 * chosen picture's compressed file goes to the presenter's uploadFile with the slot number as its
 * tag. uploadSuccess stores the returned uri in the matching CertifyBean field and shows it. A
 * delete icon empties that field again. Submitting checks all four fields, sends the bean through
 * bindDevopsCompany and, on a successful result, opens the result screen, posts an EventBus tag
 * and closes.
 */
package com.obbetia.work.ui.operation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.ArrayUtil;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.operation.bean.CertifyBean;
import com.obbetia.work.ui.operation.bean.SitePhotoBean;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Acts as its own SettingPresenter.SettingUI, so the presenter reports upload results back through
 * uploadSuccess and uploadError on this activity.
 */
public class CertifyActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_upload1)
    ImageView ivUpload1;
    @BindView(R.id.iv_delete1)
    ImageView ivDelete1;
    @BindView(R.id.iv_upload2)
    ImageView ivUpload2;
    @BindView(R.id.iv_delete2)
    ImageView ivDelete2;
    @BindView(R.id.iv_upload3)
    ImageView ivUpload3;
    @BindView(R.id.iv_delete3)
    ImageView ivDelete3;
    @BindView(R.id.iv_upload4)
    ImageView ivUpload4;
    @BindView(R.id.iv_delete4)
    ImageView ivDelete4;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * This is the single source of truth for which slots hold a picture. An empty or null picture
     * field means the slot is empty, and toSubmit sends the whole bean.
     */
    private CertifyBean model;
    private String devopsId;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        // The Next button is shown in its selected state from the start and is not toggled
        // elsewhere here.
        tvTitle.setText("资质认证");
        tvNext.setSelected(true);
        // The id comes from the launching intent. A missing or empty extra leaves the bean's
        // devopsId at whatever CertifyBean defaults to.
        devopsId = getIntent().getStringExtra("devopsId");
        model = new CertifyBean();
        if (!TextUtils.isEmpty(devopsId))
            model.devopsId = devopsId;
    }

    /**
     * The four checks run in slot order, and only the first missing picture is reported. For
     * example, if both ID pictures are set but certificatePic is empty, the certificate-front
     * toast appears and no request is sent.
     */
    private void toSubmit() {
        if (model != null) {
            if (TextUtils.isEmpty(model.idCardPositivePic)) {
                WorkToastUtils.showShort("请上传身份证正面图片");
                return;
            }
            if (TextUtils.isEmpty(model.idCardReversePic)) {
                WorkToastUtils.showShort("请上传身份证反面图片");
                return;
            }
            if (TextUtils.isEmpty(model.certificatePic)) {
                WorkToastUtils.showShort("请上传电工证正面图片");
                return;
            }
            if (TextUtils.isEmpty(model.certificateReversePic)) {
                WorkToastUtils.showShort("请上传电工证反面图片");
                return;
            }
            // The request goes out only after all four picture fields are non-empty.
            // HttpSubscriber receives this activity as an argument.
            StringHttp.getInstance().bindDevopsCompany(model)
                    .subscribe(new HttpSubscriber<BaseBeans>(this) {
                        @Override
                        public void onNext(BaseBeans responseBean) {
                            // The jump, the event and finish happen only when ResultUtils accepts
                            // the response. Otherwise the screen stays open with the pictures
                            // kept.
                            if (ResultUtils.getResult(responseBean)) {
                                JumperUtils.JumpToWithCheckFastClick(CertifyActivity.this, CertifyResultActivity.class);
                                EventBusTag tag = new EventBusTag();
                                // Listeners on the default EventBus see OPERATION_CERTIFY set to
                                // the string "true" as the signal that certification was
                                // submitted.
                                tag.OPERATION_CERTIFY = "true";
                                EventBus.getDefault().post(tag);
                                CertifyActivity.this.finish();
                            }
                        }
                    });
        }
    }

    @Override
    public void uploadError(int tag) {

    }

    private String path;
    List<LocalMedia> images;

    /**
     * Maps tags 1–4 to the same slot order as uploadSuccess, but loads through
     * GlideUtils.loadImgWork instead of loadUrlImg. Other tags do nothing.
     */
    private void updatePic(int tag, String url) {
        switch (tag) {
            case 1:
                ivDelete1.setVisibility(View.VISIBLE);
                GlideUtils.loadImgWork(this, ivUpload1, url);
                break;
            case 2:
                ivDelete2.setVisibility(View.VISIBLE);
                GlideUtils.loadImgWork(this, ivUpload2, url);
                break;
            case 3:
                ivDelete3.setVisibility(View.VISIBLE);
                GlideUtils.loadImgWork(this, ivUpload3, url);
                break;
            case 4:
                ivDelete4.setVisibility(View.VISIBLE);
                GlideUtils.loadImgWork(this, ivUpload4, url);
                break;
        }
    }

    void doPreviewPics(ArrayList<SitePhotoBean> list, int index) {
        if (!ArrayUtil.isEmpty(list)) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("pics", list);
            bundle.putInt("pos", index);
        }
    }

    /**
     * The one handler for all ten bound ids. Slots 1–4 are ID front, ID back, certificate front
     * and certificate back, in that order.
     */
    @OnClick({R.id.tv_back, R.id.iv_upload1, R.id.iv_delete1, R.id.iv_upload2, R.id.iv_delete2, R.id.tv_next, R.id.iv_upload3,R.id.iv_upload4, R.id.iv_delete3, R.id.iv_delete4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                toBack();
                break;
            case R.id.iv_upload1:
                // An empty slot opens the gallery. A filled slot instead passes a one-item list
                // holding the stored uri to doPreviewPics at index 0. The last openGallery
                // argument, 1, is the slot number that later comes back as the upload tag.
                if (TextUtils.isEmpty(model.idCardPositivePic))
                    PhotoUtils.openGallery(this, 1, 1);
                else {
                    ArrayList<SitePhotoBean> info = new ArrayList<>();
                    SitePhotoBean photoBean = new SitePhotoBean();
                    photoBean.originalUri = model.idCardPositivePic;
                    info.add(photoBean);
                    doPreviewPics(info, 0);
                }
                break;
            case R.id.iv_delete1:
                // Setting the field to "" makes TextUtils.isEmpty true again, so the next tap on
                // the slot opens the gallery and toSubmit treats the slot as missing.
                model.idCardPositivePic = "";
                ivUpload1.setImageResource(R.mipmap.icon_add_pic);
                ivDelete1.setVisibility(View.GONE);
                break;
            case R.id.iv_upload2:
                if (TextUtils.isEmpty(model.idCardReversePic))
                    PhotoUtils.openGallery(this, 1, 2);
                else {
                    ArrayList<SitePhotoBean> info = new ArrayList<>();
                    SitePhotoBean photoBean = new SitePhotoBean();
                    photoBean.originalUri = model.idCardReversePic;
                    info.add(photoBean);
                    doPreviewPics(info, 0);
                }
                break;
            case R.id.iv_delete2:
                model.idCardReversePic = "";
                ivUpload2.setImageResource(R.mipmap.icon_add_pic);
                ivDelete2.setVisibility(View.GONE);
                break;
            case R.id.iv_upload3:
                if (TextUtils.isEmpty(model.certificatePic))
                    PhotoUtils.openGallery(this, 1, 3);
                else {
                    ArrayList<SitePhotoBean> info = new ArrayList<>();
                    SitePhotoBean photoBean = new SitePhotoBean();
                    photoBean.originalUri = model.certificatePic;
                    info.add(photoBean);
                    doPreviewPics(info, 0);
                }
                break;
            case R.id.iv_delete3:
                model.certificatePic = "";
                ivUpload3.setImageResource(R.mipmap.icon_add_pic);
                ivDelete3.setVisibility(View.GONE);
                break;
            case R.id.iv_upload4:
                if (TextUtils.isEmpty(model.certificateReversePic))
                    PhotoUtils.openGallery(this, 1, 4);
                else {
                    ArrayList<SitePhotoBean> info = new ArrayList<>();
                    SitePhotoBean photoBean = new SitePhotoBean();
                    photoBean.originalUri = model.certificateReversePic;
                    info.add(photoBean);
                    doPreviewPics(info, 0);
                }
                break;
            case R.id.iv_delete4:
                model.certificateReversePic = "";
                ivUpload4.setImageResource(R.mipmap.icon_add_pic);
                ivDelete4.setVisibility(View.GONE);
                break;

            case R.id.tv_next:
                toSubmit();
                break;
        }
    }

    /**
     * Closes without saving; nothing in the bean outlives the activity.
     */
    private void toBack() {
        finish();
    }

    /**
     * The tag picks the slot, using the same numbers as onViewClicked. The returned uri is both
     * stored for submission and loaded into the slot image. A tag outside 1–4 is ignored.
     */
    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> responseBean, int tag) {
        switch (tag) {
            case 1:
                model.idCardPositivePic = responseBean.getData().uri;
                ivDelete1.setVisibility(View.VISIBLE);
                GlideUtils.loadUrlImg(this, ivUpload1, responseBean.getData().uri);
                break;
            case 2:
                model.idCardReversePic = responseBean.getData().uri;
                ivDelete2.setVisibility(View.VISIBLE);
                GlideUtils.loadUrlImg(this, ivUpload2, responseBean.getData().uri);
                break;
            case 3:
                model.certificatePic = responseBean.getData().uri;
                ivDelete3.setVisibility(View.VISIBLE);
                GlideUtils.loadUrlImg(this, ivUpload3, responseBean.getData().uri);
                break;
            case 4:
                model.certificateReversePic = responseBean.getData().uri;
                ivDelete4.setVisibility(View.VISIBLE);
                GlideUtils.loadUrlImg(this, ivUpload4, responseBean.getData().uri);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing is uploaded unless the picker returned RESULT_OK with data and at least one
        // selected item.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                images = PictureSelector.obtainSelectorList(data);
                if (images != null && images.size() > 0) {
                    // Only the first selected item is used, and its compressed path is what gets
                    // uploaded rather than the original file.
                    path = images.get(0).getCompressPath();
                    // The request code is the picture slot (1-4) the upload belongs to
                    getPresenter().uploadFile(requestCode, new File(path));
                }
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_certify;
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }
}
