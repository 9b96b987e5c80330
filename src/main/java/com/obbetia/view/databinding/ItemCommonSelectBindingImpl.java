/*
 * Fills the item_common_select row: maps its views, keeps the commonSelectBean variable and writes
 * the bean's name into the row's TextView. As in the dialog binding, the setter raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under the lock
 * before it writes. The selected mark gets no value here.
 */
package com.obbetia.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obbetia.view.BR;
import com.obbetia.view.R;
import com.obbetia.view.selectdialog.CommonSelectBean;

public class ItemCommonSelectBindingImpl extends ItemCommonSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root row and slot 1 the text (tag binding_1); the mark is found by id.
        sViewsWithIds.put(R.id.iv_common_select_dialog_selected, 2);
    }

    public ItemCommonSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCommonSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: bindings[2] is the mark found by id, bindings[0]
        // the root row and bindings[1] the text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Only the row and the text carried binding tags; the mark was found by id, so it has no
        // tag to clear.
        this.layoutCommonSelectItem.setTag(null);
        this.tvCommonSelectDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the bean bit and 0x2 the all bit.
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
        // Returns false for other ids, such as BR.commonSelectDialogTitle.
        if (BR.commonSelectBean == variableId) {
            setCommonSelectBean((CommonSelectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonSelectBean(@Nullable CommonSelectBean CommonSelectBean) {
        this.mCommonSelectBean = CommonSelectBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commonSelectBean);
        // Ends in a rebind request rather than an immediate write. The text changes on the next
        // bind pass or on executePendingBindings, which BaseAdapter calls after onBind.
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
            mDirtyFlags = 0;
        }
        CommonSelectBean commonSelectBean = mCommonSelectBean;
        java.lang.String commonSelectBeanName = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the name null, so the text is set from null and the row shows
                // no name.
                if (commonSelectBean != null) {
                    // read commonSelectBean.name
                    commonSelectBeanName = commonSelectBean.getName();
                }
            // api target 1
            TextViewBindingAdapter.setText(this.tvCommonSelectDialog, commonSelectBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
