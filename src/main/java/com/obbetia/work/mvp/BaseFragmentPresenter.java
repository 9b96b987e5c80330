package com.obbetia.work.mvp;

import com.obbetia.work.base.AppUI;

/**
 * Presenter of a fragment; it also hears when its fragment is shown or hidden.
 */
public abstract class BaseFragmentPresenter<V extends AppUI> extends AbstractPresenter<V> {

    public void onVisibleChanged(boolean visible) {
    }
}
