package com.obbetia.work.ui.acceptance;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.main.activity.MainActivity;

import org.robolectric.Robolectric;

/** Part C's test user: the logged-in acceptance user. */
final class Acc {
    private Acc() {
    }

    /** The cache entries that login and the role choice write. */
    static void login(String role) {
        TestUtil.logIn("13800000011", "t-acc", "陈验收", "U-C", role);
    }

    /** The operation role's 交付验收 list, opened from the main screen. */
    static Activity operationList() {
        login("role_operation");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUtil.clickAfterGuard(main, R.id.rl_acceptance);
        return TestUtil.next(main);
    }

    /** A list row's button opens its acceptance detail, which is handed in once it allows it. */
    static void handInFromRow(Activity list, View row) {
        TestUtil.clickAfterGuard(row.findViewById(R.id.tv_start));
        Activity check = TestUtil.next(list);
        TestUtil.waitFor(() -> check.findViewById(R.id.tv_commit).isSelected());
        TestUtil.clickAfterGuard(check, R.id.tv_commit);
        TestUtil.waitFor(check::isFinishing);
    }

    /** Waits for the list row of a that shows name to read state beside it (未完成, or "" once complete). */
    static void waitForState(Activity a, String name, String state) {
        TestUtil.waitFor(() -> state.contentEquals(((TextView) TestUtil.row(TestUtil.root(a), name).findViewById(R.id.tv_state)).getText()));
    }
}
