package com.obbetia.work.app;

import com.obbetia.backend.Backend;

import java.lang.reflect.Field;

/**
 * Robolectric's application for tests (found by its name): a fresh cache and backend state per
 * test, and the root-URL override pointed at the backend stand-in on loopback.
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        try {
            Field cache = BaseApplication.class.getDeclaredField("mACache");
            cache.setAccessible(true);
            cache.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        String url = Backend.start();
        Backend.reset();
        super.onCreate();
        getACache().put("https://portal.example/", url);
    }
}
