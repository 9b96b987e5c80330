/*
 * Binds the device-change screen by placing the view model's adapter field on recyclerView through
 * the project's RecyclerViewBindingAdapter.setAdapter. No observable fields are registered (local
 * field count 0, and onFieldChange always returns false). The adapter is therefore applied again
 * only when setMViewModel or invalidateAll sets a dirty bit: 0x1 for the model and 0x2 for a full
 * refresh. executeBindings takes a snapshot of those bits under the lock and clears them before
 * touching the view.
 */
package com.obbetia.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.work.R;

public class ActivityDeviceChangeBindingImpl extends ActivityDeviceChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are views with ids and no expressions. Slot 1, recyclerView, is absent
        // because it is bound.
        sViewsWithIds.put(R.id.ll_title_bar, 2);
        sViewsWithIds.put(R.id.ll_top_tab, 3);
        sViewsWithIds.put(R.id.tv_cb_sku, 4);
        sViewsWithIds.put(R.id.tv_ss_sku, 5);
        sViewsWithIds.put(R.id.tv_empty, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDeviceChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is watched by this binding.
        super(bindingComponent, root, 0
            , (com.obbetia.view.title.CommonTitleLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that was used to find recyclerView during mapping.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 so the first pass sets the adapter even before a model exists,
                // because 0x2 & 0x3 is nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5: id of the mViewModel variable
        if (5 == variableId) {
            setMViewModel((com.obbetia.work.ui.operation.viewmodel.DeviceChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMViewModel(@Nullable com.obbetia.work.ui.operation.viewmodel.DeviceChangeViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Bit 0x1 alone is enough for executeBindings to read the adapter again, since 0x1 &
            // 0x3 is nonzero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can ever request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obbetia.work.ui.operation.adapter.MaterialReceiveDetailSkuAdapter mViewModelAdapter = null;
        com.obbetia.work.ui.operation.viewmodel.DeviceChangeViewModel mViewModel = mMViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                    // adapter is read as a plain field. Reassigning it later on the same model is
                    // not observed, and it reaches the view only after setMViewModel or
                    // invalidateAll.
                    if (mViewModel != null) {
                        // read mViewModel.adapter
                        mViewModelAdapter = mViewModel.adapter;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives null when no model is set, because mViewModelAdapter keeps its initial
            // null.
            com.obbetia.work.mvvm.databinding.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, mViewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
