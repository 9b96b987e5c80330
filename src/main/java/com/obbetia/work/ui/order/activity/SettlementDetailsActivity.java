/*
 * Shows the settlement details layout, giving BaseActivity its layout id, itself as the UI and a
 * new SettlementDetailsPresenter, with no behavior of its own.
 */
package com.obbetia.work.ui.order.activity;

import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.ui.order.presenter.SettlementDetailsPresenter;

/**
 * Each createPresenter call returns a fresh presenter, so no presenter state is shared between
 * instances.
 */
public class SettlementDetailsActivity extends BaseActivity<SettlementDetailsPresenter, SettlementDetailsPresenter.SettlementDetailsUI> implements SettlementDetailsPresenter.SettlementDetailsUI {
    @Override
    protected int getContentView() {
        return R.layout.activity_settlement_details;
    }

    @Override
    protected SettlementDetailsPresenter.SettlementDetailsUI getUI() {
        return this;
    }

    @Override
    protected SettlementDetailsPresenter createPresenter() {
        return new SettlementDetailsPresenter();
    }
}
