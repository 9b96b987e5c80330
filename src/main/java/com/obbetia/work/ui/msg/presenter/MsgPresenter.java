/*
 * Presenter for a fragment whose UI contract adds nothing to AppUI.
 */
package com.obbetia.work.ui.msg.presenter;

import com.obbetia.work.base.AppUI;
import com.obbetia.work.mvp.BaseFragmentPresenter;

public class MsgPresenter extends BaseFragmentPresenter<MsgPresenter.MsgUI> {

    public interface MsgUI extends AppUI {


    }

}
