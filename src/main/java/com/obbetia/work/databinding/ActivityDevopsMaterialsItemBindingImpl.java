/*
 * Fills one materials row from a DevopsMaterialsAdapterViewModel. setMViewModel and invalidateAll
 * only set a flag and request a rebind. executeBindings then reads mViewModel.mData, sets the
 * select icon's selected state and writes num into the count editor. No observable is registered,
 * so later changes to mData show only after setMViewModel, invalidateAll or another rebind
 * request.
 */
package com.obbetia.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.work.R;
import com.obbetia.work.ui.operation.viewmodel.DevopsMaterialsAdapterViewModel;

/**
 * Binds the row's select icon to mViewModel.mData.isSelect and the count editor to
 * mViewModel.mData.num; the other views are only found by id.
 */
public class ActivityDevopsMaterialsItemBindingImpl extends ActivityDevopsMaterialsItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 (iv_select, et_num) are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sku, 3);
        sViewsWithIds.put(R.id.iv_del, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_type, 6);
        sViewsWithIds.put(R.id.tv_brand, 7);
        sViewsWithIds.put(R.id.tv_model, 8);
        sViewsWithIds.put(R.id.tv_spec, 9);
        sViewsWithIds.put(R.id.tv_num, 10);
        sViewsWithIds.put(R.id.ll_num, 11);
        sViewsWithIds.put(R.id.tv_reduce, 12);
        sViewsWithIds.put(R.id.tv_add, 13);
    }
    /**
     * Starts as the full-invalidate bit, so hasPendingBindings reports work even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = 0x2L;

    public ActivityDevopsMaterialsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the root, 1 and 2 are the tag-bound select icon and count editor,
        // and 3 to 13 are the views keyed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityDevopsMaterialsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, as nothing is observed. Views are passed in the parent's parameter
        // order, so etNum comes from slot 2 and ivSelect from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        this.etNum.setTag(null);
        this.ivSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 5: id of the mViewModel variable
        if (5 == variableId) {
            setMViewModel((DevopsMaterialsAdapterViewModel) variable);
            return true;
        }
        return false;
    }

    public void setMViewModel(@Nullable DevopsMaterialsAdapterViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because every pass rebinds both views
        // whichever bit was set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        DevopsMaterialsAdapterViewModel mViewModel = mMViewModel;
        // A missing view model or mData counts as not selected and leaves num null, so the editor
        // keeps its current text.
        boolean selected = mViewModel != null && mViewModel.mData != null && mViewModel.mData.isSelect;
        String num = mViewModel != null && mViewModel.mData != null ? String.valueOf(mViewModel.mData.num) : null;
        com.obbetia.work.mvvm.databinding.ViewBindingAdapter.isSelected(this.ivSelect, selected);
        // The text is only replaced when it differs, so the cursor stays while the user types.
        if (num != null && !num.equals(this.etNum.getText().toString())) {
            // For example, text "3" and num 3 give equal strings, so nothing is written; num 4
            // replaces the text with "4".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNum, num);
        }
    }
}
