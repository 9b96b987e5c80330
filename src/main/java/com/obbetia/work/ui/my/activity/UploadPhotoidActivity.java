/*
 * Supplies BaseActivity with an UploadPhotoidPresenter, the activity_upload_photoid layout and
 * itself as the presenter's UI, with no behaviour of its own.
 */
package com.obbetia.work.ui.my.activity;

import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.ui.my.presenter.UploadPhotoidPresenter;

public class UploadPhotoidActivity extends BaseActivity<UploadPhotoidPresenter,UploadPhotoidPresenter.UploadPhotoidUI> implements UploadPhotoidPresenter.UploadPhotoidUI {



    @Override
    protected UploadPhotoidPresenter createPresenter() {
        return new UploadPhotoidPresenter();
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_upload_photoid;
    }

    @Override
    protected UploadPhotoidPresenter.UploadPhotoidUI getUI() {
        // Returning this meets the UI interface the class implements.
        return this;
    }
}
