/*
 * Shows the issued-invoice screen through BaseFragment: it inflates fragment_issued_invoice, pairs
 * itself with a new IssuedInvoicePresenter as its IssuedInvoiceUI, and offers newInstance as the
 * way to build it with arguments. initViews and onNetReload add no behaviour of their own.
 */
package com.obbetia.work.ui.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.ui.my.presenter.IssuedInvoicePresenter;

public class IssuedInvoiceFragment extends BaseFragment<IssuedInvoicePresenter, IssuedInvoicePresenter.IssuedInvoiceUI> implements IssuedInvoicePresenter.IssuedInvoiceUI {

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_issued_invoice, container, false);
    }

    @Override
    protected void initViews() {
        // Keeps the base class setup; nothing screen-specific is added after it.
        super.initViews();

    }

    @Override
    protected IssuedInvoicePresenter createPresenter() {
        return new IssuedInvoicePresenter();
    }

    /**
     * Use this instead of the constructor so the Bundle is set as fragment arguments, which
     * Android keeps and restores when it recreates the fragment; a null args simply leaves no
     * arguments.
     */
    public static IssuedInvoiceFragment newInstance(Bundle args) {

        IssuedInvoiceFragment fragment = new IssuedInvoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected IssuedInvoicePresenter.IssuedInvoiceUI getUI() {
        return this;
    }

    /**
     * Does nothing, so a network reload leaves the screen as it is.
     */
    @Override
    protected void onNetReload() {

    }
}
