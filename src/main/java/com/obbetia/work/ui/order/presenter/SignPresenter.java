/*
 * Empty presenter whose own AcceptanceUI, distinct from AcceptancePresenter's, adds nothing to
 * AppUI.
 */
package com.obbetia.work.ui.order.presenter;

import com.obbetia.work.base.AppUI;
import com.obbetia.work.mvp.BasePresenter;

public class SignPresenter extends BasePresenter<SignPresenter.AcceptanceUI> {
    public interface AcceptanceUI extends AppUI {

    }
}
