/*
 * Empty presenter bound to DepositUI, an interface adding nothing to AppUI.
 */
package com.obbetia.work.ui.order.presenter;

import com.obbetia.work.base.AppUI;
import com.obbetia.work.mvp.BasePresenter;

public class DepositPresenter extends BasePresenter<DepositPresenter.DepositUI> {
    public interface DepositUI extends AppUI {

    }
}
