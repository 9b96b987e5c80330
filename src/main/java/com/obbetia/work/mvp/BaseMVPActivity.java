/*
 * Ties an activity to at most one presenter created in onCreate. createPresenter may return null,
 * and each forwarding call then does nothing. Every callback runs the framework's own handling
 * through super first and only then reaches the presenter.
 */
package com.obbetia.work.mvp;

import android.content.Intent;
import android.os.Bundle;

/**
 * Screen with a presenter. onCreate makes the presenter, sets the content (setContentView()),
 * hands the presenter this activity and its view, then calls initView; the lifecycle is passed
 * on to the presenter.
 */
public abstract class BaseMVPActivity<P extends BasePresenter<V>, V extends BaseUI> extends BaseCoreActivity {

    private P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        // The content is set before onUIReady and initView, so both run with the layout already in
        // place.
        setContentView();
        if (mPresenter != null) {
            // getUI is called only here. The presenter keeps the object it got, so what getUI
            // returns later never reaches it.
            mPresenter.onUIReady(this, getUI());
        }
        // Runs even when there is no presenter. When there is one, it already holds the view.
        initView();
    }

    protected abstract P createPresenter();

    protected abstract V getUI();

    protected abstract void setContentView();

    protected abstract void initView();

    /**
     * Null before onCreate has run, or when createPresenter returned null.
     */
    public P getPresenter() {
        return mPresenter;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mPresenter != null) mPresenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) mPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPresenter != null) mPresenter.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPresenter != null) mPresenter.onStop();
    }

    @Override
    protected void onDestroy() {
        // The presenter hears onDestroy only after the activity has finished its own teardown.
        super.onDestroy();
        if (mPresenter != null) mPresenter.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mPresenter != null) mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mPresenter != null) mPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter writes into the same Bundle after the activity's own state is saved, so
        // its keys must not clash with the framework's.
        super.onSaveInstanceState(outState);
        if (mPresenter != null) mPresenter.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (mPresenter != null) mPresenter.onRestoreInstanceState(savedInstanceState);
    }
}
