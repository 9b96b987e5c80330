/*
 * Ties a BasePresenter to a UI interface that adds no methods beyond AppUI.
 */
package com.obbetia.work.ui.my.presenter;

import com.obbetia.work.base.AppUI;
import com.obbetia.work.mvp.BasePresenter;

public class CompleteInformationPresenter extends BasePresenter<CompleteInformationPresenter.CompleteInformationUI> {
    public interface CompleteInformationUI extends AppUI {

    }
}
