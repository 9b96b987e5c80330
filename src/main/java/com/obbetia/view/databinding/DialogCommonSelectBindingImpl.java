/*
 * Connects the views of the common select dialog layout to typed fields and keeps its title
 * TextView showing the commonSelectDialogTitle variable. The constructor maps the tree into three
 * slots, hands the list to the parent class and marks everything dirty. The title setter sets a
 * bit in mDirtyFlags and asks for a rebind; executeBindings later takes and clears the flags under
 * the lock and writes the title. Only the title has a binding expression.
 */
package com.obbetia.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obbetia.view.BR;
import com.obbetia.view.R;

public class DialogCommonSelectBindingImpl extends DialogCommonSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root LinearLayout and slot 1 the title TextView (tag binding_1); the list
        // is found by its id.
        sViewsWithIds.put(R.id.list_common_select_dialog, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogCommonSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root: slots 0 and 1 by binding tag, slot 2
        // by the id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogCommonSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag once the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the title variable, bit 0x2 stands for everything.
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
        // Unknown ids, such as BR.commonSelectBean, return false, so the caller can tell the
        // variable is not in this layout.
        if (BR.commonSelectDialogTitle == variableId) {
            setCommonSelectDialogTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonSelectDialogTitle(@Nullable java.lang.String CommonSelectDialogTitle) {
        this.mCommonSelectDialogTitle = CommonSelectDialogTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commonSelectDialogTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a setter that runs after this point
            // raises its bit again and gets another pass.
            mDirtyFlags = 0;
        }
        java.lang.String commonSelectDialogTitle = mCommonSelectDialogTitle;
        // The mask takes both bits, so 0x2 after invalidateAll and 0x1 after the setter each
        // rewrite the title.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView1, commonSelectDialogTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
