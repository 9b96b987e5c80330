package com.obbetia.work.app;

import com.obbetia.backend.Backend;
import com.obbetia.base.ui.toast.WorkToastUtils;

import org.greenrobot.eventbus.EventBus;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import java.lang.reflect.Field;

/**
 * Robolectric's application for tests (found by its name): a fresh cache, event bus, fast-click
 * clock and backend state per test, and the root-URL override pointed at the backend stand-in on loopback.
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        try {
            Field cache = BaseApplication.class.getDeclaredField("mACache");
            cache.setAccessible(true);
            cache.set(null, null);
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        WorkToastUtils.LAST_CLOCK_TIME = 0;
        // Requests run as they are made (answers still arrive through the main looper), so a test
        // step never races the network.
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());
        String url = Backend.start();
        Backend.reset();
        super.onCreate();
        getACache().put("https://portal.example/", url);
    }
}
