package com.obbetia.work.ui.logistics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.luck.picture.lib.basic.PictureSelector;
import com.obbetia.work.TestUtil;
import com.obbetia.work.app.BaseApplication;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/** What part L's tests share: a logged-in user, clicks past the fast-click guard, waits, a picked photo. */
public final class L {
    private L() {
    }

    /** The cache entries that login and role choice write (role null: none chosen yet). */
    public static void login(String role) {
        BaseApplication.getACache().put("loginFlag", "true");
        BaseApplication.getACache().put("user_phone", "13800000005");
        BaseApplication.getACache().put("user_token", "t-l");
        BaseApplication.getACache().put("user_name", "钱物流");
        BaseApplication.getACache().put("user_id", "U5");
        if (role != null) BaseApplication.getACache().put("USER_ROLE", role);
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Clicks once the app's 1 s fast-click guard has passed, then lets the looper run. */
    public static void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        v.performClick();
        TestUtil.waitFor(() -> true);
    }

    /** Clicks the visible view under root that shows text. */
    public static void click(View root, String text) {
        click(TestUtil.withText(root, text));
    }

    /** Waits until some visible view under root shows text. */
    public static void shows(View root, String text) {
        TestUtil.waitFor(() -> TestUtil.texts(root).contains(text));
    }

    public static void toast(String text) {
        try {
            TestUtil.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            org.junit.Assert.assertEquals(text, ShadowToast.getTextOfLatestToast());
        }
    }

    public static Dialog dialog() {
        TestUtil.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Makes the gallery stand-in hand back one small PNG. */
    public static void pickPhoto() throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PictureSelector.pickedFiles.clear();
        PictureSelector.pickedFiles.add(f.getPath());
    }
}
