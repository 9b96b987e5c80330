/*
 * Gives typed access to the work process item views without binding any data. The constructor maps
 * the root and five views by id into six slots, passes the RecyclerView and the four text views to
 * the base class, and stores this binding on the root view. The dirty flag only records the first
 * pass, which executeBindings clears with no view updates.
 */
package com.obbetia.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obbetia.work.R;

/**
 * Binding of layout_custome_work_process_item: no variables, the root (slot 0, by its layout tag)
 * and five views found by id.
 */
public class LayoutCustomeWorkProcessItemBindingImpl extends LayoutCustomeWorkProcessItemBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots. The base class parameters take slots 1 to 5 in
        // this same order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_pics, 1);
        sViewsWithIds.put(R.id.tv_refers, 2);
        sViewsWithIds.put(R.id.tv_sub_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_view_refer, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutCustomeWorkProcessItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutCustomeWorkProcessItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 at once, because the field initializer has
        // already run by the time the constructor body starts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Every id gets true, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
