package com.obbetia.work.ui.work;

import static com.obbetia.work.TestUtil.shows;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.luck.picture.lib.basic.PictureSelector;
import com.obbetia.backend.Backend;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.work.activity.WorkActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Part W's shared setup: a logged-in construction user and the seeded order ORD-W1 (seed_w.json). */
abstract class WorkTestBase {
    static final String ORDER = "ORD-W1";

    @Before
    public void login() {
        TestUtil.logIn("13800000004", "T-W", "周施工", "W-USER", null);
        PictureSelector.pickedFiles.clear();
    }

    /** WorkActivity as the order list opens it, at the given step of the backend (0: none recorded yet). */
    static WorkActivity work(int point) {
        Backend.items("point").clear();
        if (point > 0) Backend.seed("point", "{\"orderGuid\":\"" + ORDER + "\",\"point\":" + point + "}");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WorkActivity.class).putExtra("ORDER_ID", ORDER);
        WorkActivity a = Robolectric.buildActivity(WorkActivity.class, i).setup().get();
        TestUtil.waitFor(() -> shows(a, "施工确认") && a.getSupportFragmentManager().getFragments().size() > 0);
        return a;
    }

    /** The order's progress record, with its node list. */
    static com.google.gson.JsonObject progress() {
        return Backend.items("progress").stream().filter(p -> ORDER.equals(p.get("orderGuid").getAsString())).findFirst().get();
    }

    /** Clicks the list row that shows text and returns the screen it opens. */
    static <T extends Activity> T openRow(Activity a, String text) {
        View v = TestUtil.row(TestUtil.root(a), text);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        v.performClick();
        return TestUtil.next(a);
    }

    static void click(Activity a, String text) {
        TestUtil.withText(a.getWindow().getDecorView(), text).performClick();
        TestUtil.waitFor(() -> true);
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
        TestUtil.pickPhoto("p" + before + ".png");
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
