/*
 * Empty presenter bound to OrderStateUI, which declares nothing beyond AppUI.
 */
package com.obbetia.work.ui.order.presenter;

import com.obbetia.work.base.AppUI;
import com.obbetia.work.mvp.BasePresenter;

public class OrderStatePresenter extends BasePresenter<OrderStatePresenter.OrderStateUI> {
    public interface OrderStateUI extends AppUI {

    }
}
