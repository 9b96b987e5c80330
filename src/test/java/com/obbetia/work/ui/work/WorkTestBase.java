package com.obbetia.work.ui.work;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.obbetia.backend.Backend;
import com.obbetia.work.TestUtil;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.ui.work.activity.WorkActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** Part W's shared setup: a logged-in construction user and the seeded order ORD-W1 (seed_w.json). */
abstract class WorkTestBase {
    static final String ORDER = "ORD-W1";

    @Before
    public void login() {
        BaseApplication.getACache().put("loginFlag", "true");
        BaseApplication.getACache().put("user_phone", "13800000004");
        BaseApplication.getACache().put("user_token", "T-W");
        BaseApplication.getACache().put("user_name", "周施工");
        BaseApplication.getACache().put("user_id", "W-USER");
        PictureSelector.pickedFiles.clear();
    }

    /** WorkActivity as the order list opens it, at the given step of the backend. */
    static WorkActivity work(int point) {
        Backend.items("point").clear();
        Backend.seed("point", "{\"orderGuid\":\"" + ORDER + "\",\"point\":" + point + "}");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WorkActivity.class).putExtra("ORDER_ID", ORDER);
        WorkActivity a = Robolectric.buildActivity(WorkActivity.class, i).setup().get();
        TestUtil.waitFor(() -> shows(a, "施工确认") && a.getSupportFragmentManager().getFragments().size() > 0);
        return a;
    }

    /** Clicks the list row that shows text and returns the screen it opens. */
    static <T extends Activity> T openRow(Activity a, String text) {
        TestUtil.waitFor(() -> shows(a, text));
        View v = TestUtil.withText(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        v.performClick();
        return TestUtil.next(a);
    }

    static void click(Activity a, String text) {
        TestUtil.withText(a.getWindow().getDecorView(), text).performClick();
        TestUtil.waitFor(() -> true);
    }

    static boolean shows(Activity a, String text) {
        return TestUtil.texts(a.getWindow().getDecorView()).contains(text);
    }

    /** A small picture the camera/gallery stand-in hands back. */
    static String photo(String name) {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        PictureSelector.pickedFiles.add(f.getPath());
        return f.getPath();
    }

    /** The add-a-photo cells of the screen's photo grids, in layout order. */
    static java.util.List<View> addCells(Activity a) {
        java.util.List<View> out = new java.util.ArrayList<>();
        cells(a.getWindow().getDecorView(), out, true);
        return out;
    }

    /** How many photos the screen's grids show. */
    static int photos(Activity a) {
        java.util.List<View> out = new java.util.ArrayList<>();
        cells(a.getWindow().getDecorView(), out, false);
        return out.size();
    }

    private static void cells(View v, java.util.List<View> out, boolean add) {
        if (v.getVisibility() != View.VISIBLE) return;
        View del = v.findViewById(com.obbetia.work.R.id.iv_delete_img);
        if (v.getId() == com.obbetia.work.R.id.iv_photo && v.getParent() instanceof View && del == null) {
            View d = ((View) v.getParent()).findViewById(com.obbetia.work.R.id.iv_delete_img);
            if (d != null && (d.getVisibility() != View.VISIBLE) == add) out.add(v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) cells(((android.view.ViewGroup) v).getChildAt(i), out, add);
        }
    }

    /** Takes one photo in the n-th add cell (the camera stand-in hands back a picture) and waits for its upload. */
    static void takePhoto(Activity a, int n) {
        int before = photos(a);
        photo("p" + before);
        addCells(a).get(n).performClick();
        TestUtil.waitFor(() -> photos(a) > before);
        PictureSelector.pickedFiles.clear();
    }

    /** The state badge that the progress list shows next to a node. */
    static String stateOf(Activity a, String row) {
        java.util.List<String> t = TestUtil.texts(a.getWindow().getDecorView());
        int i = t.indexOf(row);
        return i < 0 || i + 1 >= t.size() ? null : t.get(i + 1);
    }
}
