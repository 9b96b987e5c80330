package com.obbetia.work.ui.acceptance;

import com.obbetia.work.TestUtil;

/** Part C's test user: the logged-in acceptance user. */
final class Acc {
    private Acc() {
    }

    /** The cache entries that login and the role choice write. */
    static void login(String role) {
        TestUtil.logIn("13800000011", "t-acc", "陈验收", "U-C", role);
    }
}
