/*
 * Binds one RecyclerView in the verification detail material list to the adapter of a
 * VerificationDetailMaterialFragmentViewModel. Only setting that model (bit 0x1) or invalidating
 * everything (bit 0x4) marks the binding dirty. executeBindings then reads the model's adapter and
 * hands it to the list. No LiveData is observed, so later changes inside the model do not reach
 * the view through this binding.
 */
package com.obbetia.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentVerificationDetailMaterialListBindingImpl extends FragmentVerificationDetailMaterialListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentVerificationDetailMaterialListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id map. mapBindings fills two slots, the root RelativeLayout at 0 and the
        // list at 1, and both have their tags cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentVerificationDetailMaterialListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvVerificationDetailMaterial.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own matches the 0x5 mask used in executeBindings, so a full
                // invalidation reapplies the adapter.
                mDirtyFlags = 0x4L;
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
        // 17 selects the material model and 19 the detail model. Any other id returns false.
        if (17 == variableId) {
            setVerificationDetailMaterialVM((com.obbetia.work.ui.material_verification.detail.fragment.VerificationDetailMaterialFragmentViewModel) variable);
        }
        else if (19 == variableId) {
            setVerificationDetailVM((com.obbetia.work.ui.material_verification.detail.VerificationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVerificationDetailMaterialVM(@Nullable com.obbetia.work.ui.material_verification.detail.fragment.VerificationDetailMaterialFragmentViewModel VerificationDetailMaterialVM) {
        this.mVerificationDetailMaterialVM = VerificationDetailMaterialVM;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x5 mask, so a new model, or null, reaches the list on the
            // next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setVerificationDetailVM(@Nullable com.obbetia.work.ui.material_verification.detail.VerificationDetailViewModel VerificationDetailVM) {
        // Only stores the reference. executeBindings reads nothing from it, and no dirty bit,
        // notification or rebind follows.
        this.mVerificationDetailVM = VerificationDetailVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter call made during the update
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // VerificationDetailMaterialVM
        com.obbetia.work.ui.material_verification.detail.fragment.VerificationDetailMaterialFragmentViewModel VerificationDetailMaterialVM = mVerificationDetailMaterialVM;
        // VerificationDetailMaterialVM.adapter
        com.obbetia.work.ui.material_verification.detail.adapter.material.VerificationDetailMaterialAdapter VerificationDetailMaterialVMAdapter = null;

        if ((dirtyFlags & 0x5L) != 0) {


                // With a null model the adapter stays null, and null is still passed to
                // setAdapter.
                if (VerificationDetailMaterialVM != null) {
                    // read VerificationDetailMaterialVM.adapter
                    VerificationDetailMaterialVMAdapter = VerificationDetailMaterialVM.adapter;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.obbetia.work.mvvm.databinding.RecyclerViewBindingAdapter.setAdapter(this.rvVerificationDetailMaterial, VerificationDetailMaterialVMAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VerificationDetailMaterialVM
        flag 1 (0x2L): VerificationDetailVM
        flag 2 (0x4L): null
    flag mapping end*/
}
