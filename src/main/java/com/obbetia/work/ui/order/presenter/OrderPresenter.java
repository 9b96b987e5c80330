/*
 * Empty presenter built on BaseFragmentPresenter, whose view interface adds nothing beyond AppUI.
 */
package com.obbetia.work.ui.order.presenter;

import com.obbetia.work.base.AppUI;
import com.obbetia.work.mvp.BaseFragmentPresenter;

public class OrderPresenter  extends BaseFragmentPresenter<OrderPresenter.OrderUI> {
    public interface OrderUI extends AppUI {

    }
}
