/*
 * Concrete binding for the activity_material_verification layout, built from a root view. A static
 * table maps four view ids to slots in a bindings array, and mapBindings fills that array with
 * slot 0 holding the root LinearLayout. The private constructor casts each slot to its field type.
 * The layout declares no variables, so the only state is a dirty-flag word. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, with no views updated in between.
 */
package com.obbetia.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbetia.work.R;

public class ActivityMaterialVerificationBindingImpl extends ActivityMaterialVerificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the array indices cast in the private constructor. If an entry
        // changes here without the matching cast, the wrong view gets assigned or a
        // ClassCastException is thrown.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_material_verification_title, 1);
        sViewsWithIds.put(R.id.layout_material_verification_tab_container, 2);
        sViewsWithIds.put(R.id.layout_material_verification_tab, 3);
        sViewsWithIds.put(R.id.vp_material_verification, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMaterialVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The total of 5 covers the root in slot 0 plus the four id-mapped views. sIncludes is
        // null because the layout includes no sub-layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMaterialVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.androidkun.xtablayout.XTabLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.obbetia.view.title.CommonTitleLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root LinearLayout. setRootTag then records this binding on
        // the root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps the write consistent with readers such as hasPendingBindings that
                // may run on another thread.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false. No view values are set here
        // because the layout has no expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
