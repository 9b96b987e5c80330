/*
 * Screen where a user enters a name and ID number, uploads front and back photos of an ID card and
 * runs face detection before submitting for identity verification. Tapping either card side takes
 * a picture under a request code; onActivityResult passes that code to the presenter's upload as a
 * tag, and uploadSuccess matches the tag against the same constants to store the returned uri for
 * that side. Face detection runs in a separate activity whose result arrives as an EventBus event
 * carrying base64 images. Every text edit, card upload and face result re-runs checkButtonType,
 * and AuthSuccess routes onward after a successful submit.
 */
package com.obbetia.work.ui.login.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.obbetia.base.string.SpanUtil;
import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.base.ui.photo.PhotoUtils;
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
import com.obbetia.work.ui.login.bean.Userinfo;
import com.obbetia.work.ui.login.presenter.VertifyIdentityPresenter;
import com.obbetia.work.ui.main.activity.MainActivity;
import com.obbetia.work.ui.main.activity.SelectRoleActivity;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.popup.LoginOutPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own LoginUI, so the presenter reports upload and verification results through the
 * callbacks below.
 */
public class VertifyIdentityActivity extends BaseActivity<VertifyIdentityPresenter, VertifyIdentityPresenter.LoginUI> implements VertifyIdentityPresenter.LoginUI {

    @BindView(R.id.common_title_bar)
    CommonTitleLayout common_title_bar;

    @BindView(R.id.iv_id_card_front)
    ImageView ivIdcard1;
    @BindView(R.id.iv_id_card_back)
    ImageView ivIdcard2;
    @BindView(R.id.iv_idcard_3)
    ImageView ivIdcard3;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;


    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.tv_face_info)
    TextView tvFaceInfo;
    @BindView(R.id.iv_id_card_front_icon)
    ImageView iv_id_card_front_icon;


    @BindView(R.id.iv_id_card_back_icon)
    ImageView iv_id_card_back_icon;
    @BindView(R.id.tv_id_card_back)
    TextView tv_id_card_back;

    @BindView(R.id.tv_id_card_front)
    TextView tv_id_card_front;


    /**
     * Last selection returned by the picture selector; only its first item is uploaded.
     */
    List<LocalMedia> images;

    /**
     * Raw JSON passed in the launching intent; when present it prefills the form.
     */
    private String userinfo;

    //照片请求code
    private static final int ID_CARD_1 = 101;
    /**
     * ID_CARD_1 and ID_CARD_2 serve both as camera request codes and as upload tags, so they must
     * stay distinct from any other request code this activity receives.
     */
    private static final int ID_CARD_2 = 102;

    /**
     * Base64 face image from the last face-detection event; it stays null until one arrives and is
     * submitted as it is.
     */
    private String faceImageBase64;


    /**
     * Uri of each uploaded card side; ID_CARD_1_URL starts null and ID_CARD_2_URL empty, and
     * getContent treats both as missing through TextUtils.isEmpty.
     */
    private String ID_CARD_1_URL;
    private String ID_CARD_2_URL = "";


    private String[] infoList = {"点击上传 人像面", "点击上传 国徽面", "点击开始 人脸识别"};

    private ArrayList<TextView> tvList;

    private String path;

    /**
     * Kept so the confirm callback and onDestroy can dismiss the logout popup.
     */
    private BasePopupView popupView;


    @Override
    protected int getContentView() {
        return R.layout.activity_vertify_identity;
    }

    @Override
    protected VertifyIdentityPresenter createPresenter() {
        return new VertifyIdentityPresenter();
    }

    @Override
    protected VertifyIdentityPresenter.LoginUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();

        common_title_bar.initTitle("实名认证");
        // The back arrow is hidden, leaving the exit button as the title bar's only action.
        common_title_bar.getBinding().tvCommonTitleBack.setVisibility(View.GONE);
        // Confirming in the popup starts the logout request and dismisses the popup right away,
        // without waiting for the response.
        common_title_bar.initTextButton("退出", v -> {
            popupView = new XPopup.Builder(this)
                    .asCustom(new LoginOutPopup(this, v1 -> {
                        toLoginOut();
                        if (popupView != null && popupView.isShow()) {
                            popupView.dismiss();
                        }
                    })).show();
        });

        SpanUtil.create()
                .addSection("点击上传证件人像面").setForeColor("人像面", 0xFF00C0C0)
                .showIn(tv_id_card_front);
        SpanUtil.create()
                .addSection("点击上传证件国徽面").setForeColor("国徽面", 0xFF00C0C0)
                .showIn(tv_id_card_back);
        // Both fields share one watcher, so typing in either re-evaluates the submit button;
        // because the listeners are attached before the prefill below, those setText calls trigger
        // it too.
        etIdCard.addTextChangedListener(textWatcher);
        etName.addTextChangedListener(textWatcher);
        checkButtonType();
        userinfo = getIntent().getStringExtra("userinfo");
        if (!TextUtils.isEmpty(userinfo)) {

            Gson gson = new Gson();
            Userinfo info = gson.fromJson(userinfo, Userinfo.class);
            etName.setText(info.name);
            etIdCard.setText(info.idCard);
            // A stored front picture counts as already uploaded: its url becomes ID_CARD_1_URL and
            // the add icon is hidden, the same as after a fresh upload.
            if (!TextUtils.isEmpty(info.idCardPositivePic)) {
                GlideUtils.loadImgWork(this, ivIdcard1, info.idCardPositivePic);
                ID_CARD_1_URL = info.idCardPositivePic;
                iv_id_card_front_icon.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(info.idCardReversePic)) {
                GlideUtils.loadImgWork(this, ivIdcard2, info.idCardReversePic);
                ID_CARD_2_URL = info.idCardReversePic;
                iv_id_card_back_icon.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Only afterTextChanged acts, so the check runs once per edit with the final text.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkButtonType();
        }
    };

    /**
     * All seven clickable views are wired to this one method and told apart by view id.
     */
    @OnClick({R.id.iv_id_card_front, R.id.iv_id_card_back, R.id.iv_idcard_3, R.id.tv_submit, R.id.tv_face_info, R.id.iv_id_card_front_icon, R.id.iv_id_card_back_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_id_card_front:
            case R.id.iv_id_card_front_icon:
                // Each side's image and its add icon share one request code, so either opens the
                // same capture and fills the same side.
                PhotoUtils.takeAPicture(this, ID_CARD_1);
                break;
            case R.id.iv_id_card_back:
            case R.id.iv_id_card_back_icon:
                PhotoUtils.takeAPicture(this, ID_CARD_2);
                break;
            case R.id.iv_idcard_3:
            case R.id.tv_face_info:
                toFaceAi();
                break;
            case R.id.tv_submit:


                // The ID number is trimmed and every space removed; the name goes through as
                // typed. getContent does not check faceImageBase64, so it may still be null here.
                getPresenter().toSubmitAuth(etName.getText().toString(), etIdCard.getText().toString().trim().replace(" ", ""), ID_CARD_1_URL, ID_CARD_2_URL, faceImageBase64);
                break;

            default:
                break;
        }
    }

    private void toLoginOut() {

        StringHttp.getInstance().toLoginOut().subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans o) {
                // Local cleanup only happens when the server reports success; otherwise the user
                // stays on this screen.
                if (ResultUtils.getResult(o)) {
                    BaseApplication.getACache().clear();
                    // clear wipes every cached entry, so is_first_install is written back as
                    // "true" afterwards.
                    BaseApplication.getACache().put("is_first_install", "true");
                    JPushInterface.stopPush(VertifyIdentityActivity.this);
                    JPushInterface.setAlias(VertifyIdentityActivity.this, 0, "");
                    JumperUtils.JumpToWithCheckFastClick(VertifyIdentityActivity.this, LoginActivity.class);
                    // Finishing after the jump removes this screen from the back stack.
                    finish();

                }
            }
        });
    }

    /**
     * 跳转人脸识别页面
     */
    private void toFaceAi() {
        setFaceConfig();
        JumperUtils.JumpToWithCheckFastClick(VertifyIdentityActivity.this, FaceDetectExpActivity.class);
    }

    /**
     * Reads the SDK's shared config, adjusts its thresholds and writes it back; toFaceAi calls
     * this before launching detection so the new values are in place when that activity starts.
     */
    private void setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();

        config.setBlurnessValue(0.5F);
        config.setBrightnessValue(40.0F);
        config.setCropFaceValue(400);
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6F);
        config.setOcclusionValue(0.5F);
        // 质量检测开关
        config.setCheckFaceQuality(true);

        config.setFaceDecodeNumberOfThreads(2);

        FaceSDKManager.getInstance().setFaceConfig(config);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // Any OK result with a selection is uploaded whatever its requestCode;
                // uploadSuccess ignores tags other than the two card codes.
                images = PictureSelector.obtainSelectorList(data);
                if (images != null && images.size() > 0) {
                    path = images.get(0).getCompressPath();
                    getPresenter().uploadFile(requestCode, new File(path));
                }
            }
        }
    }

    @Override
    public void uploadFailure(int tag, Throwable e) {

    }

    /**
     * Stores the returned uri for the side named by the tag, shows it and hides that side's add
     * icon, then re-checks submit because a card uri is one of its conditions.
     */
    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> uploadResult) {
        switch (tag) {
            case ID_CARD_1:
                ID_CARD_1_URL = uploadResult.getData().uri;
                GlideUtils.loadUrlImg(this, ivIdcard1, uploadResult.getData().uri);
                iv_id_card_front_icon.setVisibility(View.GONE);
                break;
            case ID_CARD_2:
                ID_CARD_2_URL = uploadResult.getData().uri;
                GlideUtils.loadUrlImg(this, ivIdcard2, uploadResult.getData().uri);
                iv_id_card_back_icon.setVisibility(View.GONE);

                break;
            default:
                break;
        }
        checkButtonType();
    }

    @Override
    public void AuthSuccess(BaseBeans o) {
        // Only this result code counts as success; a null response or any other code leaves the
        // user on the form.
        if (o != null && o.getCode().equals("SYS000000")) {
            WorkToastUtils.showShort("身份认证成功");
            // The name is cached as typed, untrimmed.
            BaseApplication.getACache().put("user_name", etName.getText().toString());
            Bundle bundle = new Bundle();
            String role = BaseApplication.getACache().getAsString("USER_ROLE");
            // With no cached role the user goes to role selection with an empty bundle; otherwise
            // the role is forwarded to the main screen.
            if (TextUtils.isEmpty(role)) {
                JumperUtils.JumpToWithCheckFastClick(this, SelectRoleActivity.class, bundle);
            } else {
                bundle.putString("USER_ROLE", role);
                JumperUtils.JumpToWithCheckFastClick(this, MainActivity.class, bundle);
            }
            this.finish();
        }
    }

    /**
     * Selected drives the button's look and clickable its response; both follow getContent.
     */
    public void checkButtonType() {
        if (getContent()) {
            tvSubmit.setSelected(true);
            tvSubmit.setClickable(true);
        } else {
            tvSubmit.setSelected(false);
            tvSubmit.setClickable(false);
        }
    }

    /**
     * Checks name, ID number, front uri and back uri in that order and returns false at the first
     * empty one; whitespace-only text counts as filled because nothing is trimmed here.
     */
    public boolean getContent() {
        if (TextUtils.isEmpty(etName.getText().toString())) {
            return false;
        } else if (TextUtils.isEmpty(etIdCard.getText().toString())) {
            return false;
        } else if (TextUtils.isEmpty(ID_CARD_1_URL)) {
            return false;
        } else if (TextUtils.isEmpty(ID_CARD_2_URL)) {
            return false;
        }
        return true;
    }


    /**
     * Delivered on the main thread because it updates views; an event with no map changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FaceSuccess(EventBusTag obj) {
        if (obj != null) {
            if (obj.base64ImageMap != null) {
                Bitmap bitmap;
                // Each entry overwrites faceImageBase64 and the preview, so the last entry iterated
                // wins.
                for (Map.Entry<String, String> entry : obj.base64ImageMap.entrySet()) {
                    bitmap = base64ToBitmap(entry.getValue());
                    faceImageBase64 = entry.getValue();
                    ivIdcard3.setImageBitmap(bitmap);
                }
                // The face label switches to its checked icon, text and colour only when a map was
                // present.
                tvFaceInfo.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_checked, 0, 0);
                tvFaceInfo.setText("面部识别成功");
                tvFaceInfo.setTextColor(getResources().getColor(R.color.green));
                checkButtonType();
            }
        }
    }

    /**
     * 将base64转换成bitmap图片
     */
    private static Bitmap base64ToBitmap(String base64Data) {
        //将字符串转换成Bitmap类型
        byte[] bytes = Base64Utils.decode(base64Data, Base64.NO_WRAP);
        // decodeByteArray returns null when the bytes are not a decodable image, in which case the
        // face preview is cleared.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a still-open logout popup so it does not outlive the activity.
        if (popupView != null && popupView.isShow()) {
            popupView.dismiss();
            popupView = null;
        }
    }
}
