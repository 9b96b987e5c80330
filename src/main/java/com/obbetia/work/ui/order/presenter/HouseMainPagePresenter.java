/*
 * Empty presenter whose view interface, also named DepositUI, adds nothing to AppUI.
 */
package com.obbetia.work.ui.order.presenter;

import com.obbetia.work.base.AppUI;
import com.obbetia.work.mvp.BasePresenter;

public class HouseMainPagePresenter extends BasePresenter<HouseMainPagePresenter.DepositUI> {
    public interface DepositUI extends AppUI {

    }
}
