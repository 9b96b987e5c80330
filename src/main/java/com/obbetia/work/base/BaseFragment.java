/*
 * Base MVP fragment that, once its root view is set, binds views with ButterKnife, registers with
 * EventBus, reads the cached order state and then calls initViews. onDestroy undoes the binding
 * and the EventBus registration. A host activity that implements NotifyActivity is picked up on
 * attach, and ActivityNotifyFragment forwards calls to it.
 */
package com.obbetia.work.base;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obbetia.base.ui.keyboard.KeyBoardUtil;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.mvp.BaseFragmentPresenter;
import com.obbetia.work.mvp.BaseMVPFragment;
import com.obbetia.work.utils.EventBusTag;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<P extends BaseFragmentPresenter<V>, V extends AppUI>
        extends BaseMVPFragment<P, V> {

    protected String orderState;

    public Unbinder unbinder;
    public void setOnNotifyActivity(NotifyActivity onNotifyActivity) {
        mOnNotifyActivity = onNotifyActivity;
    }

    public NotifyActivity mOnNotifyActivity;


    public interface NotifyActivity {
        void onNotifyActivity();
    }
    @Override
    protected void setRootView(View rootView) {
        super.setRootView(rootView);
        // Binding comes before addEvent and initViews, so subclass hooks can use the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        // The OnEventMainThread subscriber below keeps this register call from failing for
        // subclasses that have no @Subscribe methods of their own.
        EventBus.getDefault().register(this);
        addEvent();
        initViews();
    }

    protected void initViews() {
    }

    protected void addEvent() {
        orderState = BaseApplication.getACache().getAsString("order_state");

    }

    @Override
    public void onResume() {
        super.onResume();


    }


    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases what setRootView bound and registered.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only a host that implements NotifyActivity becomes the listener; otherwise
        // mOnNotifyActivity stays null.
        if (activity instanceof NotifyActivity) {

            setOnNotifyActivity((NotifyActivity) activity);

        }
    }

    public void ActivityNotifyFragment() {

        // Does nothing when no NotifyActivity host was attached.
        if (mOnNotifyActivity != null) {

            mOnNotifyActivity.onNotifyActivity();

        }
    }

    public void openKeyBoard(TextView tv) {
        KeyBoardUtil.openKeybord(tv, getActivity());
    }

    public void closeKeyBoard(TextView tv) {
        KeyBoardUtil.closeKeybord(tv, getActivity());
    }

    public void hideKeyBoard() {
        KeyBoardUtil.hideKeyboard(getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEventMainThread(EventBusTag messageEvent) {
        if (messageEvent != null && !TextUtils.isEmpty(messageEvent.NETWORK)) {
            if (!messageEvent.NETWORK.equals("wifi")) {

            }
            if (messageEvent.NETWORK.equals("error")) {

            }
        }
    }

}
