/*
 * Fragment base that inflates its layout through DataBinding in createView and returns the
 * binding's root as the fragment view.
 */
package com.obbetia.work.mvvm.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 类描述:使用DataBinding的基类
 *
 */
public abstract class BaseBindingFragment<VDB extends ViewDataBinding> extends BaseMVVMFragment {

    protected VDB mBinding;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getContentView(), container, false);
        // Uses the fragment as owner so LiveData in the layout updates while it is active.
        mBinding.setLifecycleOwner(this);
        return mBinding.getRoot();
    }

}
