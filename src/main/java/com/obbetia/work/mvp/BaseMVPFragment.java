/*
 * Connects a fragment presenter to LazyLoadFragment's one-time view setup. The presenter exists
 * from onCreate but gets its host and view only when setRootView stores the root, which the base
 * class does only on the first onCreateView of an instance. Visibility reaches the presenter
 * already filtered, so it sees only real changes.
 */
package com.obbetia.work.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obbetia.work.base.AppUI;

/**
 * Fragment with a presenter: made in onCreate, handed the host activity and the view as soon as
 * the root view is set, and told of visibility and lifecycle changes.
 */
public abstract class BaseMVPFragment<P extends BaseFragmentPresenter<V>, V extends AppUI> extends LazyLoadFragment {

    private P mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made before any view exists, so the presenter's getUI and getActivity return null until
        // setRootView runs.
        mPresenter = createPresenter();
    }

    protected abstract P createPresenter();

    protected abstract V getUI();

    public P getPresenter() {
        return mPresenter;
    }

    @Override
    protected void setRootView(View rootView) {
        // The root is stored first, so getRootView already returns it when getUI runs below.
        super.setRootView(rootView);
        if (mPresenter != null) {
            // No host yet, or a host that is not a BaseCoreActivity, gives the presenter a null
            // activity.
            BaseCoreActivity host = getActivity() instanceof BaseCoreActivity ? (BaseCoreActivity) getActivity() : null;
            mPresenter.onUIReady(host, getUI());
        }
    }

    @Override
    protected void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        // Repeats are dropped upstream. For example, a resume and then onHiddenChanged(false) give
        // the presenter a single true.
        if (mPresenter != null) mPresenter.onVisibleChanged(visible);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mPresenter != null) mPresenter.onStart();
    }

    @Override
    public void onResume() {
        // super.onResume may already have sent onVisibleChanged(true), so the presenter hears that
        // before onResume.
        super.onResume();
        if (mPresenter != null) mPresenter.onResume();
    }

    @Override
    public void onPause() {
        // super.onPause always reports visible false first, so the presenter gets
        // onVisibleChanged(false) before onPause.
        super.onPause();
        if (mPresenter != null) mPresenter.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPresenter != null) mPresenter.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mPresenter != null) mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mPresenter != null) mPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
