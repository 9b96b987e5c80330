/*
 * Screen for setting a new password that only connects to SetNewPswPresenter, supplies the
 * activity_set_new_pwd layout and acts as its own UI callback.
 */
package com.obbetia.work.ui.settings.activity;

import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.ui.settings.presenter.SetNewPswPresenter;
import com.obbetia.work.ui.settings.presenter.SetNewPswPresenter.SetNewPswUI;

/**
 * 重置密码
 **/
public class SetNewPswActivity extends BaseActivity<SetNewPswPresenter, SetNewPswPresenter.SetNewPswUI> implements SetNewPswPresenter.SetNewPswUI {
    @Override
    protected SetNewPswPresenter createPresenter() {
        return new SetNewPswPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_set_new_pwd;
    }

    @Override
    protected SetNewPswUI getUI() {
        // The activity implements SetNewPswUI, so the presenter calls back into this same
        // instance.
        return this;
    }
}
