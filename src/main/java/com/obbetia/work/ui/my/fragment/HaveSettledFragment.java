/*
 * Shows the settled list screen through BaseFragment: the fragment inflates fragment_have_settled,
 * builds a new HaveSettledPresenter, and passes itself back as the HaveSettledUI, so presenter and
 * view are one pair per fragment instance.
 */
package com.obbetia.work.ui.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.ui.my.presenter.HaveSettledPresenter;

public class HaveSettledFragment extends BaseFragment<HaveSettledPresenter, HaveSettledPresenter.HaveSettledUI> implements HaveSettledPresenter.HaveSettledUI {
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment machinery while the container still sets
        // layout params.
        return inflater.inflate(R.layout.fragment_have_settled, container, false);
    }

    @Override
    protected HaveSettledPresenter createPresenter() {
        return new HaveSettledPresenter();
    }

    @Override
    protected HaveSettledPresenter.HaveSettledUI getUI() {
        return this;
    }

    /**
     * Empty body: a reload request triggers no new load for this screen.
     */
    @Override
    protected void onNetReload() {

    }
}
