// Stand-in for LoadSir (com.kingja.loadsir.core.LoadLayout): a FrameLayout holding the original content and,
// per callback class, that callback's view; exactly one of them is shown.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final View successView;
    private final Callback.OnReloadListener onReloadListener;

    LoadLayout(Context context, View successView, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.successView = successView;
        this.onReloadListener = onReloadListener;
        addView(successView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void addCallback(Callback prototype) {
        // Each page gets its own callback instance, so each has its own view.
        try {
            java.lang.reflect.Constructor<? extends Callback> c = prototype.getClass().getDeclaredConstructor();
            c.setAccessible(true);
            callbacks.put(prototype.getClass(), c.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Callback needs a no-argument constructor: " + prototype.getClass(), e);
        }
    }

    /** Shows the view of the given callback class, or the original content when it is null. */
    public void showCallback(Class<? extends Callback> cls) {
        View shown = successView;
        if (cls != null) {
            Callback callback = callbacks.get(cls);
            if (callback == null) throw new IllegalArgumentException("No LoadSir callback registered: " + cls.getName());
            shown = callback.getRootView(getContext(), this, onReloadListener);
            if (shown.getParent() == null) addView(shown);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == shown ? VISIBLE : GONE);
        }
    }
}
