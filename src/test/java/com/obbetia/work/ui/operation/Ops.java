package com.obbetia.work.ui.operation;

import com.obbetia.backend.Backend;
import com.obbetia.work.TestUtil;

/** Part O's test user: the logged-in operation user. */
public final class Ops {
    private Ops() {
    }

    /** The cache entries that login and role choice write, and the backend's session of that login. */
    public static void login(String role) {
        TestUtil.logIn("13800000001", "t-ops", "张运维", "U1", role);
        Backend.addSession("t-ops", "13800000001");
    }
}
