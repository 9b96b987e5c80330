/*
 * Shows the in-settlement screen by supplying BaseFragment's hooks: it inflates
 * fragment_in_settle, creates a new InSettlePresenter for each fragment, and returns itself as the
 * InSettleUI that presenter drives.
 */
package com.obbetia.work.ui.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.ui.my.presenter.InSettlePresenter;

public class InSettleFragment extends BaseFragment<InSettlePresenter, InSettlePresenter.InSettleUI> implements InSettlePresenter.InSettleUI {

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the container is passed only so the root view gets matching layout
        // params.
        return inflater.inflate(R.layout.fragment_in_settle, container, false);
    }

    @Override
    protected InSettlePresenter createPresenter() {
        return new InSettlePresenter();
    }

    @Override
    protected InSettlePresenter.InSettleUI getUI() {
        return this;
    }

    /**
     * No action is taken when a network reload is requested.
     */
    @Override
    protected void onNetReload() {

    }
}
