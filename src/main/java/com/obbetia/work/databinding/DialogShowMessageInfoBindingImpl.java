/*
 * Binds a dialog layout with no variables: four TextViews keyed by id go into slots 1 to 4 and on
 * to the parent, and the root in slot 0 is untagged. invalidateAll and executeBindings only set
 * and clear a single dirty bit.
 */
package com.obbetia.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbetia.work.R;

/**
 * DialogShowMessageInfoBinding for layout/dialog_show_message_info_0: no variables; the views are found by their ids.
 */
public class DialogShowMessageInfoBindingImpl extends DialogShowMessageInfoBinding {

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_content, 1);
    sViewsWithIds.put(R.id.tv_desc_time, 2);
    sViewsWithIds.put(R.id.tv_desc_type, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
  }

  public DialogShowMessageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogShowMessageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without keeping the value, as no view reads one.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The initializer runs right after the parent constructor returns, ahead of invalidateAll, so
   * the first pass starts from 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
