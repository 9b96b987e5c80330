/*
 * Concrete binding for the logistics dialog that records changed values in a bit mask and applies
 * the list adapter to the RecyclerView when a pass runs. The constructor maps the view tree into a
 * four-slot array, hands the slots to the parent's fields, and calls invalidateAll so that the
 * first pass applies the adapter. Setters and invalidateAll set bits under the instance lock and
 * request a rebind. executeBindings takes and clears the bits under that same lock, then acts on
 * them outside it.
 */
package com.obbetia.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbetia.work.R;

public class DialogMaterialVerificationLogisticsBindingImpl extends DialogMaterialVerificationLogisticsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by tag: the close icon fills slot 2 and the title fills
        // slot 3, while slot 0 holds the root and slot 1 the list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_verification_logistics_dialog_close, 2);
        sViewsWithIds.put(R.id.tv_verification_logistics_dialog_title, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogMaterialVerificationLogisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sets the size of the array that mapBindings fills, with one slot for each
        // indexed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogMaterialVerificationLogisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is not in sViewsWithIds, so mapBindings finds it through its tag; once mapping is
        // done, the tags on it and on the root are cleared.
        this.rvVerificationLogisticsDialogInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 becomes 0x2; because executeBindings
                // tests 0x3, the adapter is still applied either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no child bindings, so a set dirty bit is the only kind of pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the only id accepted here; any other id returns false and changes nothing, and a
        // non-null object of the wrong type throws at the cast.
        if (20 == variableId) {
            setVerificationLogisticsDialogAdapter((com.obbetia.work.ui.material_verification.detail.adapter.logitics.VerificationDetailLogisticsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVerificationLogisticsDialogAdapter(@Nullable com.obbetia.work.ui.material_verification.detail.adapter.logitics.VerificationDetailLogisticsAdapter VerificationLogisticsDialogAdapter) {
        // The field is written before the bit is set, so a pass started by this request reads the
        // new value; for example, a mask of 0x2 becomes 0x3.
        this.mVerificationLogisticsDialogAdapter = VerificationLogisticsDialogAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change notification can mark
        // the bindings dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means that a setter called during this
            // pass sets a new bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obbetia.work.ui.material_verification.detail.adapter.logitics.VerificationDetailLogisticsAdapter mVerificationLogisticsDialogAdapter = this.mVerificationLogisticsDialogAdapter;
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter is passed through unchanged, including when it is null.
            com.obbetia.work.mvvm.databinding.RecyclerViewBindingAdapter.setAdapter(this.rvVerificationLogisticsDialogInfo, mVerificationLogisticsDialogAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): verificationLogisticsDialogAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
