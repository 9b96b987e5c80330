/*
 * A page with no logic of its own: it creates its presenter, inflates the fragment_in_settle
 * layout and supplies itself as the presenter's UI. onNetReload does nothing, so a network reload
 * leaves the page unchanged.
 */
package com.obbetia.work.ui.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.ui.my.presenter.ToSendInvoicePresenter;

public class ToSendInvoiceFragment extends BaseFragment<ToSendInvoicePresenter, ToSendInvoicePresenter.ToSendInvoiceUI> implements ToSendInvoicePresenter.ToSendInvoiceUI {
    @Override
    protected ToSendInvoicePresenter createPresenter() {
        return new ToSendInvoicePresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_in_settle, container, false);
    }

    @Override
    protected ToSendInvoicePresenter.ToSendInvoiceUI getUI() {
        return this;
    }

    @Override
    protected void onNetReload() {

    }
}
