/*
 * Runs the login screen: the user enters a phone number plus either a password or an SMS code and
 * must tick the agreement box; the presenter then performs the login and calls loginSuccess.
 * Switching mode reuses one input field, changing its hint, input type and which helper controls
 * are visible. Sending an SMS goes through a picture-code dialog: getPicCode fetches an image, the
 * dialog's confirm calls toSendSms, and a failed send fetches a new picture. After login, or on
 * resume when the cache holds loginFlag, getUserInfo stores user details, sets the push alias and
 * leaves for identity verification, role selection or the main screen.
 */
package com.obbetia.work.ui.login.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.obbetia.base.string.CheckStringUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.ImgUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.view.countdown.TimeCount;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.GetPolicy;
import com.obbetia.work.bean.SendSMSBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.login.bean.LoginBean;
import com.obbetia.work.ui.login.bean.PicCodeBean;
import com.obbetia.work.ui.login.bean.Userinfo;
import com.obbetia.work.ui.login.presenter.LoginPresenter;
import com.obbetia.work.ui.main.activity.MainActivity;
import com.obbetia.work.ui.main.activity.SelectRoleActivity;
import com.obbetia.work.ui.webview.TestWebView;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.BaseDialog;
import com.obbetia.work.view.UserDialog;


public class LoginActivity extends BaseActivity<LoginPresenter, LoginPresenter.LoginUI> implements LoginPresenter.LoginUI {


    TextView tvLoginType;
    EditText phoneEt;
    EditText passwordEt;
    TextView tvLogin;
    TextView ivPwdType;
    TextView tvSendVerify;
    TextView tvFindPwd;
    TextView tvToPasswordLogin;
    ImageView ivLoginSelect;
    TextView tvUserXieyi;
    private int loginType = 1;  // 1密码登录  2验证码登录
    private TimeCount timeCount;
    private boolean isPwd;  // true 密码可见  fals 密码不可见
    private boolean isSelect; // true 已选中 ， false 未选中
    /**
     * Read from the launching intent; it decides whether the back key works and is mirrored into
     * the application cache.
     */
    private boolean isThirdLogin;
    /**
     * Set from the most recent policy response and only used to fill the web view bundle.
     */
    private String policyUrl;
    private String policyTitle;
    private BaseDialog baseDialog;
    private UserDialog dialogPicCode = null;  //图形验证码弹框
    /**
     * Overwritten on every picture fetch, so the dialog's confirm always sends the key of the
     * image currently shown.
     */
    private PicCodeBean modelPicCode;  //图形验证码参数


    @Override
    protected LoginPresenter.LoginUI getUI() {
        return this;
    }


    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }


    @Override
    protected void initView() {
        super.initView();
        // One dialog instance is reused for every picture-code round and is dismissed after a
        // successful SMS send.
        dialogPicCode = new UserDialog(this);
        // initPolice writes to tvUserXieyi, so it must run after the views are bound.
        initPolice();
        String asString = BaseApplication.getACache().getAsString("is_first_show_policy");
        // The policy dialog appears whenever the cached value is absent or empty.
        if (TextUtils.isEmpty(asString)) {
            showPolicyDialog();
        }
        isThirdLogin = getIntent().getBooleanExtra("isThirdLogin", false);
        // Cached as "true" or an empty string, the same form the TextUtils.isEmpty checks on this
        // cache rely on.
        BaseApplication.getACache().put("isThirdLogin", isThirdLogin ? "true" : "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // loginFlag is written by loginSuccess; if it is present, a saved login goes straight to
        // getUserInfo, which navigates away on success.
        String asString = BaseApplication.getACache().getAsString("loginFlag");
        if (!TextUtils.isEmpty(asString)) {
            getUserInfo();
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
        StatusBarUtil.setLightMode(this);
    }

    /*服务协议弹窗*/
    private void showPolicyDialog() {
        baseDialog = new BaseDialog(this);
        // The dialog calls back with a document type to open, a request to initialise third-party
        // components, or a refusal.
        baseDialog.showLoginPolicy(new BaseDialog.PolicyClick() {
            @Override
            public void getPolicy(int type) {
                LoginActivity.this.getPolicy(type);
            }

            @Override
            public void initThird() {
                BaseApplication.getInstance().initBugly();
            }

            @Override
            public void disagree() {
                // After a refusal a second dialog gives two choices: leave the screen, or reopen
                // the policy dialog and open the type 11 document.
                baseDialog.dismiss();
                BaseDialog disagreeBaseDialog = new BaseDialog(LoginActivity.this);
                disagreeBaseDialog.showLoginPolicySecond(v -> {
                    // 退出应用 closes the dialog and the login screen.
                    disagreeBaseDialog.dismiss();
                    finish();
                }, v -> {
                    disagreeBaseDialog.dismiss();
                    // Reopening calls this method again, which replaces baseDialog with a new
                    // instance.
                    showPolicyDialog();
                    getPolicy(11);
                });

            }
        });

    }

    /**
     * Builds the agreement line with two clickable ranges: the privacy-policy range requests type
     * 11 and the user-agreement range requests type 7.
     */
    private void initPolice() {
        SpannableStringBuilder spannedStr = new SpannableStringBuilder();
        spannedStr.append(getResources().getString(R.string.login_policy));
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                getPolicy(11);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor((R.color.c00c0c0)));
            }
        };
        ClickableSpan userAgreementSpan = new ClickableSpan() {

            @Override
            public void onClick(View v) {
                getPolicy(7);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor((R.color.c00c0c0)));
            }
        };
        // 12–26 and 27–39 are fixed character offsets into the R.string.login_policy text. If that
        // text changes, these must change too, and setSpan throws IndexOutOfBoundsException when
        // an end lies past the text's length.
        spannedStr.setSpan(privacyPolicySpan, 12, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedStr.setSpan(userAgreementSpan, 27, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvUserXieyi.setText(spannedStr);
        // A transparent highlight hides the tap flash. LinkMovementMethod is what lets the
        // ClickableSpans receive touches at all.
        tvUserXieyi.setHighlightColor(getResources()
                .getColor(R.color.transparent));
        tvUserXieyi.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /*获取服务协议*/
    private void getPolicy(int type) {
        // A "SYS000000" code with a non-null uri opens the web view, or shows a toast when the uri
        // is empty. Any other code shows the server's message as a toast. A null response or
        // missing data does nothing.
        StringHttp.getInstance()
                .getPolicy(type)
                .subscribe(new HttpSubscriber<GetPolicy>() {
                    @Override
                    public void onNext(GetPolicy policy) {
                        if (policy != null) {
                            switch (policy.getCode()) {
                                case "SYS000000":  //请求成功
                                    if (policy.getData() != null && policy.getData().getUri() != null) {
                                        policyUrl = policy.getData().getUri();
                                        policyTitle = policy.getData().getDescription();
                                        if (!TextUtils.isEmpty(policyUrl)) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("load_url", policyUrl);
                                            bundle.putString("load_url_title", policyTitle);
                                            JumperUtils.JumpToWithCheckFastClick(LoginActivity.this, TestWebView.class, bundle);
                                        } else {
                                            WorkToastUtils.showShort("无效的url");
                                        }
                                    }
                                    break;
                                default:
                                    WorkToastUtils.showShort(policy.getMsg());
                                    break;
                            }

                        }
                    }
                });
    }


    public void onViewClicked(View view) {
        // Receives every click wired up in the view binder and dispatches on the view id.
        switch (view.getId()) {
            case R.id.iv_login_select:   //协议
                // Flips the agreement flag and its icon; the login branch below refuses to proceed
                // while the flag is false.
                if (!isSelect) {
                    isSelect = true;
                    ivLoginSelect.setImageResource(R.mipmap.icon_login_selected_new);
                } else {
                    isSelect = false;
                    ivLoginSelect.setImageResource(R.mipmap.icon_login_select_new);
                }
                break;
            case R.id.iv_pwd_type:   //密码明文密文
                if (!isPwd) {
                    // Changing the input type can move the cursor, so the selection is put back at
                    // the end of the text afterwards.
                    passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                passwordEt.setSelection(passwordEt.getText().toString().length());
                // The assignment flips isPwd and passes the new value to setSelected. For example,
                // with isPwd false the text becomes visible, isPwd becomes true and the icon shows
                // selected.
                ivPwdType.setSelected(isPwd = !isPwd);
                break;
            case R.id.tv_find_pwd:     //找回密码
                // Password recovery needs a non-empty, valid mobile number; that number and type
                // "1" are passed to FindPwdActivity.
                if (TextUtils.isEmpty(phoneEt.getText().toString())) {
                    WorkToastUtils.showShort(this, "请输入手机号");
                    return;
                }
                if (!CheckStringUtils.isMobileNumber(phoneEt.getText().toString())) {
                    WorkToastUtils.showShort(this, "请输入正确的手机号");
                    return;
                }
                Intent intent = new Intent(this, FindPwdActivity.class);
                intent.putExtra("phone", phoneEt.getText().toString());
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.tv_login:
                if (isSelect) {
                    try {
                        // loginType tells the presenter whether the second field holds a password
                        // or an SMS code. The second value is trimmed; the phone is sent as typed.
                        // An exception is only printed, with no message to the user.
                        getPresenter().login(loginType, phoneEt.getText().toString(), passwordEt.getText().toString().trim());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    WorkToastUtils.showShort("请勾选同意后再登录");
                }
                break;
            case R.id.tv_login_type:  //desc : 验证码登录和密码登录切换  1密码登录  2验证码登录
                // The label always names the other mode. Leaving code mode shows "验证码登录" and
                // restores password input; the field is cleared in both directions so a value
                // typed for one mode is never sent as the other.
                if (loginType == 2) {
                    tvLoginType.setText("验证码登录");
                    passwordEt.setHint("请输入密码");
                    passwordEt.setText("");
                    passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    tvSendVerify.setVisibility(View.GONE);
                    tvFindPwd.setVisibility(View.VISIBLE);
                    ivPwdType.setVisibility(View.VISIBLE);
                    loginType = 1;
                } else {
                    tvLoginType.setText("密码登录");
                    passwordEt.setText("");
                    passwordEt.setHint("请输入验证码");
                    passwordEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                    tvSendVerify.setVisibility(View.VISIBLE);
                    tvFindPwd.setVisibility(View.GONE);
                    ivPwdType.setVisibility(View.GONE);
                    loginType = 2;
                }

                break;
            case R.id.tv_send_verify:
                // Repeated fast taps are ignored. A valid phone is required before the
                // picture-code round starts, because its confirm step reads the phone field.
                if (!WorkToastUtils.isFastClick()){
                    if (TextUtils.isEmpty(phoneEt.getText().toString())) {
                        WorkToastUtils.showShort(this, "请输入手机号");
                        return;
                    }
                    if (!CheckStringUtils.isMobileNumber(phoneEt.getText().toString())) {
                        WorkToastUtils.showShort(this, "请输入正确的手机号");
                        return;
                    }
                    getPicCode();
                }
                break;
            case R.id.tv_to_password_login:
                // Opens RegistActivity through the shared jump helper.
                JumperUtils.JumpToWithCheckFastClick(this, RegistActivity.class);
                break;
        }
    }

    /**
     * Sends the SMS request using the picture-code answer and its key.
     */
    private void toSendSms(SendSMSBean model) {
        StringHttp.getInstance()
                .toSendSmsCode(model)
                .subscribe(new HttpSubscriber<BaseBeans<String>>(this) {
                    @Override
                    public void onNext(BaseBeans<String> response) {
                        if (ResultUtils.getResult(response)) {
                            // Only a successful result with non-null data closes the picture
                            // dialog and starts the countdown; otherwise the dialog stays open.
                            if (response.getData() != null) {
                                if (dialogPicCode != null) {
                                    dialogPicCode.dismiss();
                                }
                                // 60000 ms total with a 1000 ms step gives 60 ticks shown on
                                // tvSendVerify.
                                timeCount = new TimeCount(60000, 1000, tvSendVerify);
                                timeCount.start();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed send fetches a fresh picture so the user can answer a new one
                        // in the still-open dialog.
                        getPicCode();
                    }
                });
    }

    /*获取图形验证码*/
    public void getPicCode() {
        StringHttp.getInstance()
                .getVerifyCodeCalculate()
                .subscribe(new HttpSubscriber<BaseBeans<PicCodeBean>>() {
                    @Override
                    public void onNext(BaseBeans<PicCodeBean> response) {
                        if (ResultUtils.getResult(response)) {
                            if (response.getData() != null) {
                                modelPicCode = response.getData();
                                Bitmap bitmap = ImgUtils.stringToBitmap(modelPicCode.imgBase64);
                                if (dialogPicCode != null && bitmap != null) {
                                    // The first callback receives the typed answer and sends the
                                    // SMS unless the answer is empty; the second callback loads a
                                    // new picture.
                                    dialogPicCode.showPicCode(LoginActivity.this, bitmap, str -> {
                                        SendSMSBean sendSMSBean = new SendSMSBean();
                                        sendSMSBean.type = 1;
                                        sendSMSBean.phone = phoneEt.getText().toString().trim();
                                        SendSMSBean.VerifyCodeObj verifyCodeObj = new SendSMSBean.VerifyCodeObj();
                                        verifyCodeObj.key = modelPicCode.imgKey;
                                        verifyCodeObj.verifyCode = str;
                                        sendSMSBean.verifyCodeObj = verifyCodeObj;
                                        if (!TextUtils.isEmpty(str)) {
                                            toSendSms(sendSMSBean);
                                        } else {
                                            WorkToastUtils.showShort("图形验证码不能为空");
                                        }
                                    }, v -> {
                                        getPicCode();
                                    });
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void loginSuccess(BaseBeans<LoginBean> loginBean) {
        if (ResultUtils.getResult(loginBean)) {
            WorkToastUtils.showShort("登录成功");
            BaseApplication.getACache().put("loginFlag", "true");
            BaseApplication.getACache().put("user_phone", phoneEt.getText().toString());
            BaseApplication.getACache().put("user_token", loginBean.getData().accessToken);
            getUserInfo();
        } else {
            WorkToastUtils.showShort(loginBean.getMsg());
        }
    }

    @Override
    public void loginFailure(Throwable t) {

    }

    private void getUserInfo() {
        // On the resume path the field can be empty, so the phone saved at login is used instead.
        String phone = phoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            phone = BaseApplication.getACache().getAsString("user_phone");
        }
        StringHttp.getInstance().getUserInfo(phone).subscribe(new HttpSubscriber<BaseBeans<Userinfo>>() {
            @Override
            public void onNext(BaseBeans<Userinfo> baseBeans) {
                if (ResultUtils.getResult(baseBeans)) {
                    BaseApplication.getACache().put("user_name", baseBeans.getData().name);
                    BaseApplication.getACache().put("user_id", baseBeans.getData().id);
                    // The push alias is "PROJECT_" followed by the returned phone, stored first
                    // and then read back for setAlias after push is resumed.
                    BaseApplication.getACache().put("user_code", "PROJECT_" + baseBeans.getData().phone);
                    JPushInterface.resumePush(LoginActivity.this);
                    JPushInterface.setAlias(LoginActivity.this, 0, BaseApplication.getACache().getAsString("user_code"));

                    // isVerify 1 sends the user, as JSON, to identity verification. Otherwise a
                    // cached USER_ROLE picks the main screen, and no role means role selection.
                    if (baseBeans.getData().isVerify == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userinfo", new Gson().toJson(baseBeans.getData()));
                        JumpTo(LoginActivity.this, VertifyIdentityActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        String userRole = BaseApplication.getACache().getAsString("USER_ROLE");
                        if (TextUtils.isEmpty(userRole)) {
                            JumpTo(LoginActivity.this, SelectRoleActivity.class, bundle);
                        } else {
                            bundle.putString("USER_ROLE", userRole);
                            JumpTo(LoginActivity.this, MainActivity.class, bundle);
                        }

                        // JumpTo has already finished this activity in both branches.
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Starts the target and finishes the caller. ActivityNotFoundException and
     * NullPointerException are logged rather than rethrown, so a failed jump leaves the caller
     * open.
     */
    public static void JumpTo(Activity context, Class<?> aClass, Bundle bundle) {
        try {
            Intent intent = new Intent(context, aClass);
            intent.putExtras(bundle);
            context.startActivity(intent);
            context.finish();
        } catch (ActivityNotFoundException | NullPointerException e) {
            LogUtils.e("JumperUtils", e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from updating tvSendVerify after the screen is gone.
        // Showing dialogs are dismissed before their window's activity is destroyed.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.dismiss();
        }
        baseDialog = null;
        if (dialogPicCode != null && dialogPicCode.isShowing()) {
            dialogPicCode.dismiss();
        }
        dialogPicCode = null;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Unless the screen was opened with isThirdLogin, back key events are consumed, so
            // back does nothing here.
            if (!isThirdLogin) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
