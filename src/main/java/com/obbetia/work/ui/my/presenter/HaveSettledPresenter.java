/*
 * Ties a fragment presenter base to a UI interface adding nothing to AppUI.
 */
package com.obbetia.work.ui.my.presenter;

import com.obbetia.work.base.AppUI;
import com.obbetia.work.mvp.BaseFragmentPresenter;

public class HaveSettledPresenter extends BaseFragmentPresenter<HaveSettledPresenter.HaveSettledUI> {
    public interface HaveSettledUI extends AppUI {

    }
}
