/*
 * Ties a fragment presenter base to a UI interface that adds nothing beyond AppUI.
 */
package com.obbetia.work.ui.my.presenter;

import com.obbetia.work.base.AppUI;
import com.obbetia.work.mvp.BaseFragmentPresenter;

public class ToSendInvoicePresenter extends BaseFragmentPresenter<ToSendInvoicePresenter.ToSendInvoiceUI> {
    public interface ToSendInvoiceUI extends AppUI {

    }
}
