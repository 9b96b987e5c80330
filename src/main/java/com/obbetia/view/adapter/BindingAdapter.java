/*
 * Binds each row by setting the item itself as the layout variable mVariableId; list and layout
 * handling are passed to BaseAdapter.
 */
package com.obbetia.view.adapter;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public class BindingAdapter<T, DB extends ViewDataBinding> extends BaseAdapter<T, DB> {
    public BindingAdapter(int itemResId, int variableId, List<T> list) {
        super(itemResId, variableId, list);
    }

    public BindingAdapter(int itemResId, int variableId) {
        super(itemResId, variableId);
    }

    @Override
    public void onBind(int position, DB binding, T t) {
        binding.setVariable(mVariableId, t);
    }
}
