package com.obbetia.work.ui.operation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import com.obbetia.work.TestUtil;
import com.obbetia.work.app.BaseApplication;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** What part O's tests share: a logged-in operation user, clicks that wait, a picked photo. */
public final class Ops {
    private Ops() {
    }

    /** The cache entries that login and role choice write. */
    public static void login(String role) {
        BaseApplication.getACache().put("loginFlag", "true");
        BaseApplication.getACache().put("user_phone", "13800000001");
        BaseApplication.getACache().put("user_token", "t-ops");
        BaseApplication.getACache().put("user_name", "张运维");
        BaseApplication.getACache().put("user_id", "U1");
        if (role != null) BaseApplication.getACache().put("USER_ROLE", role);
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Clicks after the app's 1 s fast-click guard (it reads the looper's clock) has passed. */
    public static void click(View v) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        v.performClick();
        TestUtil.waitFor(() -> true);
    }

    /** The list row (a direct child of a RecyclerView under root) that shows text. */
    public static View row(View root, String text) {
        shows(root, text);
        View v = TestUtil.withText(root, text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Waits until some visible view under root shows text. */
    public static void shows(View root, String text) {
        try {
            TestUtil.waitFor(() -> TestUtil.texts(root).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + TestUtil.texts(root));
        }
    }

    public static Dialog dialog() {
        TestUtil.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for the toast text (the app's calls answer on the main looper). */
    public static void toast(String text) {
        try {
            TestUtil.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            org.junit.Assert.assertEquals(text, ShadowToast.getTextOfLatestToast());
        }
    }

    /** A small PNG that the gallery stand-in hands back. */
    public static String photo(String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }
}
