/*
 * Binds a dialog layout without variables. The constructor maps the root and six views (three
 * LinearLayouts and three TextViews keyed by id in sViewsWithIds) into a seven-slot array and
 * passes slots 1 to 6 to the parent. The dirty flag exists only so hasPendingBindings reports the
 * first rebind, and executeBindings just clears it.
 */
package com.obbetia.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbetia.work.R;

/**
 * DialogContactAgentBinding for layout/dialog_contact_agent_0: no variables; the views are found by their ids.
 */
public class DialogContactAgentBindingImpl extends DialogContactAgentBinding {

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layout_contact_agent, 1);
    sViewsWithIds.put(R.id.layout_contact_designer, 2);
    sViewsWithIds.put(R.id.layout_feedback, 3);
    sViewsWithIds.put(R.id.tv_contact_agent, 4);
    sViewsWithIds.put(R.id.tv_contact_designer, 5);
    sViewsWithIds.put(R.id.tv_feedback, 6);
  }

  public DialogContactAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private DialogContactAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and schedules the first pass, which clears it.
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
    // Nothing is stored, so the value passed for any id is ignored; the call still returns true.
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
   * Runs after super returns but before the constructor body, so invalidateAll's 0x1 replaces this
   * all-ones start.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
