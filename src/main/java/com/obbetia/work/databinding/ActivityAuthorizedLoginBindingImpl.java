/*
 * Binds a layout that has no variables, so the class only locates its four views and keeps the
 * dirty-flag bookkeeping the data binding runtime expects. The public constructor maps the view
 * tree into a five-slot array, with slot 0 the root and slots 1 to 4 the views keyed by id in
 * sViewsWithIds, and hands those views to the parent. executeBindings only clears the flag.
 */
package com.obbetia.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbetia.work.R;

/**
 * ActivityAuthorizedLoginBinding for layout/activity_authorized_login_0: no variables; the views are found by their ids.
 */
public class ActivityAuthorizedLoginBindingImpl extends ActivityAuthorizedLoginBinding {

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_authorized, 2);
    sViewsWithIds.put(R.id.tv_rejected, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
  }

  public ActivityAuthorizedLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityAuthorizedLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.obbetia.round.GRoundTextView) bindings[2]
        , (com.obbetia.round.GRoundTextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
    // Registers this binding on the root so the runtime can find it from the view.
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
   * The initializer runs after the super constructor returns and before invalidateAll, so the 0x1
   * that invalidateAll writes is what the first rebind sees.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
