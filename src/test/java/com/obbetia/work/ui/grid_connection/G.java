package com.obbetia.work.ui.grid_connection;

import android.view.View;

import com.obbetia.work.TestUtil;

/** Part G's test helpers: the logged-in user, clicking a list row by its text. */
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
}
