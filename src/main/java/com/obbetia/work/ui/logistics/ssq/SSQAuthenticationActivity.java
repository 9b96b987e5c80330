/*
 * Screen where a user enters company and personal details and uploads ID-card photos and a
 * business licence, either as legal person (registerType 1) or as enterprise member (registerType
 * 2). initView reads the account info and mode from the intent, sets mode-specific labels and
 * pre-fills the form through renderingData. Tapping an image slot records which slot in type and
 * opens a picker; onActivityResult uploads each picked file, and the upload callback uses type to
 * store the returned URL on the model and display it. The commit button validates the inputs in a
 * fixed order, copies them into the model and calls registerLegal or registerMember by mode.
 * authSuccess closes the screen when a success event is posted.
 */
package com.obbetia.work.ui.logistics.ssq;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.string.SpanUtil;
import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Describe 法人/企业成员认证页面
 */
public class SSQAuthenticationActivity extends SSQBaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    /**
     * Request code for the business-licence picker; its result is read from the compressed path,
     * while the ID-photo pickers use PictureConfig.CHOOSE_REQUEST and the cropped path.
     */
    private static final int REQUEST_MUBAN_CODE = 888;
    CommonTitleLayout titleLayout;
    TextView tv_hint;
    EditText et_company_name;
    EditText et_credit;
    EditText et_id_card;
    EditText et_name;
    EditText et_phone;
    ImageView iv_license;
    ImageView iv_delete_license;
    TextView tv_title_name;
    TextView tv_title_phone;
    TextView tv_title_id_card;
    ImageView iv_face;
    ImageView ivPositiveIcon;
    TextView tvPositive;
    ImageView iv_back;
    ImageView ivReverseIcon;
    TextView tvReverse;
    /**
     * The account data being edited: taken from the intent, or a new empty instance if none was
     * passed; the form, submit and upload callback all read and write it.
     */
    private SSQAccountInfo model;
    /**
     * Image slot the next upload fills: 1 ID front, 2 ID back, 3 business licence; set before a
     * picker opens and read only when the upload response arrives.
     */
    private int type;
    /**
     * 1 selects legal-person mode and 2 enterprise-member mode; any other value, including the
     * intent default 0, leaves the layout labels unchanged and makes submit do nothing.
     */
    private int registerType;

    /**
     * Single handler for the five views the binder gives click listeners, dispatched on view id.
     */
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_face:
                type = 1;
                // The result comes back in onActivityResult under CHOOSE_REQUEST, where the
                // cropped path is uploaded.
                PhotoUtils.openGallerySSQ(this, 1, PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.iv_id_card_back:
                type = 2;
                PhotoUtils.openGallerySSQ(this, 1, PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.iv_license:
                // Once a licence URL exists, tapping previews it rather than picking again; to
                // replace it the user first taps the delete button.
                if (model != null && !TextUtils.isEmpty(model.businessLicenceUrl)) {
                    JumperUtils.JumpToPicPreview(this, "营业执照", "", model.businessLicenceUrl);
                } else {
                    type = 3;
                    PhotoUtils.openGallery(this, 1, REQUEST_MUBAN_CODE);
                }
                break;
            case R.id.iv_delete_license:
                // Clearing the URL switches iv_license back to picking and makes submit fail the
                // licence check until a new upload succeeds.
                model.businessLicenceUrl = "";
                iv_license.setImageResource(R.mipmap.icon_add_pic);
                iv_delete_license.setVisibility(View.GONE);
                break;
            case R.id.tv_commit:
                // Checks run in order: company, credit code, name, phone, ID photos, ID number,
                // licence. The first failure shows a toast and returns, but values already checked
                // stay written to model; with an empty phone, company, credit code and name are
                // stored before the "电话不能为空" toast.
                String companyName = et_company_name.getText().toString().trim();
                if (TextUtils.isEmpty(companyName)) {
                    WorkToastUtils.showShort("企业名称不能为空");
                    return;
                } else {
                    model.enterpriseName = companyName;
                }

                String credit = et_credit.getText().toString().trim();
                if (TextUtils.isEmpty(credit)) {
                    WorkToastUtils.showShort("社会信用统一代码不能为空");
                    return;
                } else {
                    model.creditCode = credit;
                }

                String name = et_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    WorkToastUtils.showShort("姓名不能为空");
                    return;
                } else {
                    model.personName = name;
                }

                String phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    WorkToastUtils.showShort("电话不能为空");
                    return;
                } else {
                    model.account = phone;
                }

                // Photo URLs are read from the model, where only a successful upload or pre-filled
                // data puts them.
                if (TextUtils.isEmpty(model.faceUrl) || TextUtils.isEmpty(model.backUrl)) {
                    WorkToastUtils.showShort("身份证照片还未上传，请先上传");
                    return;
                }
                String idCard = et_id_card.getText().toString().trim();
                if (TextUtils.isEmpty(idCard)) {
                    WorkToastUtils.showShort("身份证号不能为空");
                    return;
                } else {
                    model.idCard = idCard;
                }
                if (TextUtils.isEmpty(model.businessLicenceUrl)) {
                    WorkToastUtils.showShort("营业执照还未上传，请先上传");
                    return;
                }
                // A registerType other than 1 or 2 passes every check and then submits nothing,
                // with no message.
                switch (registerType) {
                    case 1:
                        registerLegal(model);
                        break;
                    case 2:
                        registerMember(model);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_ssq_quthenticcation;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        // May be null; an empty model is put in its place only after the labels are set, just
        // before renderingData needs it.
        model = (SSQAccountInfo) getIntent().getSerializableExtra("ssqAccountInfo");
        registerType = getIntent().getIntExtra("registerType", 0);
        titleLayout.initBackButton(v -> {
            finish();
        });
        // Only the substring "人像面" (and "国徽面" on the next line) takes the accent colour; the rest
        // keeps the TextView's colour.
        SpanUtil.create().addSection("点击上传证件人像面").setForeColor("人像面", 0xFF00C0C0).showIn(tvPositive);
        SpanUtil.create().addSection("点击上传证件国徽面").setForeColor("国徽面", 0xFF00C0C0).showIn(tvReverse);
        switch (registerType) {
            case 1:
                titleLayout.initTitle("法人认证");
                tv_hint.setText("注：以下信息请上传企业法人本人信息，如上传非企业法人信息将无法进行线上签字");
                tv_title_name.setText("法人姓名及身份证号码");
                tv_title_phone.setText("法人手机号");
                tv_title_id_card.setText("法人身份证");
                break;
            case 2:
                titleLayout.initTitle("企业成员认证");
                tv_hint.setText("注：以下信息请上传认证者本人信息，如上传非认证本人信息将无法进行线上签字");
                tv_title_name.setText("姓名及身份证号码");
                tv_title_phone.setText("手机号");
                tv_title_id_card.setText("身份证");
                break;
            default:
                break;
        }
        // Guarantees a non-null model for renderingData, onclick and the upload callback, none of
        // which can cope with a null here except renderingData.
        if (model == null) {
            model = new SSQAccountInfo();
        }
        renderingData();
    }

    @Override
    protected void accountAuthCheck(boolean haveAuthentication) {

    }

    /**
     * Navigates only for a non-empty URL, passing it with the account and credit code that submit
     * stored on the model.
     */
    @Override
    protected void registerLegal(String mUrl) {
        if (!TextUtils.isEmpty(mUrl)) {
            Bundle bundle = new Bundle();
            bundle.putString("account", model.account);
            bundle.putString("creditCode", model.creditCode);
            bundle.putString("authenticationUrl", mUrl);
            JumperUtils.JumpToWithCheckFastClick(this, SSQAuthenticationUrlActivity.class, bundle);
        }
    }

    /**
     * Posts an EventBusTag with SSQ_REFRESH on the default bus before closing this screen.
     */
    @Override
    protected void registerMember() {
        EventBusTag eventBusTag = new EventBusTag();
        eventBusTag.SSQ_REFRESH = true;
        EventBus.getDefault().post(eventBusTag);
        finish();
    }

    /**
     * The callback changes the model only when ResultUtils accepts the response, data is non-null
     * and uri is non-empty; otherwise nothing is stored and no message is shown here.
     */
    private void upload(File file) {
        StringHttp.getInstance().uploadFile(file, 1, "用户类").subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(this) {
            @Override
            public void onNext(BaseBeans<UploadResultBean> responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    if (responseBean.getData() != null) {
                        if (!TextUtils.isEmpty(responseBean.getData().uri)) {
                            String url = responseBean.getData().uri;
                            switch (type) {
                                case 1:
                                    model.faceUrl = url;
                                    // Hiding the placeholder icon leaves only the loaded photo in
                                    // the slot.
                                    GlideUtils.loadUrlImg(SSQAuthenticationActivity.this, iv_face, model.faceUrl);
                                    ivPositiveIcon.setVisibility(View.GONE);
                                    break;
                                case 2:
                                    model.backUrl = url;
                                    GlideUtils.loadUrlImg(SSQAuthenticationActivity.this, iv_back, model.backUrl);
                                    ivReverseIcon.setVisibility(View.GONE);
                                    break;
                                case 3:
                                    model.businessLicenceUrl = url;
                                    // The licence slot, unlike the ID slots, uses
                                    // GlideUtils.circlePhoto and shows the delete button so the
                                    // upload can be cleared.
                                    GlideUtils.circlePhoto(SSQAuthenticationActivity.this, iv_license, model.businessLicenceUrl, 12);
                                    iv_delete_license.setVisibility(android.view.View.VISIBLE);
                                    break;

                                default:
                                    break;
                            }
                        }
                    }

                }
            }

            // Only delegates to HttpSubscriber's error handling; the slot keeps its previous image
            // and URL.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    protected void toSign() {

    }

    /**
     * Fills the form from the model and locks fields that arrived pre-filled.
     */
    private void renderingData() {
        if (model == null) {
            return;
        }
        et_company_name.setText(TextUtils.isEmpty(model.enterpriseName) ? "" : model.enterpriseName);
        et_credit.setText(TextUtils.isEmpty(model.creditCode) ? "" : model.creditCode);
        if (!TextUtils.isEmpty(model.businessLicenceUrl)) {
            GlideUtils.circlePhoto(this, iv_license, model.businessLicenceUrl, 12);
            iv_delete_license.setVisibility(android.view.View.VISIBLE);
        } else {
            iv_delete_license.setVisibility(android.view.View.GONE);
        }
        // Copies only non-empty values from the mode's sub-object over the top-level fields; for
        // example, with registerType 1, an empty legal.account keeps the existing model.account.
        if (registerType == 1 && model.legal != null) {
            if (!TextUtils.isEmpty(model.legal.faceUrl)) {
                model.faceUrl = model.legal.faceUrl;
            }
            if (!TextUtils.isEmpty(model.legal.backUrl)) {
                model.backUrl = model.legal.backUrl;
            }
            if (!TextUtils.isEmpty(model.legal.idCard)) {
                model.idCard = model.legal.idCard;
            }
            if (!TextUtils.isEmpty(model.legal.personName)) {
                model.personName = model.legal.personName;
            }
            if (!TextUtils.isEmpty(model.legal.account)) {
                model.account = model.legal.account;
            }
        } else if (registerType == 2 && model.operator != null) {
            if (!TextUtils.isEmpty(model.operator.faceUrl)) {
                model.faceUrl = model.operator.faceUrl;
            }
            if (!TextUtils.isEmpty(model.operator.backUrl)) {
                model.backUrl = model.operator.backUrl;
            }
            if (!TextUtils.isEmpty(model.operator.idCard)) {
                model.idCard = model.operator.idCard;
            }
            if (!TextUtils.isEmpty(model.operator.personName)) {
                model.personName = model.operator.personName;
            }
            if (!TextUtils.isEmpty(model.operator.account)) {
                model.account = model.operator.account;
            }
        }
        // Placeholder icons are hidden only when a URL exists, so an empty slot keeps its upload
        // prompt.
        if (!TextUtils.isEmpty(model.faceUrl)) {
            GlideUtils.loadUrlImg(this, iv_face, model.faceUrl);
            ivPositiveIcon.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(model.backUrl)) {
            GlideUtils.loadUrlImg(this, iv_back, model.backUrl);
            ivReverseIcon.setVisibility(View.GONE);
        }

        et_id_card.setText(TextUtils.isEmpty(model.idCard) ? "" : model.idCard);
        et_name.setText(TextUtils.isEmpty(model.personName) ? "" : model.personName);
        et_phone.setText(TextUtils.isEmpty(model.account) ? "" : model.account);

        // A pre-filled company name or credit code becomes read-only; the phone is locked only in
        // member mode.
        if (!TextUtils.isEmpty(model.enterpriseName)) {
            et_company_name.setClickable(false);
            et_company_name.setFocusable(false);
        }
        if (!TextUtils.isEmpty(model.creditCode)) {
            et_credit.setClickable(false);
            et_credit.setFocusable(false);
        }
        if (registerType == 2 && !TextUtils.isEmpty(model.account)) {
            et_phone.setClickable(false);
            et_phone.setFocusable(false);
        }
    }

    /**
     * Ignores cancelled results. ID photos upload the cropped path and the licence the compressed
     * path; each selected item is uploaded in turn, and all of them use the current type.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String mImgPath;
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> medias = PictureSelector.obtainSelectorList(data);
                for (int i = 0; i < medias.size(); i++) {
                    mImgPath = medias.get(i).getCutPath();
                    upload(new File(mImgPath));
                }
            } else if (requestCode == REQUEST_MUBAN_CODE) {
                List<LocalMedia> medias = PictureSelector.obtainSelectorList(data);
                for (int i = 0; i < medias.size(); i++) {
                    mImgPath = medias.get(i).getCompressPath();
                    upload(new File(mImgPath));
                }
            }
        }
    }

    /**
     * Runs on the main thread and closes the screen only when the event has
     * SSQ_AUTHENTICATION_SUCCESS set; other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authSuccess(EventBusTag eventBusTag) {
        if (eventBusTag != null && eventBusTag.SSQ_AUTHENTICATION_SUCCESS) {
            finish();
        }
    }
}
