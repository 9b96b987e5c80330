/*
 * Lets a user change their account's phone number in two steps: get an SMS code behind an image
 * captcha, then submit the phone with that code. Get-code checks the phone, fetches a captcha
 * (getPicCode) and shows it in the UserDialog. The typed answer goes to sendSmsCode, which on
 * success closes the dialog and starts a 60-second countdown tied to the get-code view, and on
 * error fetches a fresh captcha. Submitting calls changePhone; on success the form gives way to
 * the success panel, cached login data is wiped and the submit view's text becomes "去登录". That
 * text is the mode flag that tap and back both read.
 */
package com.obbetia.work.ui.my.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.login.activity.LoginActivity;
import com.obbetia.work.ui.login.bean.PicCodeBean;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.UserDialog;

public class ModifyAccountActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    /**
     * The binder assigns these package-private fields by id, and its unbind sets them back to
     * null.
     */
    CommonTitleLayout titleLayout;
    EditText etPhone;
    EditText etCode;
    TextView tvGetCode;
    TextView tvLogin;
    ConstraintLayout cl_success;
    ConstraintLayout cl_content;

    private TimeCount timeCount;
    /**
     * The latest captcha; each getPicCode call replaces it, so the dialog callback pairs the typed
     * answer with the imgKey of the image currently shown.
     */
    private PicCodeBean modelPicCode;//图形验证码实体类
    private UserDialog dialogPicCode = null;
    /**
     * Filled only by isCheckPhone and isCheckCode, then read by modifyAccount and the captcha
     * callback, so a check must run before each request.
     */
    private String phone,code;

    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code://获取验证码
                if (isCheckPhone()) {
                    getPicCode();
                }
                break;
            case R.id.tv_login://确认提交
                // The view reads "提交" until a successful change sets "去登录". While it is "提交" a tap
                // submits; otherwise it leaves for the login screen.
                if (!TextUtils.isEmpty(tvLogin.getText().toString())
                        && TextUtils.equals(tvLogin.getText().toString(), "提交")) {
                    // && short-circuits, so an invalid phone stops here and only its toast shows;
                    // code is refreshed only once the phone has passed.
                    if (isCheckPhone() && isCheckCode()) {
                        modifyAccount();
                    }
                } else {
                    //跳转登陆页
                    jumpToLogin();
                }
                break;
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        titleLayout.initTitle("修改账号");
        titleLayout.initBackButton(v -> {
            back();
        });
        // One dialog is built here and reused for every captcha. onDestroy nulls it, and the
        // callbacks check for null before using it.
        dialogPicCode = new UserDialog(this);
    }

    //修改账号提交
    private void modifyAccount() {
        StringHttp.getInstance().changePhone(phone, code)
                .subscribe(new HttpSubscriber<BaseBeans>(this) {
                    @Override
                    public void onNext(BaseBeans responseBean) {
                        // Only a result that ResultUtils accepts changes the screen; on failure
                        // the form stays as it is and still says "提交".
                        if (ResultUtils.getResult(responseBean)) {
                            cl_content.setVisibility(View.GONE);
                            cl_success.setVisibility(View.VISIBLE);
                            tvLogin.setText("去登录");
                            //保存登陆状态为未登录
                            BaseApplication.getACache().put("loginFlag", "");
                            BaseApplication.getACache().put("user_token", "");
                            BaseApplication.getACache().put("user_phone", "");
                            BaseApplication.getACache().clear();
                            // Written after clear, so these two flags are present once the wipe is
                            // done.
                            BaseApplication.getACache().put("is_first_install", "true");
                            BaseApplication.getACache().put("is_first_show_policy", "true");
                        }
                    }
                });
    }

    //发送短信验证码
    public void sendSmsCode(SendSMSBean model) {
        StringHttp.getInstance().sendModifySmsCode(model).
                subscribe(new HttpSubscriber<BaseBeans<String>>(this) {
                    @Override
                    public void onNext(BaseBeans<String> response) {
                        if (ResultUtils.getResult(response)) {
                            // A successful result alone is not enough: the dialog closes and the
                            // countdown starts only when the response also carries data.
                            if (response.getData() != null) {
                                if (dialogPicCode != null) {
                                    dialogPicCode.dismiss();
                                }
                                // 60000 ms in 1000 ms steps gives 60 ticks, and tvGetCode is
                                // handed to the timer.
                                timeCount = new TimeCount(60000L, 1000L, tvGetCode);
                                timeCount.start();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the default error handling, a new captcha is fetched and shown so
                        // the user can retry with a fresh image and key.
                        getPicCode();
                    }
                });
    }

    //获取图形验证码
    public void getPicCode() {
        StringHttp.getInstance().getVerifyCodeCalculate().subscribe(new HttpSubscriber<BaseBeans<PicCodeBean>>() {
            @Override
            public void onNext(BaseBeans<PicCodeBean> response) {
                if (ResultUtils.getResult(response)) {
                    if (response.getData() != null) {
                        modelPicCode = response.getData();
                        // If the Base64 image does not decode to a bitmap, no dialog appears and
                        // the user has to tap get-code again.
                        Bitmap mBitmap = ImgUtils.stringToBitmap(modelPicCode.imgBase64);
                        if (dialogPicCode != null && mBitmap != null) {
                            // The first callback receives the typed answer and sends the SMS
                            // request. The second fetches a new image when the user asks for one.
                            dialogPicCode.showPicCode(ModifyAccountActivity.this, mBitmap, (strCode) -> {
                                SendSMSBean model = new SendSMSBean();
                                model.type = 6;
                                model.phone = phone;
                                SendSMSBean.VerifyCodeObj verifyCodeObj = new SendSMSBean.VerifyCodeObj();
                                verifyCodeObj.key = modelPicCode.imgKey;
                                verifyCodeObj.verifyCode = strCode;
                                model.verifyCodeObj = verifyCodeObj;
                                // The request model is built first, but nothing is sent and only a
                                // toast shows when the answer is empty.
                                if (TextUtils.isEmpty(strCode)) {
                                    WorkToastUtils.showShort("图形验证码不能为空");
                                    return;
                                }
                                sendSmsCode(model);
                            }, v -> {
                                getPicCode();
                            });
                        }
                    }
                }
            }
        });
    }

    //检查手机号码
    private boolean isCheckPhone() {
        // The phone is taken untrimmed, so surrounding spaces reach isMobileNumber. The code below
        // is trimmed before its empty check.
        phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            WorkToastUtils.showShort(this, "请输入手机号");
            return false;
        } else if (!CheckStringUtils.isMobileNumber(phone)) {
            WorkToastUtils.showShort(this, "请输入正确的手机号");
            return false;
        }
        return true;
    }

    //检查验证码
    public boolean isCheckCode() {
        code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            WorkToastUtils.showShort(this, "请输入验证码");
            return false;
        }
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_modify_account;
    }

    @Override
    protected  MainPresenter.MainUI getUI() {
        return this;
    }

    //返回
    private void back() {
        // Same text test as the submit tap: before a successful change, back just closes the
        // screen; after it, the user is sent to login because the cached session was wiped.
        if (!TextUtils.isEmpty(tvLogin.getText().toString())
                && TextUtils.equals(tvLogin.getText().toString(), "提交")) {
            finish();
        } else {
            //跳转登陆页
            jumpToLogin();
        }
    }

    //跳转登陆页
    private void jumpToLogin(){
        // The screen is finished before login is opened, so it does not stay on the back stack
        // under the login screen.
        finish();
        JumperUtils.JumpToWithCheckFastClick(this, LoginActivity.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back is taken over and consumed; other keys and the key-up go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeCount != null) {
            timeCount.cancel();
            timeCount.onFinish();
            // Nulling the timer after cancel keeps a stale timer from being used after teardown.
            timeCount = null;
        }

        // Dismissing a dialog that is still showing keeps it from outliving the activity window.
        if (dialogPicCode != null && dialogPicCode.isShowing()) {
            dialogPicCode.dismiss();
        }
        dialogPicCode = null;
    }
}
