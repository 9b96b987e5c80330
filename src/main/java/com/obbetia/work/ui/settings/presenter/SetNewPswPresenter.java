/*
 * Presenter for the new-password screen, with an empty UI contract and no requests.
 */
package com.obbetia.work.ui.settings.presenter;

import com.obbetia.work.base.AppUI;
import com.obbetia.work.mvp.BasePresenter;

public class SetNewPswPresenter extends BasePresenter<SetNewPswPresenter.SetNewPswUI> {

    public interface SetNewPswUI extends AppUI {


    }
}
