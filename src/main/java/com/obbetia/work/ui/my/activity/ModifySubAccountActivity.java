/*
 * Supplies BaseActivity with a ModifySubAccountPresenter, the activity_modify_sub_account layout
 * and itself as the presenter's UI, with no behaviour of its own.
 */
package com.obbetia.work.ui.my.activity;

import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.ui.my.presenter.ModifySubAccountPresenter;

public class ModifySubAccountActivity extends BaseActivity<ModifySubAccountPresenter, ModifySubAccountPresenter.ModifySubAccountUI> implements ModifySubAccountPresenter.ModifySubAccountUI {


    @Override
    protected ModifySubAccountPresenter createPresenter() {
        return new ModifySubAccountPresenter();
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_modify_sub_account;
    }

    @Override
    protected ModifySubAccountPresenter.ModifySubAccountUI getUI() {
        // Returning this meets the UI interface the class implements.
        return this;
    }
}
