/*
 * Resets a forgotten password using an SMS code sent to a phone number passed in the intent.
 * Requesting a code first fetches a picture captcha through FindPwdPresenter; getPicCodeSuccess
 * shows it in a dialog. The typed captcha and its key then go back to the presenter to send the
 * SMS, after which a 60-second countdown runs on the send button. Submitting checks the code and
 * new-password fields, encrypts the password with a public key chosen from the cached base URL,
 * and asks the presenter to reset it. Results arrive through the FindPwdUI callbacks this class
 * implements, and onDestroy stops the countdown and closes the dialogs.
 */
package com.obbetia.work.ui.login.activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetia.base.network.NetWorkStatus;
import com.obbetia.base.string.CheckStringUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.ImgUtils;
import com.obbetia.view.countdown.TimeCount;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.SendSMSBean;
import com.obbetia.work.ui.login.bean.FindPwdResultBean;
import com.obbetia.work.ui.login.bean.PicCodeBean;
import com.obbetia.work.ui.login.presenter.FindPwdPresenter;
import com.obbetia.work.utils.Constant;
import com.obbetia.work.view.BaseDialog;
import com.obbetia.work.view.UserDialog;

/**
 * 找回密码
 */
public class FindPwdActivity extends BaseActivity<FindPwdPresenter, FindPwdPresenter.FindPwdUI> implements FindPwdPresenter.FindPwdUI {
    /**
     * Assigned by FindPwdActivity$$ViewBinder; null before binding and after unbinding.
     */
    CommonTitleLayout titleLayout;
    TextView tvInfo;
    EditText codeEt;
    TextView sendVerifyTv;
    EditText passwordEt;
    TextView pwdTypeTv;
    RelativeLayout rlPwd;
    TextView tvLogin;
    TextView tvPhone;

    private TimeCount timeCount;//发送验证码倒计时
    /**
     * Taken from the phone intent extra and used as-is for both the SMS request and the reset
     * call.
     */
    private String phone;//电话号
    private String password;//新密码
    /**
     * code and password are refreshed from their fields by isCheckCode and isCheckPassword, so
     * they hold trimmed values only after a submit attempt.
     */
    private String code;//验证码
    /**
     * Starts false, so the first toggle reveals the password text.
     */
    private boolean isPwd;//是否明文展示新密码
    private String type;

    private UserDialog dialogPicCode = null;
    private BaseDialog baseDialog;
    //图形验证码的实体类
    private PicCodeBean modelPicCode;

    @Override
    protected int getContentView() {
        return R.layout.activity_find_pwd;
    }

    @Override
    protected FindPwdPresenter createPresenter() {
        return new FindPwdPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        titleLayout.initTitle("找回密码");
        titleLayout.initBackButton(view -> finish());

        phone = getIntent().getStringExtra("phone");
        type = getIntent().getStringExtra("type");

        tvPhone.setText("验证码已发送至：" + (phone));

        dialogPicCode = new UserDialog(this);
        TextUtils.isEmpty(phone);
    }

    @Override
    public void getPicCodeSuccess(BaseBeans<PicCodeBean> response) {
        modelPicCode = response.getData();
        //将base64转换成bitmap对象
        Bitmap bitmap = ImgUtils.stringToBitmap(modelPicCode.imgBase64);
        // A null bitmap skips the dialog entirely, so no captcha prompt appears for that fetch.
        if (dialogPicCode != null && bitmap != null) {
            dialogPicCode.showPicCode(this, bitmap, strCode -> {
                // Builds the SMS request with type 3, the phone, and the captcha key and typed
                // text in verifyCodeObj; an empty captcha is rejected with a toast before any
                // request goes out.
                SendSMSBean bean = new SendSMSBean();
                bean.type = 3;
                bean.phone = phone;
                SendSMSBean.VerifyCodeObj verifyCodeObj = new SendSMSBean.VerifyCodeObj();
                verifyCodeObj.key = modelPicCode.imgKey;
                verifyCodeObj.verifyCode = strCode;
                bean.verifyCodeObj = verifyCodeObj;
                //图形验证码输入框为空
                if (TextUtils.isEmpty(strCode)) {
                    WorkToastUtils.showShort("图形验证码不能为空");
                    return;
                }
                getPresenter().sendSmsCode(bean);
            }, v -> {
                //点击验证码图片，显示一个新的图形验证码
                getPresenter().getPicCode();
            });
        }
    }

    @Override
    public void getPicCodeFailure(Throwable throwable) {
    }

    @Override
    public void sendCodeSuccess(BaseBeans<String> codeBean) {
        if (dialogPicCode != null) dialogPicCode.dismiss();
        timeCount = new TimeCount(60000, 1000, sendVerifyTv);
        timeCount.start();
    }

    @Override
    public void sendCodeFailure(Throwable throwable) {
        // A failed SMS send requests a new captcha, so the user retries with a fresh image and
        // key.
        getPresenter().getPicCode();
    }

    @Override
    public void findSuccess(BaseBeans<FindPwdResultBean> result) {
        // On success it shows BaseDialog layout 3 and finishes at once; onDestroy dismisses that
        // dialog if it is still showing.
        if (ResultUtils.getResult(result)) {
            baseDialog = new BaseDialog(this);
            baseDialog.showInItView(3);
            baseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    "1".equals(type);
                }
            });
            finish();
        }
    }

    @Override
    public void findFailure(Throwable throwable) {
    }

    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_verify://获取验证码
                // Offline taps only show a toast; online taps start with the captcha, not the SMS.
                if (NetWorkStatus.isConnected(this)) {
                    getPresenter().getPicCode();
                } else {
                    WorkToastUtils.showShort("网络未连接");
                }
                break;
            case R.id.iv_pwd_type: {//改变密码显示类型
                if (!isPwd) {
                    passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type is followed by moving the cursor back to the end of the
                // text.
                passwordEt.setSelection(passwordEt.getText().toString().length());
                isPwd = !isPwd;
                // The toggle view's selected state mirrors isPwd, so its look follows the current
                // visibility.
                pwdTypeTv.setSelected(isPwd);
            }
            break;
            case R.id.tv_login: {
                // && short-circuits, so an empty code shows only its own toast and the password
                // field is not read.
                if (isCheckCode() && isCheckPassword()) {//验证码检查&&密码检查
                    //重置密码
                    try {
                        // A stored base URL that is non-empty and differs from the default literal
                        // counts as a test server and selects PUBLIC_KEY_TEST; an empty or default
                        // value uses PUBLIC_KEY. For example, after another URL is picked in
                        // ChangeActivity, the test key is used.
                        String baseUrl = BaseApplication.getACache().getAsString("https://gateway.skyworthpv.com/");
                        if (!"https://gateway.skyworthpv.com/".equals(baseUrl) && !TextUtils.isEmpty(baseUrl)) {//测试环境
                            getPresenter().findPassword(CheckStringUtils.encryptByPublicKey(this, password,
                                    Constant.PUBLIC_KEY_TEST), code, phone);//密码
                        } else {
                            getPresenter().findPassword(CheckStringUtils.encryptByPublicKey(this, password,
                                    Constant.PUBLIC_KEY), code, phone);//密码

                        }
                    } catch (Exception e) {
                        // If encryption throws, the stack trace is printed, no reset request is
                        // sent, and the user sees no message.
                        e.printStackTrace();
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    //校验手机号 true false
    private boolean isCheckPhone() {
        boolean flag;
        // Returns false with a toast for an empty phone, or for one that
        // CheckStringUtils.isMobileNumber rejects.
        if (TextUtils.isEmpty(phone)) {
            WorkToastUtils.showShort(this, "请输入手机号");
            flag = false;
        } else if (!CheckStringUtils.isMobileNumber(phone)) {
            WorkToastUtils.showShort(this, "请输入正确的手机号");
            flag = false;
        } else {
            flag = true;
        }
        return flag;
    }

    //校验验证码 true false
    public boolean isCheckCode() {
        // Trimmed before the empty check, so whitespace-only input counts as empty.
        code = codeEt.getText().toString().trim();
        boolean flag;
        if (TextUtils.isEmpty(code)) {
            WorkToastUtils.showShort(this, "请输入验证码");
            flag = false;
        } else {
            flag = true;
        }
        return flag;
    }

    //校验密码 true false
    public boolean isCheckPassword() {
        boolean flag;
        // Also trimmed, so leading and trailing spaces are dropped from the password that gets
        // encrypted.
        password = passwordEt.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            WorkToastUtils.showShort(this, "请输入密码");
            flag = false;
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown and runs TimeCount's finish step before dropping the reference.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount.onFinish();
            timeCount = null;
        }

        if (dialogPicCode != null && dialogPicCode.isShowing()) {
            dialogPicCode.dismiss();
        }
        // Nulled after dismissing, so later captcha or SMS callbacks skip the dialog through their
        // null checks.
        dialogPicCode = null;
        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.dismiss();
        }
    }

    @Override
    protected FindPwdPresenter.FindPwdUI getUI() {
        return this;
    }
}
