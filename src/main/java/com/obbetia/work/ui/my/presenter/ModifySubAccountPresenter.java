/*
 * Ties a BasePresenter to a UI interface that adds nothing to AppUI.
 */
package com.obbetia.work.ui.my.presenter;

import com.obbetia.work.base.AppUI;
import com.obbetia.work.mvp.BasePresenter;

public class ModifySubAccountPresenter extends BasePresenter<ModifySubAccountPresenter.ModifySubAccountUI> {
    public interface ModifySubAccountUI extends AppUI {

    }
}
