/*
 * Presenter with no behaviour, for screens whose view needs nothing beyond AppUI.
 */
package com.obbetia.work.mvp;

import com.obbetia.work.base.AppUI;

public class EmptyPresenter extends BasePresenter<EmptyPresenter.EmptyUI> {

    public interface EmptyUI extends AppUI {

    }

}
