/*
 * Covers the login module in Robolectric: splash routing from cached login state, the policy
 * dialog, registration, password and SMS logins, password reset, authorised login for another app,
 * and identity verification. Static helpers are shared with other tests. login writes cache
 * entries for a phone, started advances the main looper until the activity launches a component,
 * and answerPicCode fills the picture-code dialog from the backend's last drawn code. Each SMS
 * flow taps send, then calls answerPicCode, and only then reads Backend.getLastSmsCode, because
 * that method waits for the SMS code to exist. Each flow asserts on the next screen's class and on
 * the backend's or cache's records.
 */
package com.obbetia.work.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.ui.login.activity.AuthorizedLoginActivity;
import com.obbetia.work.ui.login.activity.FaceDetectExpActivity;
import com.obbetia.work.ui.login.activity.FindPwdActivity;
import com.obbetia.work.ui.login.activity.FlashActivity;
import com.obbetia.work.ui.login.activity.LoginActivity;
import com.obbetia.work.ui.login.activity.RegistActivity;
import com.obbetia.work.ui.login.activity.VertifyIdentityActivity;
import com.obbetia.work.ui.main.activity.MainActivity;
import com.obbetia.work.ui.main.activity.SelectRoleActivity;
import com.obbetia.work.ui.webview.TestWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** The cache entries of a login before the user info is fetched. */
    public static void login(String phone) {
        // Arguments follow TestUtil.logIn's order of phone, token, name, id and role, as L.login
        // uses them. Only phone and a token of t- plus the phone are set here.
        TestUtil.logIn(phone, "t-" + phone, null, null, null);
    }

    /** Lets delayed posts run (the splash's 1.5 s) until the activity starts another screen. */
    public static Intent started(Activity from) {
        // A one-element array lets the lambda store the found intent, since a lambda can only
        // capture effectively final locals.
        Intent[] i = new Intent[1];
        TestUtil.waitFor(() -> {
            // Each poll advances the main looper by 300 ms, so a 1.5 s delayed post comes due
            // after about five polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            while ((i[0] = shadowOf(from).getNextStartedActivity()) != null && i[0].getComponent() == null) ; // skip permission requests
            return i[0] != null;
        });
        return i[0];
    }

    static Class<?> routeOfFlash() {
        // A fresh splash is built on each call, so routing reflects the cache and backend as they
        // stand at that moment.
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        return classOf(started(flash));
    }

    public static Class<?> classOf(Intent i) {
        try {
            // The intent must name a component, as started ensures by skipping component-less
            // intents.
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Wrapping the checked exception lets callers use this inside assertions without a
            // throws clause.
            throw new AssertionError(e);
        }
    }

    /** Answers the picture-code dialog with the code the backend drew. */
    public static void answerPicCode() {
        Dialog[] d = new Dialog[1];
        // Waits until the latest dialog is showing, contains the picture-code field, and the
        // backend has drawn a code. Typing before that could miss the field or enter null.
        TestUtil.waitFor(() -> (d[0] = ShadowDialog.getLatestDialog()) != null && d[0].isShowing()
                && d[0].findViewById(R.id.et_pic_code) != null && Backend.getLastPicCode() != null);
        ((EditText) d[0].findViewById(R.id.et_pic_code)).setText(Backend.getLastPicCode());
        d[0].findViewById(R.id.tv_ok).performClick();
        // Waiting both for an SMS code and for the dialog to close lets callers read
        // getLastSmsCode straight away.
        TestUtil.waitFor(() -> Backend.getLastSmsCode() != null && !d[0].isShowing());
    }

    static LoginActivity loginScreen() {
        // true is the value that agreeing to the policy stores (see
        // policyDialogOpensPolicyAndIsAgreedOnce), so the dialog stays off the login form.
        BaseApplication.getACache().put("is_first_show_policy", "true");
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    // A1: cached login state routes the splash by the logged-in user's info (not another user's).
    @Test
    public void splashRoutesByUserInfo() {
        TestUtil.logIn("13900000009", null, null, null, null); // a cached login the server no longer knows goes back to login
        assertEquals(LoginActivity.class, routeOfFlash());
        login("13900000001");
        // Two userinfo records are seeded, so the route must come from the record matching the
        // logged-in phone, whose isVerify is 0.
        Backend.seed("userinfo", "{\"phone\":\"13900000001\",\"name\":\"张工\",\"id\":\"U1\",\"isVerify\":0}");
        Backend.seed("userinfo", "{\"phone\":\"13900000002\",\"name\":\"李工\",\"id\":\"U2\",\"isVerify\":1}");
        assertEquals(SelectRoleActivity.class, routeOfFlash());
        assertEquals("张工", BaseApplication.getACache().getAsString("user_name"));
        // Routing also caches the matched user's name and a user_code of PROJECT_ plus the phone.
        assertEquals("PROJECT_13900000001", BaseApplication.getACache().getAsString("user_code"));

        BaseApplication.getACache().put("USER_ROLE", "role_work");
        // With a role cached, the splash skips role choice and opens the main screen.
        assertEquals(MainActivity.class, routeOfFlash());

        // Reseeding the same phone with isVerify 1 sends the splash to identity verification even
        // though a role is still cached.
        Backend.seed("userinfo", "{\"phone\":\"13900000001\",\"name\":\"张工\",\"id\":\"U1\",\"isVerify\":1}");
        assertEquals(VertifyIdentityActivity.class, routeOfFlash());
    }

    // A2: first visit shows the policy dialog; declining then 退出应用 closes the login screen; its links open the agreement (type 7) and the privacy policy (11); agreeing hides it for good.
    @Test
    public void policyDialogOpensPolicyAndIsAgreedOnce() {
        // Only policy type 7 is seeded with a url. The privacy link is checked later by the title
        // it opens with.
        Backend.seed("policy", "{\"type\":7,\"uri\":\"http://127.0.0.1/policy.html\",\"description\":\"隐私政策\"}");
        LoginActivity quit = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Declining shows a second dialog offering 退出应用, and its cancel button closes both that
        // dialog and the login screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        Dialog second = TestUtil.showingDialogWith("退出应用");
        second.findViewById(R.id.tv_cancel).performClick();
        assertTrue(!second.isShowing() && quit.isFinishing());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // On a second LoginActivity the dialog still shows after the earlier decline.
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tv_address);
        android.text.style.ClickableSpan[] spans = ((android.text.Spanned) content.getText())
                .getSpans(0, content.getText().length(), android.text.style.ClickableSpan.class);
        for (TextView t : new TextView[]{content, login.findViewById(R.id.tv_user_xieyi)}) { // the first link opens policy 11 (privacy), the second 7 (user agreement)
            android.text.Spanned s = (android.text.Spanned) t.getText();
            android.text.style.ClickableSpan[] l = s.getSpans(0, s.length(), android.text.style.ClickableSpan.class);
            // In both texts the first clickable span must cover text containing 隐私 and the second
            // 协议. The whole text is the failure message.
            assertTrue(s.toString(), s.subSequence(s.getSpanStart(l[0]), s.getSpanEnd(l[0])).toString().contains("隐私") && s.subSequence(s.getSpanStart(l[1]), s.getSpanEnd(l[1])).toString().contains("协议"));
        }
        // spans[1] is the agreement link, so it opens TestWebView with the seeded type-7 url.
        spans[1].onClick(content);
        Intent web = started(login);
        assertEquals(TestWebView.class, classOf(web));
        assertEquals("http://127.0.0.1/policy.html", web.getStringExtra("load_url"));
        // The main looper is advanced 1.1 s between the two link taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        spans[0].onClick(content);
        // spans[0] opens the privacy policy; only its title extra is checked.
        assertEquals("光伏工程师端隐私政策", started(login).getStringExtra("load_url_title"));
        dialog.findViewById(R.id.tv_ok).performClick();
        assertFalse(dialog.isShowing());
        // Agreeing closes the dialog and stores is_first_show_policy as true.
        assertEquals("true", BaseApplication.getACache().getAsString("is_first_show_policy"));
    }

    // A4 + A2: register with the SMS code (after the picture code; a wrong code is refused), then log in with the password.
    @Test
    public void registerThenLogInWithPassword() {
        LoginActivity login = loginScreen();
        // Clicking tv_to_password_login starts the registration screen, as the type passed to next
        // shows.
        TestUtil.click(login, R.id.tv_to_password_login);
        RegistActivity reg = TestUtil.next(login);
        TestUtil.type(reg, R.id.tv_phone, "13912345678");
        TestUtil.click(reg, R.id.tv_send_verify);
        answerPicCode();
        // Prefixing x to the real SMS code makes a wrong one. It is refused by toast, and then the
        // real code is typed.
        TestUtil.type(reg, R.id.verifyCode, "x" + Backend.getLastSmsCode());
        TestUtil.type(reg, R.id.et_pwd, "abc12345");
        TestUtil.click(reg, R.id.tv_to_next);
        TestUtil.waitForToast("验证码错误");
        TestUtil.type(reg, R.id.verifyCode, Backend.getLastSmsCode());
        TestUtil.click(reg, R.id.tv_to_next);
        // Registration success finishes RegistActivity and leaves a toast. The test then continues
        // on the same login instance.
        TestUtil.waitFor(reg::isFinishing);
        assertEquals("注册成功,快去登录吧！", ShadowToast.getTextOfLatestToast());

        TestUtil.type(login, R.id.phone, "13912345678");
        // The password is typed into verifyCode on the login screen, and wrong999 is refused
        // first.
        TestUtil.type(login, R.id.verifyCode, "wrong999");
        // Ticking iv_login_select satisfies the agreement check that login requires.
        TestUtil.click(login, R.id.iv_login_select);
        TestUtil.click(login, R.id.tv_login);
        TestUtil.waitForToast("账号或密码错误");
        TestUtil.type(login, R.id.verifyCode, "abc12345");
        TestUtil.click(login, R.id.tv_login);
        assertEquals(SelectRoleActivity.class, classOf(started(login)));
        assertEquals("true", BaseApplication.getACache().getAsString("loginFlag"));
        // A successful login opens role choice, sets loginFlag to true, and caches a token that
        // the backend maps back to the registered phone.
        assertEquals("13912345678", Backend.userOfToken(BaseApplication.getACache().getAsString("user_token")));
    }

    // A2: the code's own checks - agreement not ticked, empty password.
    @Test
    public void loginChecksAgreementAndEmptyPassword() {
        LoginActivity login = loginScreen();
        TestUtil.type(login, R.id.phone, "13912345678");
        TestUtil.click(login, R.id.tv_login);
        // The toast is read at once with no wait, so this check runs synchronously on the tap.
        assertEquals("请勾选同意后再登录", ShadowToast.getTextOfLatestToast());
        TestUtil.click(login, R.id.iv_login_select);
        TestUtil.click(login, R.id.tv_login);
        // Once the box is ticked, the empty password is the next refusal.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
    }

    /** Logs phone in with an SMS code (after the picture code) on the login screen; the intent of the screen it opens. */
    public static Intent logInBySms(String phone) {
        // Adding the user with password x makes the phone known to the backend before the SMS
        // login.
        Backend.addUser(phone, "x");
        LoginActivity login = loginScreen();
        // tv_login_type switches the screen to SMS mode before the phone is typed.
        TestUtil.click(login, R.id.tv_login_type);
        TestUtil.type(login, R.id.phone, phone);
        TestUtil.click(login, R.id.tv_send_verify);
        answerPicCode();
        TestUtil.type(login, R.id.verifyCode, Backend.getLastSmsCode());
        TestUtil.click(login, R.id.iv_login_select);
        TestUtil.click(login, R.id.tv_login);
        // Returns whichever screen the login opens, so each caller asserts its own route.
        return started(login);
    }

    // A3: log in with an SMS code that follows the picture code; a cached role goes straight to the main screen.
    @Test
    public void logInWithSmsCode() {
        BaseApplication.getACache().put("USER_ROLE", "role_survey");
        Intent main = logInBySms("13955556666");
        assertEquals(MainActivity.class, classOf(main));
        // A role cached before login sends the user to MainActivity with that role passed on as
        // the USER_ROLE extra.
        assertEquals("role_survey", main.getStringExtra("USER_ROLE"));
        assertEquals("13955556666", Backend.userOfToken(BaseApplication.getACache().getAsString("user_token")));
    }

    // A5: find the password from the login screen (SMS code) and log in with the new one.
    @Test
    public void findAndResetPassword() {
        Backend.addUser("13977778888", "old");
        LoginActivity login = loginScreen();
        TestUtil.click(login, R.id.tv_find_pwd);
        // With no phone typed, find-password only shows a toast. With a phone, it opens
        // FindPwdActivity.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        TestUtil.type(login, R.id.phone, "13977778888");
        TestUtil.click(login, R.id.tv_find_pwd);
        FindPwdActivity find = TestUtil.next(login);
        TestUtil.click(find, R.id.tv_send_verify);
        answerPicCode();
        TestUtil.type(find, R.id.verifyCode, Backend.getLastSmsCode());
        TestUtil.type(find, R.id.et_pwd, "new12345");
        TestUtil.click(find, R.id.tv_login);
        TestUtil.waitFor(find::isFinishing);

        // The original login screen still holds the phone, so only the new password is typed.
        TestUtil.type(login, R.id.verifyCode, "new12345");
        TestUtil.click(login, R.id.iv_login_select);
        TestUtil.click(login, R.id.tv_login);
        assertEquals(SelectRoleActivity.class, classOf(started(login)));
    }

    // A6: another app starts the exported screen; a signed-in user approves its login; it gets the key and the phone.
    @Test
    public void authorizedLoginHandsOverKey() {
        // An explicit ACTION_MAIN intent naming the activity stands in for a launch by another
        // app. The manifest entry must be exported.
        Intent outside = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName("com.obbetia.work", AuthorizedLoginActivity.class.getName()));
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(outside, 0).activityInfo.exported);
        AuthorizedLoginActivity a = Robolectric.buildActivity(AuthorizedLoginActivity.class, outside).setup().get();
        // With no login cached, the screen sends the user to LoginActivity first.
        assertEquals(LoginActivity.class, classOf(shadowOf(a).getNextStartedActivity()));

        login("13900000001");
        a = Robolectric.buildActivity(AuthorizedLoginActivity.class, outside).setup().get();
        AuthorizedLoginActivity auth = a;
        // The key arrives asynchronously, so the test waits until the private field is set before
        // approving.
        TestUtil.waitFor(() -> readKey(auth) != null);
        TestUtil.click(a, R.id.tv_authorized);
        Intent out = shadowOf(a).getNextStartedActivity();
        assertEquals("com.obbetia.operation", out.getComponent().getPackageName());
        assertTrue(out.getBooleanExtra("isAllow", false));
        assertEquals(readKey(auth), out.getStringExtra("loginKey"));
        // The approval intent must carry isAllow true, the same key the field holds, and the
        // logged-in phone.
        assertEquals("13900000001", out.getStringExtra("loginPhone"));

        BaseApplication.getACache().put("user_token", "no-login"); // a token no login gave: no key, logged out
        AuthorizedLoginActivity stale = Robolectric.buildActivity(AuthorizedLoginActivity.class, outside).setup().get();
        // The unknown token clears loginFlag from the cache, and the key stays null.
        TestUtil.waitFor(() -> BaseApplication.getACache().getAsString("loginFlag") == null);
        assertEquals(null, readKey(stale));
        TestUtil.click(stale, R.id.tv_authorized); // approving without a key hands nothing over
        // Every intent started afterwards is drained, and none may carry isAllow true.
        for (Intent i; (i = shadowOf(stale).getNextStartedActivity()) != null; ) assertFalse(i.getBooleanExtra("isAllow", false));
    }

    private static String readKey(AuthorizedLoginActivity a) {
        try {
            // loginKey is private, so reflection reads it. A renamed field fails the test through
            // AssertionError.
            java.lang.reflect.Field f = AuthorizedLoginActivity.class.getDeclaredField("loginKey");
            f.setAccessible(true);
            return (String) f.get(a);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // A7: ID photos upload, the face SDK's licence check refuses, the verification still submits; the splash then no longer asks for it.
    @Test
    public void verifyIdentityWithPhotosFaceRefused() throws Exception {
        login("13900000001");
        Backend.seed("userinfo", "{\"phone\":\"13900000001\",\"name\":\"张工\",\"id\":\"U1\",\"isVerify\":1}");
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        // The verification screen is built from the intent the splash started, so it gets the same
        // extras. Its name field is prefilled from userinfo.
        VertifyIdentityActivity v = Robolectric.buildActivity(VertifyIdentityActivity.class, started(flash)).setup().get();
        assertEquals("张工", ((EditText) v.findViewById(R.id.et_name)).getText().toString());
        TestUtil.type(v, R.id.et_id_card, "370102199001011234");
        TestUtil.pickPhoto("front.png");
        TestUtil.click(v, R.id.iv_id_card_front);
        TestUtil.click(v, R.id.iv_id_card_back);
        // Both ID card taps use the one picked file. The test waits for tv_submit to become
        // selected after both uploads.
        TestUtil.waitFor(() -> v.findViewById(R.id.tv_submit).isSelected());

        TestUtil.click(v, R.id.tv_face_info);
        FaceDetectExpActivity face = TestUtil.next(v);
        TestUtil.waitFor(face::isFinishing);
        // The face screen finishes by itself with a toast starting 人脸识别授权失败, and verification can
        // still be submitted afterwards.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("人脸识别授权失败"));

        TestUtil.click(v, R.id.tv_submit);
        assertEquals(SelectRoleActivity.class, classOf(started(v)));
        assertEquals("身份认证成功", ShadowToast.getTextOfLatestToast());
        // The entered ID number is stored on the backend's userinfo record.
        assertEquals("370102199001011234", Backend.items("userinfo").get(0).get("idCard").getAsString());
        assertEquals(SelectRoleActivity.class, routeOfFlash());
    }
}
