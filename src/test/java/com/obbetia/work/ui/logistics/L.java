package com.obbetia.work.ui.logistics;

import com.obbetia.work.TestUtil;

/** Part L's test user: the logged-in logistics user. */
public final class L {
    private L() {
    }

    /** The cache entries that login and role choice write (role null: none chosen yet). */
    public static void login(String role) {
        TestUtil.logIn("13800000005", "t-l", "钱物流", "U5", role);
    }
}
