// Stand-in for LoadSir (com.kingja.loadsir.callback.Callback): one page state (loading, empty, error...) whose
// view is inflated from onCreateView(); a tap on it asks the page to reload.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {
    private View rootView;
    private Context context;

    protected abstract int onCreateView();

    /** Returning true keeps the tap from reaching the page's reload listener. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public View getRootView(Context context, ViewGroup parent, OnReloadListener listener) {
        if (rootView == null) {
            this.context = context;
            rootView = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
            rootView.setOnClickListener(v -> {
                if (!onReloadEvent(this.context, v) && listener != null) listener.onReload(v);
            });
        }
        return rootView;
    }

    public Context getContext() {
        return context;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
