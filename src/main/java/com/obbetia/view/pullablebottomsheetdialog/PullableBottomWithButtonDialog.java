/*
 * Adds a second bound layout to the bottom sheet: initView, called from onCreate after the main
 * content is set, inflates it into bottomBinding, adds it to the content with full-size params,
 * then calls initDialog so subclasses can use both mBinding and bottomBinding.
 */
package com.obbetia.view.pullablebottomsheetdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PullableBottomWithButtonDialog<VDB extends ViewDataBinding, BVDB extends ViewDataBinding> extends PullableBottomSheetDialog<VDB> {

    protected BVDB bottomBinding;


    public PullableBottomWithButtonDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        bottomBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getBottomLayoutResId(), null, true);
        addContentView(bottomBinding.getRoot(),new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        initDialog();
    }


    protected abstract int getBottomLayoutResId();
    protected abstract void initDialog();
}
