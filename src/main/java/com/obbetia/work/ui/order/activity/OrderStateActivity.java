/*
 * Declares an order state screen that only pairs the activity_order_state layout with a new
 * OrderStatePresenter and passes itself as that presenter's UI; it adds no behavior of its own.
 */
package com.obbetia.work.ui.order.activity;

import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.ui.order.presenter.OrderStatePresenter;

public class OrderStateActivity extends BaseActivity<OrderStatePresenter, OrderStatePresenter.OrderStateUI> implements OrderStatePresenter.OrderStateUI {
    @Override
    protected OrderStatePresenter createPresenter() {
        return new OrderStatePresenter();
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_order_state;
    }

    @Override
    protected OrderStatePresenter.OrderStateUI getUI() {
        return this;
    }
}
