package com.obbetia.work.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment that builds its view once (createView, then setRootView and
 * executeOnceAfterCreateView) and reports through onVisibleChanged each time it is shown to or
 * hidden from the user: on resume and pause, as a pager page and when hidden or shown.
 */
public abstract class LazyLoadFragment extends Fragment {

    private View mRootView;
    private boolean mShown;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            setRootView(createView(inflater, container, savedInstanceState));
            executeOnceAfterCreateView();
        } else if (mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        return mRootView;
    }

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected void setRootView(View rootView) {
        mRootView = rootView;
    }

    protected View getRootView() {
        return mRootView;
    }

    protected void executeOnceAfterCreateView() {
    }

    /**
     * Reload asked for by a load-state page of this fragment.
     */
    protected void onNetReload() {
    }

    protected void onVisibleChanged(boolean visible) {
    }

    private void dispatchVisible(boolean visible) {
        if (visible != mShown) {
            mShown = visible;
            onVisibleChanged(visible);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !isHidden()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed() && mRootView != null) {
            dispatchVisible(isVisibleToUser && !isHidden());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchVisible(!hidden && getUserVisibleHint());
        }
    }
}
