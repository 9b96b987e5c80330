/*
 * Tests the settings screen and the screens it opens: phone change, the version prompt and about
 * page, avatar editing, the image editor with a bad file, and the network log options. settings()
 * reaches SettingActivity through MyTest.my as the survey role. Each test drives one flow and
 * checks Backend records, the cache, started intents or static flags. The avatar test registers
 * the test object with EventBus so that onEdited stores the path the editor reports in the static
 * field edited. The network test puts the two NetworkSettings flags back in finally, because they
 * are static.
 */
package com.obbetia.work.ui.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.obbetia.backend.Backend;
import com.obbetia.network.core.utils.RequestUtils;
import com.obbetia.network.settings.NetworkSettings;
import com.obbetia.network.settings.NetworkSettingsActivity;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.ui.login.LoginTest;
import com.obbetia.work.ui.login.activity.LoginActivity;
import com.obbetia.work.ui.main.activity.MainActivity;
import com.obbetia.work.ui.my.MyTest;
import com.obbetia.work.ui.my.activity.AboutUsActivity;
import com.obbetia.work.ui.my.activity.EditImageActivity;
import com.obbetia.work.ui.my.activity.ModifyAccountActivity;
import com.obbetia.work.ui.settings.activity.SettingActivity;
import com.obbetia.work.ui.webview.TestWebView;
import com.obbetia.work.utils.EventBusTag;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Opens the main screen as the survey role through MyTest.my and taps the settings row;
     * callers get the SettingActivity it starts.
     */
    static SettingActivity settings() {
        MainActivity main = MyTest.my("role_survey");
        main.findViewById(R.id.tv_setting).performClick();
        return TestUtil.next(main);
    }

    // A12: change the phone with a picture code and an SMS code to the new number (the profile goes with it), then back to login.
    @Test
    public void changePhone() {
        LoginTest.logInBySms("13911112222");
        // The token is kept so the test can later check that Backend maps this same session to the
        // new number.
        String token = BaseApplication.getACache().getAsString("user_token");
        SettingActivity s = settings();
        TestUtil.click(s, R.id.tv_modify_account);
        ModifyAccountActivity m = TestUtil.next(s);
        TestUtil.click(m, R.id.tv_login);
        // Tapping with no phone entered stops at the phone-number toast.
        assertEquals("请输入手机号", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        TestUtil.type(m, R.id.et_phone, "13933334444");
        TestUtil.click(m, R.id.tv_get_code);
        // Answering the picture code is what lets the SMS code be sent; that code is then read
        // back from Backend and typed in.
        LoginTest.answerPicCode();
        TestUtil.type(m, R.id.verifyCode, Backend.getLastSmsCode());
        TestUtil.click(m, R.id.tv_login);
        TestUtil.waitFor(() -> m.findViewById(R.id.cl_success).isShown());
        assertEquals("13933334444", Backend.userOfToken(token));
        assertEquals("13933334444", Backend.items("userinfo").get(0).get("phone").getAsString());
        // A missing value becomes the text null through String.valueOf and is then stripped, so an
        // absent or empty loginFlag both give an empty string.
        assertEquals("", String.valueOf(BaseApplication.getACache().getAsString("loginFlag")).replace("null", ""));
        TestUtil.click(m, R.id.tv_login);
        // The next tap on tv_login leads to the login screen.
        assertEquals(LoginActivity.class, LoginTest.classOf(shadowOf(m).getNextStartedActivity()));
    }

    // A12: a newer version is offered on resume and in "about us", whose policy link opens the web page.
    @Test
    public void versionCheckAndPolicyFromAboutUs() {
        // The name and remark seeded here are the ones the version dialog text is checked against
        // next.
        Backend.seed("version", "{\"name\":\"1.0.2.0\",\"codeX\":10200,\"isForce\":0,\"uri\":\"https://portal.example/app.apk\",\"remark\":\"修复问题\"}");
        SettingActivity s = settings();
        // The version dialog shows as soon as settings opens and is dismissed so it does not cover
        // the about-us tap.
        MyTest.dialogWith("版本名称：1.0.2.0\n\n版本新特性：修复问题").dismiss();

        TestUtil.click(s, R.id.tv_about_us);
        AboutUsActivity about = TestUtil.next(s);
        TestUtil.waitFor(() -> about.findViewById(R.id.view_message).getVisibility() == View.VISIBLE);
        TestUtil.click(about, R.id.tv_self_protocol);
        // The started intent is built into a TestWebView by hand, because Robolectric does not
        // launch started activities.
        Intent web = LoginTest.started(about);
        TestWebView page = Robolectric.buildActivity(TestWebView.class, web).setup().get();
        // The text list is passed as the failure message, so a miss shows what the page had on
        // screen.
        assertTrue(TestUtil.texts(page.getWindow().getDecorView()).toString(), TestUtil.texts(page.getWindow().getDecorView()).contains("光伏工程师端隐私政策"));
        WebView view = findWebView(page.getWindow().getDecorView());
        assertEquals("https://portal.example/policy/privacy.html", shadowOf(view).getLastLoadedUrl());
    }

    /**
     * Searches the view tree depth first and returns the first WebView found, or null if the tree
     * holds none.
     */
    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /**
     * Static, so onEdited and the test read the same value; it is reset to null before each save.
     */
    static String edited;

    @Subscribe
    public void onEdited(EventBusTag tag) {
        // Only events that carry an edited path are kept, so other events posted on the bus don't
        // clear a recorded path.
        if (tag.EDIT_IMAGE_PATH != null) edited = tag.EDIT_IMAGE_PATH;
    }

    // A12: the avatar row picks a picture and opens it in the editor, which saves the edited copy; it is uploaded.
    @Test
    public void avatarPictureEditedAndSaved() throws Exception {
        // The photo is queued before settings opens, so the avatar tap's pick returns avatar.png.
        TestUtil.pickPhoto("avatar.png");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        TestUtil.grantDevicePermissions();
        SettingActivity s = settings();
        TestUtil.click(s, R.id.tv_avatar);
        EditImageActivity edit = TestUtil.next(s);
        // The editor has loaded the picture once rl_edit_image has children; saving before that
        // would have no image to save.
        TestUtil.waitFor(() -> ((android.view.ViewGroup) edit.findViewById(R.id.rl_edit_image)).getChildCount() > 0);
        // Registration and the reset happen just before save, so edited can only hold a path from
        // this save.
        EventBus.getDefault().register(this);
        edited = null;
        TestUtil.click(edit, R.id.bt_save);
        TestUtil.waitFor(edit::isFinishing);
        assertTrue(new File(edited).isFile());
        TestUtil.waitFor(() -> true);
        // Backend's private static IDS field is read by reflection and turned into the key for
        // Backend.file; the stored bytes must equal the edited file byte for byte.
        Field ids = Backend.class.getDeclaredField("IDS");
        ids.setAccessible(true);
        assertArrayEquals(Files.readAllBytes(new File(edited).toPath()), Backend.file(ids.get(null).toString()));
    }

    // A12: a picture that can't be read: the editor says so, and its paint and text tools do nothing.
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // decodes files as a device does
    public void unreadablePictureInEditor() throws Exception {
        // createTempFile makes an empty file, so there is nothing to decode as a picture.
        File bad = File.createTempFile("bad", ".png");
        EditImageActivity edit = Robolectric.buildActivity(EditImageActivity.class, new Intent().putExtra("imagePath", bad.getPath())).setup().get();
        TestUtil.waitForToast("图片路径错误");
        // The test passes if both tool taps return without an exception.
        TestUtil.click(edit, R.id.bt_paint);
        TestUtil.click(edit, R.id.bt_text);
    }

    // A17: the network log settings screen saves its boxes into the flags the request log reads.
    @Test
    public void networkLogSettings() {
        // Both static flags are saved first, so finally can restore them whatever the assertions
        // do.
        boolean headers = NetworkSettings.IS_REQUEST_HEADERS_SHOW, body = NetworkSettings.IS_REQUEST_BODY_SHOW;
        try {
            SettingActivity host = settings();
            host.findViewById(R.id.tv_network_settings).performClick();
            NetworkSettingsActivity n = TestUtil.next(host);
            // The back icon is compared by drawable constant state, because two loads of the same
            // resource are separate Drawable objects.
            assertEquals(n.getDrawable(R.drawable.ic_ph_back).getConstantState(), ((android.widget.ImageView) n.findViewById(R.id.iv_network_settings_back)).getDrawable().getConstantState());
            ((CheckBox) n.findViewById(R.id.cb_network_settings_request_headers)).setChecked(true);
            ((CheckBox) n.findViewById(R.id.cb_network_settings_request_body)).setChecked(false);
            n.findViewById(R.id.btn_network_settings_save).performClick();
            // Saving finishes the screen at once; the flags are read right after.
            assertTrue(n.isFinishing());
            Request r = new Request.Builder().url("http://127.0.0.1/api/x").header("accessToken", "T1")
                    .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), "{\"a\":1}")).build();
            // With headers on and body off, the log line shows the accessToken header but not the
            // JSON body.
            String log = RequestUtils.getRequest(r);
            assertTrue(log.contains("accessToken: T1"));
            assertFalse(log.contains("{\"a\":1}"));
        } finally {
            // Restores the static flags so the logging choices made here don't reach other tests.
            NetworkSettings.IS_REQUEST_HEADERS_SHOW = headers;
            NetworkSettings.IS_REQUEST_BODY_SHOW = body;
        }
    }
}
