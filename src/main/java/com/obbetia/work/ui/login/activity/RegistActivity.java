/*
 * Registration screen that asks for a phone number, an SMS code and a password, and hands the
 * input to RegistPresenter. It gets results back through the RegistUI callbacks. Pressing
 * send-code checks the phone and stores it, then requests a picture code. The returned image is
 * shown in a UserDialog, and submitting it sends an SMS request built from the stored phone and
 * the image key. A successful send closes the dialog and starts a countdown, while a failed send
 * fetches a new picture code. onDestroy stops the countdown and drops the dialog.
 */
package com.obbetia.work.ui.login.activity;

import android.graphics.Bitmap;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.base.string.CheckStringUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.ImgUtils;
import com.obbetia.view.countdown.TimeCount;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.SendSMSBean;
import com.obbetia.work.ui.login.bean.PicCodeBean;
import com.obbetia.work.ui.login.bean.RegistBean;
import com.obbetia.work.ui.login.presenter.RegistPresenter;
import com.obbetia.work.view.UserDialog;

public class RegistActivity extends BaseActivity<RegistPresenter, RegistPresenter.RegistUI> implements RegistPresenter.RegistUI {
    @BindView(R.id.layout_login_pwd_title)
    CommonTitleLayout titleLayout;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_phone)
    EditText phoneEt;
    @BindView(R.id.verifyCode)
    EditText codeEt;

    @BindView(R.id.tv_send_verify)
    TextView tvSendVerify;
    @BindView(R.id.rl_vertify)
    RelativeLayout rlVertify;
    @BindView(R.id.et_pwd)
    EditText passwordEt;
    @BindView(R.id.iv_pwd_type)
    TextView ivPwdType;
    @BindView(R.id.rl_pwd)
    RelativeLayout rlPwd;
    @BindView(R.id.tv_pwde_error)
    TextView tvPwdeError;

    /**
     * This is replaced on every successful SMS send and cancelled in onDestroy.
     */
    private TimeCount timeCount;
    /**
     * Filled by isCheckPhone, and read later inside the picture-code dialog callback.
     */
    private String phone;
    /**
     * Kept so that the dialog's submit callback can read imgKey from the latest picture-code
     * response.
     */
    private PicCodeBean modelPicCode;

    private UserDialog dialogPicCode = null;

    /**
     * false means the password is hidden. The first toggle click makes the text visible and sets
     * this to true.
     */
    private boolean isPwd;

    @Override
    protected RegistPresenter createPresenter() {
        return new RegistPresenter();
    }

    @Override
    protected RegistPresenter.RegistUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        titleLayout.initTitle("注册");
        titleLayout.initBackButton(view -> {
            finish();
        });
        // A single dialog is created here and reused for every picture-code prompt until onDestroy
        // nulls it.
        dialogPicCode = new UserDialog(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login_pwd;
    }

    @Override
    public void onRigistSuccess(BaseBeans<RegistBean> registBean) {
        // The screen closes only when ResultUtils accepts the response; otherwise the user stays
        // on the form.
        if (ResultUtils.getResult(registBean)) {
            WorkToastUtils.showShort("注册成功,快去登录吧！");
            finish();
        }
    }

    @Override
    public void onRigistFailure(Throwable throwable) {

    }

    @Override
    public void sendCodeSuccess(BaseBeans<String> codeBean) {
        // Closes the picture-code dialog once the SMS request has succeeded.
        if (dialogPicCode != null) {
            dialogPicCode.dismiss();
        }
        // 60 * 1000 gives a 60,000 ms countdown with 1,000 ms ticks, and tvSendVerify is passed to
        // the TimeCount.
        timeCount = new TimeCount(60 * 1000, 1000, tvSendVerify);
        timeCount.start();
    }

    @Override
    public void sendCodeFailure(Throwable throwable) {
        // On failure a fresh picture code is requested, so the user must solve a new image before
        // retrying.
        getPresenter().getPicCode();
    }

    @Override
    public void getPicCodeSuccess(BaseBeans<PicCodeBean> response) {
        modelPicCode = response.getData();
        Bitmap bitmap = ImgUtils.stringToBitmap(modelPicCode.imgBase64);
        // If the Base64 string does not decode to a bitmap, nothing is shown. The second callback
        // passed to showPicCode requests a new picture code.
        if (dialogPicCode != null && bitmap != null) {
            dialogPicCode.showPicCode(this, bitmap, str -> {
                SendSMSBean sendSMSBean = new SendSMSBean();
                sendSMSBean.type = 2;
                // This is the number validated when send-code was pressed, not the current text of
                // phoneEt.
                sendSMSBean.phone = phone;

                SendSMSBean.VerifyCodeObj verifyCodeObj = new SendSMSBean.VerifyCodeObj();
                verifyCodeObj.key = modelPicCode.imgKey;
                verifyCodeObj.verifyCode = str;
                sendSMSBean.verifyCodeObj = verifyCodeObj;

                // Empty input only shows a toast and leaves the dialog open for another try.
                if (TextUtils.isEmpty(str)) {

                    WorkToastUtils.showShort("图形验证码不能为空");
                } else {
                    getPresenter().sendSmsCode(sendSMSBean);
                }

            }, view -> getPresenter().getPicCode());
        }
    }

    @Override
    public void getPicCodeFailure(Throwable throwable) {

    }

    @OnClick({R.id.tv_send_verify, R.id.iv_pwd_type, R.id.tv_to_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_verify:
                // isCheckPhone also stores the phone, so the picture-code flow later sends the
                // number that was validated here.
                if (isCheckPhone())
                    getPresenter().getPicCode();
                break;
            case R.id.iv_pwd_type:
                // For example, from hidden the first click selects the visible-password variation
                // and sets isPwd and the icon's selected state to true, and the next click
                // reverses both.
                if (!isPwd) {
                    passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Puts the cursor at the end of the existing text after the input type changes, at
                // 3 for "abc".
                passwordEt.setSelection(passwordEt.getText().toString().length());
                isPwd = !isPwd;
                ivPwdType.setSelected(isPwd);
                break;
            case R.id.tv_to_next:
                // The code, phone and password texts are passed as entered, with no check in this
                // method.
                getPresenter().toRigist(codeEt.getText().toString(), phoneEt.getText().toString(), passwordEt.getText().toString());
                break;
        }
    }

    /**
     * Returns false with a toast for an empty number or one that CheckStringUtils rejects, and
     * otherwise true.
     */
    private boolean isCheckPhone() {
        phone = phoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            WorkToastUtils.showShort(this, "请输入手机号");
            return false;
        }
        if (!CheckStringUtils.isMobileNumber(phone)) {
            WorkToastUtils.showShort(this, "请输入正确的手机号");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown, which holds tvSendVerify, so that it does not keep running after
        // the activity is gone.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        // A dialog still showing is dismissed before the activity's window goes away.
        if (dialogPicCode != null && dialogPicCode.isShowing()) {
            dialogPicCode.dismiss();
        }
        dialogPicCode = null;
    }
}
