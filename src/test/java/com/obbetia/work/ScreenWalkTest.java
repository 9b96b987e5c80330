package com.obbetia.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obbetia.backend.Backend;
import com.obbetia.work.ui.login.LoginTest;
import com.obbetia.work.ui.login.activity.FlashActivity;
import com.obbetia.work.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * A1-A9 on a phone of 360 x 740 dp: from the launcher by touches alone (the policy dialog, sign-in, the role choice,
 * each home tab of two roles, the role switch). Each control shown on the way has a size, lies on the screen (or in a
 * list that scrolls) and is reached by a touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    @Test
    public void walkFromLauncherByTouch() {
        Backend.addUser("13900000000", "x");
        Activity login = TestUtil.create(LoginTest.started(Robolectric.buildActivity(FlashActivity.class).setup().get()));
        tap(TestUtil.showingDialog().findViewById(R.id.tv_ok));
        tap(login.findViewById(R.id.tv_login_type));
        TestUtil.type(login, R.id.phone, "13900000000");
        tap(login.findViewById(R.id.tv_send_verify));
        Dialog[] code = new Dialog[1];
        TestUtil.waitFor(() -> (code[0] = ShadowDialog.getLatestDialog()).isShowing() && code[0].findViewById(R.id.et_pic_code) != null);
        ((TextView) code[0].findViewById(R.id.et_pic_code)).setText(Backend.getLastPicCode());
        tap(code[0].findViewById(R.id.tv_ok));
        TestUtil.waitFor(() -> Backend.getLastSmsCode() != null);
        TestUtil.type(login, R.id.verifyCode, Backend.getLastSmsCode());
        tap(login.findViewById(R.id.iv_login_select));
        tap(login.findViewById(R.id.tv_login));
        Activity role = TestUtil.create(LoginTest.started(login));
        tap(role.findViewById(R.id.ll_taKan));
        tap(role.findViewById(R.id.tv_next));
        MainActivity main = TestUtil.create(LoginTest.started(role));
        tabs(main);
        tap(main.findViewById(R.id.tv_change));
        role = TestUtil.create(LoginTest.started(main));
        tap(role.findViewById(R.id.ll_work));
        tap(role.findViewById(R.id.tv_next));
        tabs(main);
    }

    /** Touches each home tab in turn, the last being 我的. */
    private static void tabs(MainActivity main) {
        ViewGroup bar = main.findViewById(R.id.ll_main_tabs);
        for (int i = 0; i < bar.getChildCount(); i++) {
            tap(bar.getChildAt(i));
            assertTrue(bar.getChildAt(i).isSelected());
        }
        check(main.getWindow().getDecorView());
    }

    /** Checks the screen, then touches v at its centre (past the app's one-second fast-click guard). */
    private static void tap(View v) {
        View root = v.getRootView();
        check(root);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        TestUtil.waitFor(() -> true);
    }

    /** Every shown control under root: not 0 px, wholly on the screen unless a list or scroll view holds it, and reached by a touch at its centre. */
    private static void check(View root) {
        check(root, root, false);
    }

    private static void check(View root, View v, boolean scrolled) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.isClickable()) {
            String name = v.getId() == View.NO_ID ? v + " " + TestUtil.texts(v) : v.getResources().getResourceEntryName(v.getId());
            assertTrue(name + " is 0 px", v.getWidth() > 0 && v.getHeight() > 0);
            Rect shown = new Rect();
            boolean on = v.getGlobalVisibleRect(shown);
            assertTrue(name + " is off the screen", scrolled || on && shown.width() == v.getWidth() && shown.height() == v.getHeight());
            int[] at = new int[2];
            v.getLocationInWindow(at);
            int x = at[0] + v.getWidth() / 2, y = at[1] + v.getHeight() / 2;
            if (on && shown.contains(x, y)) {
                View hit = hit(root, x, y);
                while (hit != null && hit != v) hit = hit.getParent() instanceof View ? (View) hit.getParent() : null;
                assertEquals(name + " is not reached by a touch", v, hit);
            }
        }
        scrolled |= v instanceof ScrollView || v instanceof HorizontalScrollView || v instanceof AbsListView
                || v instanceof RecyclerView || v instanceof ViewPager || v.getClass().getSimpleName().equals("NestedScrollView");
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) check(root, ((ViewGroup) v).getChildAt(i), scrolled);
        }
    }

    /** The view a touch at (x, y) in root's window reaches: the topmost clickable one under it, as a view group hands a touch on. */
    private static View hit(View v, int x, int y) {
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View c = g.getChildAt(i);
                Rect r = new Rect();
                if (c.getVisibility() == View.VISIBLE && c.getGlobalVisibleRect(r) && r.contains(x, y)) {
                    View h = hit(c, x, y);
                    if (h != null) return h;
                }
            }
        }
        return v.isClickable() ? v : null;
    }
}
