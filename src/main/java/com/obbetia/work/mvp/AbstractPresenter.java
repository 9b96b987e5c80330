/*
 * Holds the host activity and the view that a presenter gets through onUIReady and gives them back
 * to subclasses. Until that call, getActivity and getUI return null and getString fails.
 */
package com.obbetia.work.mvp;

import android.content.Intent;
import android.os.Bundle;

/**
 * Presenter base: keeps the host activity and the view it gets in onUIReady. The lifecycle
 * callbacks do nothing here; subclasses override the ones they need.
 */
public abstract class AbstractPresenter<V> implements IPresenter<V> {

    private BaseCoreActivity mActivity;
    private V mUI;

    @Override
    public void onUIReady(BaseCoreActivity activity, V ui) {
        mActivity = activity;
        mUI = ui;
    }

    public BaseCoreActivity getActivity() {
        return mActivity;
    }

    @Override
    public V getUI() {
        return mUI;
    }

    /**
     * Resolves the text through the stored activity, so it needs onUIReady to have run with a
     * non-null activity first. A fragment presenter can be given a null host.
     */
    @Override
    public String getString(int id) {
        return mActivity.getString(id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }
}
