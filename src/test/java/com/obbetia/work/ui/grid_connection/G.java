package com.obbetia.work.ui.grid_connection;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import com.luck.picture.lib.basic.PictureSelector;
import com.obbetia.work.TestUtil;
import com.obbetia.work.app.BaseApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Part G's test helpers: logged-in cache, a picked photo, clicks, toasts, screens opened for a result. */
public final class G {
    private G() {
    }

    public static void login() {
        BaseApplication.getACache().put("loginFlag", "true");
        BaseApplication.getACache().put("user_phone", "13900000009");
        BaseApplication.getACache().put("user_token", "tok");
        BaseApplication.getACache().put("user_id", "U-9");
        BaseApplication.getACache().put("user_name", "测试员");
    }

    /** The gallery offers one real PNG. */
    public static void pickPhoto() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "g.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PictureSelector.pickedFiles.clear();
        PictureSelector.pickedFiles.add(f.getPath());
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        TestUtil.waitFor(() -> true);
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static void waitToast(String text) {
        TestUtil.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static boolean shows(Activity a, String text) {
        return TestUtil.texts(a.getWindow().getDecorView()).contains(text);
    }

    public static void waitShows(Activity a, String text) {
        TestUtil.waitFor(() -> shows(a, text));
    }

    /** The screen a started for a result, created with that intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T nextForResult(Activity a) {
        Intent[] i = new Intent[1];
        TestUtil.waitFor(() -> (i[0] = shadowOf(a).peekNextStartedActivityForResult() == null ? null : shadowOf(a).getNextStartedActivityForResult().intent) != null);
        try {
            return (T) Robolectric.buildActivity(Class.forName(i[0].getComponent().getClassName()).asSubclass(Activity.class), i[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the view showing text, or the nearest parent that handles the click (a list row). */
    public static void clickRow(View root, String text) {
        View v = TestUtil.withText(root, text);
        while (!v.performClick()) v = (View) v.getParent();
        TestUtil.waitFor(() -> true);
    }

    public static View text(Activity a, String text) {
        return TestUtil.withText(a.getWindow().getDecorView(), text);
    }
}
