/*
 * Collects a logistics company's verification data and submits it: company name, credit code, ID
 * number, name, position, two ID card photos and an authorization letter image. Each photo slot
 * goes through the shared type field. A click sets type and opens a picker, onActivityResult
 * uploads the picked file through the presenter with type as the tag, and uploadSuccess stores the
 * returned uri in modelUpload and shows it. initView fetches the letter template URL into
 * mTemplatesUrl, which download later reads. toCommit copies the text fields into modelUpload,
 * checks each required value in a fixed order, and on success opens the list screen and finishes.
 */
package com.obbetia.work.ui.logistics.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.permissionx.guolindev.PermissionX;
import com.obbetia.base.download.DownloadFileUtils;
import com.obbetia.base.string.SpanUtil;
import com.obbetia.base.string.StringUtils;
import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.logistics.bean.LogisticsVerifyListBean;
import com.obbetia.work.ui.logistics.bean.LogisticsVerifyUploadBean;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;
import com.obbetia.work.utils.JumperUtils;

import java.io.File;
import java.util.List;

/**
 * 物流企业认证
 */
public class LogisticsVerifyActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI>
        implements SettingPresenter.SettingUI {

    @BindView(R.id.et_company)
    EditText etCompany;//企业名称
    @BindView(R.id.et_social_code)
    EditText etSocialCode;//社会信用统一代码
    @BindView(R.id.iv_positive)
    ImageView ivPositive;
    @BindView(R.id.iv_positive_icon)
    ImageView ivPositiveIcon;
    @BindView(R.id.tv_positive)
    TextView tvPositive;
    @BindView(R.id.iv_reverse)
    ImageView ivReverse;
    @BindView(R.id.iv_reverse_icon)
    ImageView ivReverseIcon;
    @BindView(R.id.tv_reverse)
    TextView tvReverse;
    @BindView(R.id.et_id_card)
    EditText etIdCard;//身份证号
    @BindView(R.id.et_name)
    EditText etName;//姓名
    @BindView(R.id.et_task)
    EditText etTask;//管理员职务
    @BindView(R.id.iv_upload)
    ImageView ivUpload;//上传图片
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rl_upload)
    RelativeLayout rlUpload;//委托书上传
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.layout_logistics_verify_title)
    CommonTitleLayout titleLayout;

    /**
     * Shared request body. The three picture uris are written only by uploadSuccess (and the
     * letter uri cleared by delete); the text fields are written only when toCommit runs.
     */
    private LogisticsVerifyUploadBean modelUpload = new LogisticsVerifyUploadBean();//提交实体

    /**
     * Set just before a picker opens and passed as the upload tag, so it decides which
     * slot receives the uploaded URI.
     */
    private int type;//1正面，2反面，3委托书

    /**
     * Stays null until getTemplates gets a successful response with a non-empty url.
     */
    private String mTemplatesUrl;// 委托书模板路径
    //委托书选择请求码
    private static final int REQUEST_MUBAN_CODE = 888;

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_logistics_verify;
    }

    /**
     * Replaces the back arrow with an exit text button, so the screen is left only through that
     * button or a successful commit.
     */
    @Override
    protected void initView() {
        super.initView();
        titleLayout.initTitle("我的资料");
        titleLayout.getBinding().tvCommonTitleBack.setVisibility(View.GONE);
        titleLayout.initTextButton("退出", v -> {
            finish();
        });
        titleLayout.getBinding().tvCommonTitleTextButton.setTextColor(ContextCompat.getColor(this, R.color.black));
        // Only the named part of each hint is colored, for example "人像面" inside "点击上传证件人像面".
        SpanUtil.create().addSection("点击上传证件人像面")
                .setForeColor("人像面", 0xFF00C0C0)
                .showIn(tvPositive);
        SpanUtil.create().addSection("点击上传证件国徽面")
                .setForeColor("国徽面", 0xFF00C0C0)
                .showIn(tvReverse);
        // Requested at start-up so the template url is usually present by the time the user taps
        // download.
        getTemplates();
    }

    @OnClick({R.id.iv_positive, R.id.iv_reverse, R.id.tv_commit, R.id.rl_upload, R.id.iv_delete, R.id.tv_download})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Clearing the url makes the next tap on rl_upload open the picker again and makes
                // toCommit reject until a new letter is uploaded.
                modelUpload.powerAttorneyUrl = "";
                ivUpload.setImageResource(R.mipmap.icon_add_pic);
                ivDelete.setVisibility(View.GONE);
                break;
            case R.id.tv_download:
                downloadFile();
                break;
            case R.id.iv_positive:
                // type must be set before the picker opens, because the picker result does not say
                // which slot asked for it.
                type = 1;
                PhotoUtils.openGallerySSQ(this, 1, PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.iv_reverse:
                type = 2;
                PhotoUtils.openGallerySSQ(this, 1, PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.rl_upload:
                // Once a letter uri exists, a tap previews it instead of replacing it; the user
                // has to delete it first to pick another.
                if (modelUpload != null && !TextUtils.isEmpty(modelUpload.powerAttorneyUrl)) {
                    JumperUtils.JumpToPicPreview(this, "授权委托书", "", modelUpload.powerAttorneyUrl);
                } else {
                    type = 3;
                    // The letter uses a different picker call and request code; onActivityResult
                    // then reads its compressed path rather than the cropped path used for the ID
                    // photos.
                    PhotoUtils.openGallery(this, 1, REQUEST_MUBAN_CODE);
                }
                break;
            case R.id.tv_commit:
                toCommit();
                break;
        }
    }

    /**
     * The checks run in the order of the form and stop at the first failure, each showing its own
     * toast.
     */
    private void toCommit() {
        // Only the company name and person name pass through cleanString; the other fields are
        // taken as typed, so only an empty string fails their checks.
        modelUpload.businessName = StringUtils.cleanString(etCompany.getText().toString());
        modelUpload.taxId = etSocialCode.getText().toString();
        modelUpload.idCard = etIdCard.getText().toString();
        modelUpload.name = StringUtils.cleanString(etName.getText().toString());
        modelUpload.position = etTask.getText().toString();
        if (TextUtils.isEmpty(modelUpload.businessName)) {
            WorkToastUtils.showShort("请输入企业名称");
            return;
        }
        if (TextUtils.isEmpty(modelUpload.taxId)) {
            WorkToastUtils.showShort("请输入社会信用统一代码");
            return;
        }
        if (TextUtils.isEmpty(modelUpload.idCard)) {
            WorkToastUtils.showShort("请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(modelUpload.name)) {
            WorkToastUtils.showShort("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(modelUpload.position)) {
            WorkToastUtils.showShort("请输入管理员职务");
            return;
        }
        // Both ID photos are required; a single message covers either one missing.
        if (TextUtils.isEmpty(modelUpload.idCardPositivePic) || TextUtils.isEmpty(modelUpload.idCardReversePic)) {
            WorkToastUtils.showShort("请先上传身份证");
            return;
        }
        if (TextUtils.isEmpty(modelUpload.powerAttorneyUrl)) {
            WorkToastUtils.showShort("请先上传授权委托书");
            return;
        }

        // A response that fails getResult does nothing here, so the screen stays open with its
        // data intact.
        StringHttp.getInstance().implementLogisticsApply(modelUpload).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans baseBeans) {
                if (ResultUtils.getResult(baseBeans)) {
                    WorkToastUtils.showShort("提交成功");
                    JumperUtils.JumpToWithCheckFastClick(LogisticsVerifyActivity.this, LogisticsVerifyListActivity.class);
                    finish();
                }
            }
        });
    }

    @Override
    public void uploadError(int tag) {

    }

    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> data, int tag) {
        // Routing relies on the tag given when the upload started. A response with an empty
        // uri is ignored and the previous picture stays.
        if (ResultUtils.getResult(data) && data.getData() != null && !TextUtils.isEmpty(data.getData().uri)) {
            String uri = data.getData().uri;
            // Tags 1 and 2 fill the ID front and back, and 3 fills the letter; any other tag is
            // ignored. The front image loads through loadImgWork, the other two through
            // loadUrlImg.
            switch (tag) {
                case 1:
                    modelUpload.idCardPositivePic = uri;
                    GlideUtils.loadImgWork(this, ivPositive, uri);
                    ivPositiveIcon.setVisibility(View.GONE);
                    break;
                case 2:
                    modelUpload.idCardReversePic = uri;
                    GlideUtils.loadUrlImg(this, ivReverse, uri);
                    ivReverseIcon.setVisibility(View.GONE);
                    break;
                case 3:
                    modelUpload.powerAttorneyUrl = uri;
                    GlideUtils.loadUrlImg(this, ivUpload, uri);
                    // Showing the delete button is what lets the user clear the letter and pick
                    // another.
                    ivDelete.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> mediaList = PictureSelector.obtainSelectorList(data);
                // Every returned item is uploaded with the same type, so each upload lands in the
                // slot chosen before the picker opened.
                for (int i = 0; i < mediaList.size(); i++) {
                    String cutPath = mediaList.get(i).getCutPath();
                    // ID photos upload the cropped file path from the picker.
                    getPresenter().uploadFile(type, new File(cutPath));
                }
            } else if (requestCode == REQUEST_MUBAN_CODE) {// 委托书
                List<LocalMedia> mediaList = PictureSelector.obtainSelectorList(data);
                for (int i = 0; i < mediaList.size(); i++) {
                    String path = mediaList.get(i).getCompressPath();
                    getPresenter().uploadFile(type, new File(path));
                }
            }
        }
    }

    /**
     * 获取授权委托书模板
     */
    private void getTemplates() {
        // The url is kept only when the result succeeds and the value is non-empty; otherwise any
        // earlier value stays.
        StringHttp.getInstance().powerAttorneyUrlDownLoad().subscribe(new HttpSubscriber<BaseBeans<LogisticsVerifyListBean>>() {
            @Override
            public void onNext(BaseBeans<LogisticsVerifyListBean> listBaseBeans) {
                if (ResultUtils.getResult(listBaseBeans)) {
                    if (listBaseBeans.getData() != null) {
                        if (!TextUtils.isEmpty(listBaseBeans.getData().powerAttorneyUrl)) {
                            mTemplatesUrl = listBaseBeans.getData().powerAttorneyUrl;
                        }
                    }
                }
            }
        });
    }

    /**
     * 下载委托书
     */
    private void downloadFile() {
        // Below Android 6.0 storage permissions are granted at install, so the download starts
        // without a runtime request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            download();
        } else {
            PermissionX.init(this)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request((allGranted, grantedList, deniedList) -> {
                        // Both read and write storage must be granted; a partial grant counts as a
                        // refusal.
                        if (allGranted) {
                            download();
                        } else {
                            WorkToastUtils.showShort("拒绝权限将不能进行此操作");
                        }
                    });
        }
    }

    public void download() {
        // Empty when getTemplates has not yet succeeded, for example if its request failed at
        // start-up.
        if (TextUtils.isEmpty(mTemplatesUrl)) {
            WorkToastUtils.showShort("模板路径为空，请重新获取~");
            return;
        }
        // The download is started on a new background thread, so it does not run on the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                DownloadFileUtils.getInstance(LogisticsVerifyActivity.this).downFile(mTemplatesUrl, "");
            }
        }).start();
    }

}
