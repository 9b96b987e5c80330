package com.obbetia.work.ui.acceptance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.work.TestUtil;
import com.obbetia.work.app.BaseApplication;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/** What part C's tests share: a logged-in acceptance user, clicks past the fast-click guard, rows, toasts. */
final class Acc {
    private Acc() {
    }

    /** The cache entries that login and the role choice write. */
    static void login(String role) {
        BaseApplication.getACache().put("loginFlag", "true");
        BaseApplication.getACache().put("user_phone", "13800000011");
        BaseApplication.getACache().put("user_token", "t-acc");
        BaseApplication.getACache().put("user_name", "陈验收");
        BaseApplication.getACache().put("user_id", "U-C");
        if (role != null) BaseApplication.getACache().put("USER_ROLE", role);
    }

    /** Clicks once the app's 1 s fast-click guard has passed, then lets the looper run. */
    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        v.performClick();
        TestUtil.waitFor(() -> true);
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Waits until a visible view under root shows text, and returns it. */
    static View shows(View root, String text) {
        TestUtil.waitFor(() -> TestUtil.texts(root).contains(text));
        return TestUtil.withText(root, text);
    }

    static View shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    /** The list row (direct child of a RecyclerView) that shows text. */
    static View row(View root, String text) {
        View v = shows(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static void toast(String text) {
        try {
            TestUtil.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            org.junit.Assert.assertEquals(text, ShadowToast.getTextOfLatestToast());
        }
    }

    /** A small PNG in the app's cache dir, as the picture picker hands back. */
    static String photo(String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }
}
