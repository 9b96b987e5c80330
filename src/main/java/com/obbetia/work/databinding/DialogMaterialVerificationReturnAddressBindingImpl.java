/*
 * Concrete binding for the return-address dialog. It copies two strings from the bound bean into
 * the address and addressee text views whenever the dirty mask says they are out of date. The
 * constructor maps the tree into a six-slot array, hands the slots to the parent's fields, and
 * calls invalidateAll so that the first pass fills the text. Setters and invalidateAll set bits
 * under the instance lock and request a rebind. executeBindings takes and clears the bits under
 * that lock, reads both getters when the bean is non-null, and writes the text.
 */
package com.obbetia.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbetia.work.R;

public class DialogMaterialVerificationReturnAddressBindingImpl extends DialogMaterialVerificationReturnAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id: the close icon goes to slot 3, the title to slot 4 and the copy
        // text to slot 5; slot 0 is the root, and slots 1 and 2 hold the two bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_verification_return_adress_close, 3);
        sViewsWithIds.put(R.id.tv_verification_logistics_dialog_title, 4);
        sViewsWithIds.put(R.id.tv_verification_logistics_dialog_copy, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogMaterialVerificationReturnAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sets the size of the array that mapBindings fills, with one slot for each
        // indexed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogMaterialVerificationReturnAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the address view and slot 2 the addressee view, which matches the two
        // views whose tags are cleared below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 and 2 are not in sViewsWithIds, so they were found by their tags; those tags are
        // cleared once mapping is done.
        this.tvVerificationLogisticsDialogAddress.setTag(null);
        this.tvVerificationLogisticsDialogAddressee.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in; executeBindings tests 0x3, so either bit
                // leads to the text being refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no child bindings, so a set dirty bit is the only pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the only id accepted here; any other id returns false and changes nothing, and a
        // non-null object of the wrong type throws at the cast.
        if (21 == variableId) {
            setVerificationReturnAddressEntity((com.obbetia.work.ui.material_verification.bean.VerificationReturnAddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVerificationReturnAddressEntity(@Nullable com.obbetia.work.ui.material_verification.bean.VerificationReturnAddressBean VerificationReturnAddressEntity) {
        // The field is written before the bit is set, so the requested pass sees the new bean; for
        // example, a mask of 0x2 becomes 0x3.
        this.mVerificationReturnAddressEntity = VerificationReturnAddressEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and changes made inside the bean do
        // not trigger a refresh until the setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means that a setter called during the
            // pass sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both strings start as null, so a null bean leads to null being passed to each text view.
        java.lang.String verificationReturnAddressEntityContectString = null;
        java.lang.String verificationReturnAddressEntityAddressString = null;
        com.obbetia.work.ui.material_verification.bean.VerificationReturnAddressBean mVerificationReturnAddressEntity = this.mVerificationReturnAddressEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                if (mVerificationReturnAddressEntity != null) {
                    // read verificationReturnAddressEntity.contectString
                    verificationReturnAddressEntityContectString = mVerificationReturnAddressEntity.getContectString();
                    // read verificationReturnAddressEntity.addressString
                    verificationReturnAddressEntityAddressString = mVerificationReturnAddressEntity.getAddressString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The address view takes getAddressString, and the addressee view takes
            // getContectString.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerificationLogisticsDialogAddress, verificationReturnAddressEntityAddressString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerificationLogisticsDialogAddressee, verificationReturnAddressEntityContectString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): verificationReturnAddressEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
