/*
 * Fragment base built on LazyLoadFragment. When the superclass receives the root view, this class
 * registers with EventBus, reads the cached order state and calls initViews. onDestroy unregisters
 * again.
 */
package com.obbetia.work.mvvm.ui.fragment;

import android.view.View;

import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.mvp.LazyLoadFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseMVVMFragment extends LazyLoadFragment {

    protected String orderState;

    protected abstract int getContentView();

    /**
     * Runs after event registration, so handlers may already receive events.
     */
    protected void initViews() {
    }

    @Override
    protected void setRootView(View v) {
        super.setRootView(v);
        addEvent();
        initViews();
    }

    protected void addEvent() {
        EventBus.getDefault().register(this);
        // Read again each time the root view is set, so it matches the cache at that moment.
        orderState = BaseApplication.getACache().getAsString("order_state");
    }


	
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEventMainThread(Object object) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
