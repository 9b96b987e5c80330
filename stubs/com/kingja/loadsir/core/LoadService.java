// Stand-in for LoadSir (com.kingja.loadsir.core.LoadService): the handle a page uses to switch its LoadLayout
// between a callback's view and its real content.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

public class LoadService {
    private final LoadLayout loadLayout;

    LoadService(LoadLayout loadLayout) {
        this.loadLayout = loadLayout;
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    public void showSuccess() {
        loadLayout.showCallback(null);
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }
}
