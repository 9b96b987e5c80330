/*
 * Binds one material row to a VerificationDetailMaterialAdapterViewModel by copying fields of its
 * mData bean into seven views: five texts, plus the selected state of two verify-type views chosen
 * by verificationMode. Nothing is observed, so the only triggers are the VM setter (bit 0x1) and
 * invalidateAll (bit 0x2). executeBindings takes and clears these bits under the lock and, on
 * either bit, rewrites every bound view. Edits to mData or its fields appear only after the VM is
 * set again or the binding is invalidated.
 */
package com.obbetia.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.work.R;

public class ItemVerificationDetailMaterialBindingImpl extends ItemVerificationDetailMaterialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are stored by id in the slots after the seven
        // bound views: 8 to 12 for the tip labels, 13 for the verify-type layout, 14 for the
        // divider and 15 for the verify-type text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_verification_detail_material_item_type_tip, 8);
        sViewsWithIds.put(R.id.tv_verification_detail_material_item_specification_tip, 9);
        sViewsWithIds.put(R.id.tv_verification_detail_material_item_count_tip, 10);
        sViewsWithIds.put(R.id.tv_verification_detail_material_item_model_tip, 11);
        sViewsWithIds.put(R.id.tv_verification_detail_material_item_brand_tip, 12);
        sViewsWithIds.put(R.id.layout_verification_detail_material_item_verify_type, 13);
        sViewsWithIds.put(R.id.view_verification_detail_material_item_verfity_type_divider, 14);
        sViewsWithIds.put(R.id.tv_verification_detail_material_item_verify_type, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVerificationDetailMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: slot 0 is the root, 1 to 7 are the bound views found by their tags, and 8 to
        // 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemVerificationDetailMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observed-field slots, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and the seven bound views carried binding tags, so only they are cleared;
        // the id-mapped views keep their own tags.
        this.mboundView0.setTag(null);
        this.tvVerificationDetailMaterialItemBrand.setTag(null);
        this.tvVerificationDetailMaterialItemCount.setTag(null);
        this.tvVerificationDetailMaterialItemModel.setTag(null);
        this.tvVerificationDetailMaterialItemSpecification.setTag(null);
        this.tvVerificationDetailMaterialItemType.setTag(null);
        this.tvVerificationDetailMaterialItemVerifyTypeOnline.setTag(null);
        this.tvVerificationDetailMaterialItemVerifyTypeReturn.setTag(null);
        setRootTag(root);
        // Swaps the all-ones initial flags for 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the next pass rewrites all bound views.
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
        // Only id 16 is used by this layout; other ids return false, and a value of the wrong type
        // for id 16 throws ClassCastException.
        boolean variableSet = true;
        // 16: variable id of verificationDetailMaterialItemVM
        if (16 == variableId) {
            setVerificationDetailMaterialItemVM((com.obbetia.work.ui.material_verification.detail.adapter.material.VerificationDetailMaterialAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVerificationDetailMaterialItemVM(@Nullable com.obbetia.work.ui.material_verification.detail.adapter.material.VerificationDetailMaterialAdapterViewModel VerificationDetailMaterialItemVM) {
        // The field is stored before bit 0x1 is set, so executeBindings, which reads the field
        // after taking the flags, binds this VM.
        this.mVerificationDetailMaterialItemVM = VerificationDetailMaterialItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field callback ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed together, so a setter call arriving mid-pass is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vMDataVerificationModeInt1 = false;
        com.obbetia.work.ui.material_verification.bean.VerificationMaterialListBean vMData = null;
        boolean vMDataVerificationModeInt2 = false;
        int vMDataMaterialNum = 0;
        int vMDataVerificationMode = 0;
        com.obbetia.work.ui.material_verification.detail.adapter.material.VerificationDetailMaterialAdapterViewModel verificationDetailMaterialItemVM = mVerificationDetailMaterialItemVM;
        java.lang.String vMDataModel = null;
        java.lang.String vMDataSpecification = null;
        java.lang.String vMDataDeviceTypeName = null;
        java.lang.String vMDataSubbrandName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (verificationDetailMaterialItemVM != null) {
                    // read VM.mData
                    vMData = verificationDetailMaterialItemVM.mData;
                }
                // With a null VM or null mData, every string stays null, materialNum stays 0 and
                // the mode stays 0.
                if (vMData != null) {
                    // read VMData.deviceTypeName
                    vMDataDeviceTypeName = vMData.getDeviceTypeName();
                    // read VMData.verificationMode
                    vMDataVerificationMode = vMData.getVerificationMode();
                    // read VMData.specification
                    vMDataSpecification = vMData.getSpecification();
                    // read VMData.materialNum
                    vMDataMaterialNum = vMData.getMaterialNum();
                    // read VMData.model
                    vMDataModel = vMData.getModel();
                    // read VMData.subbrandName
                    vMDataSubbrandName = vMData.getSubbrandName();
                }


                // read VMData.verificationMode == 1
                vMDataVerificationModeInt1 = (vMDataVerificationMode) == (1);
                // read VMData.verificationMode == 2
                vMDataVerificationModeInt2 = (vMDataVerificationMode) == (2);
        }
        // Example: verificationMode 1 selects tvVerificationDetailMaterialItemVerifyTypeOnline and
        // deselects the Return view, 2 does the reverse, and any other value, including the 0 from
        // a missing bean, deselects both.
        if ((dirtyFlags & 0x3L) != 0) {

            // ViewBindingAdapter.isSelected(view, isSelected)
            com.obbetia.work.mvvm.databinding.ViewBindingAdapter.isSelected(this.tvVerificationDetailMaterialItemVerifyTypeOnline, vMDataVerificationModeInt1);
            // ViewBindingAdapter.isSelected(view, isSelected)
            com.obbetia.work.mvvm.databinding.ViewBindingAdapter.isSelected(this.tvVerificationDetailMaterialItemVerifyTypeReturn, vMDataVerificationModeInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerificationDetailMaterialItemBrand, vMDataSubbrandName);
            // String.valueOf always yields text, so a missing bean shows "0" in the count view
            // rather than clearing it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerificationDetailMaterialItemCount, java.lang.String.valueOf(vMDataMaterialNum));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerificationDetailMaterialItemModel, vMDataModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerificationDetailMaterialItemSpecification, vMDataSpecification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerificationDetailMaterialItemType, vMDataDeviceTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): verificationDetailMaterialItemVM
        flag 1 (0x2L): null
    flag mapping end*/
}
