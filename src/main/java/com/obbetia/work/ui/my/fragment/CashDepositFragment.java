/*
 * Shows the cash deposit screen by filling in BaseFragment's hooks: createView inflates
 * fragment_cash_deposit, createPresenter supplies a fresh CashDepositPresenter, and getUI returns
 * the fragment itself as the CashDepositUI the presenter talks to.
 */
package com.obbetia.work.ui.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.ui.my.presenter.CashDepositPresenter;

public class CashDepositFragment extends BaseFragment<CashDepositPresenter, CashDepositPresenter.CashDepositUI> implements CashDepositPresenter.CashDepositUI{

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's view is attached by the fragment machinery;
        // the container only supplies layout params.
        return inflater.inflate(R.layout.fragment_cash_deposit, container, false);
    }

    @Override
    protected CashDepositPresenter createPresenter() {
        return new CashDepositPresenter();
    }

    @Override
    protected CashDepositPresenter.CashDepositUI getUI() {
        return this;
    }

    /**
     * Left empty, so a network reload request does nothing on this screen.
     */
    @Override
    protected void onNetReload() {

    }
}
