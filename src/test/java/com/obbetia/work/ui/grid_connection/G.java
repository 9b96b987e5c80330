package com.obbetia.work.ui.grid_connection;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.robolectric.Robolectric;

/** Part G's test helpers: the logged-in user, clicking a list row by its text, the scene's T-joint photo, scanning a code. */
public final class G {
    private G() {
    }

    public static void login() {
        TestUtil.logIn("13900000009", "tok", "测试员", "U-9", null);
    }

    /** Clicks the view showing text, or the nearest parent that handles the click (a list row). */
    public static void clickRow(View root, String text) {
        View v = TestUtil.withText(root, text);
        while (!v.performClick()) v = (View) v.getParent();
        TestUtil.waitFor(() -> true);
    }

    /** Picks the areas in a search screen's area rows, province first (each pick searches again). */
    public static void pickArea(Activity a, String... areas) {
        int[] rows = {R.id.rl_province, R.id.rl_city, R.id.rl_district, R.id.rl_town};
        for (int i = 0; i < areas.length; i++) {
            TestUtil.click(a, rows[i]);
            clickRow(TestUtil.showingDialogWith(areas[i]).getWindow().getDecorView(), areas[i]);
        }
    }

    /** The first photo cell of the scene's first row's T-joint photos (the add cell until one is taken), else null. */
    public static View tPhoto(Activity scene) {
        ViewGroup rows = scene.findViewById(R.id.recycler_view);
        ViewGroup pics = rows.getChildCount() == 0 ? null : rows.getChildAt(0).findViewById(R.id.cl_t).findViewById(R.id.rv_pics);
        return pics == null || pics.getChildCount() == 0 ? null : pics.getChildAt(0);
    }

    /** Clicks the screen's scan button; the scanner stand-in reads code and its answer is handed back to the screen. */
    public static void scan(Activity a, String code) {
        CaptureActivity.scannedCode = code;
        TestUtil.grantDevicePermissions();
        a.findViewById(R.id.iv_scan).performClick();
        Intent[] started = new Intent[1];
        TestUtil.waitFor(() -> (started[0] = shadowOf(a).getNextStartedActivity()) != null);
        TestUtil.returnResult(a, Robolectric.buildActivity(CaptureActivity.class, started[0]).create().get());
    }
}
