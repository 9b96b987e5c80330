/*
 * Activity base that binds its layout with DataBinding in initMVVM, which BaseMVVMActivity calls
 * from onCreate.
 */
package com.obbetia.work.mvvm.ui.activity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 类描述:使用DataBinding的基类
 *
 */
public abstract class BaseBindingActivity<VDB extends ViewDataBinding> extends BaseMVVMActivity {

    protected VDB mBinding;

    @Override
    protected void initMVVM() {
        // 把contentView跟DataBinding绑定
        mBinding = DataBindingUtil.setContentView(this, getContentView());
        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
        mBinding.setLifecycleOwner(this);
    }
}
