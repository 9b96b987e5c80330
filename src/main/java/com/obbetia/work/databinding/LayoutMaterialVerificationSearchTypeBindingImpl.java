/*
 * Binds no data to the search type sheet. Its close icon, RecyclerView and title are found by id
 * into slots 1 to 3 of a four-slot array and passed to the base class, and the LinearLayout root
 * takes slot 0. invalidateAll sets the single dirty bit and executeBindings clears it.
 */
package com.obbetia.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obbetia.work.R;

/**
 * Binding of layout_material_verification_search_type (the search type sheet): its views are found by id; it binds no variables.
 */
public class LayoutMaterialVerificationSearchTypeBindingImpl extends LayoutMaterialVerificationSearchTypeBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_material_verification_search_type_close, 1);
    sViewsWithIds.put(R.id.rv_material_verification_search_type, 2);
    sViewsWithIds.put(R.id.tv_material_verification_search_type_title, 3);
  }

  /**
   * -1 sets every bit, but the constructor's invalidateAll replaces it with 0x1 before the
   * constructor returns.
   */
  private long mDirtyFlags = -1L;

  public LayoutMaterialVerificationSearchTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private LayoutMaterialVerificationSearchTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is cast to LinearLayout, so any other root type fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base class was told to track no observable fields (the 0 passed to it), so there is no
    // field change to handle here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
