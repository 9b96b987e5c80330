/*
 * Binds a dialog layout with a CardView root and nine views keyed by id: an EditText, an
 * ImageView, two LinearLayouts and five TextViews. It has no variables or observables. The
 * constructor hands the mapped views to the parent and requests one pass, and executeBindings only
 * clears the dirty flag, so hasPendingBindings turns false after that first pass.
 */
package com.obbetia.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obbetia.work.R;

/**
 * Binding of dialog_material_verification_logistics_input (the logistics input form): its views are found by id; it binds no variables.
 */
public class DialogMaterialVerificationLogisticsInputBindingImpl extends DialogMaterialVerificationLogisticsInputBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.et_verification_logistics_input_dialog_code, 1);
    sViewsWithIds.put(R.id.iv_verification_logistics_input_dialog_close, 2);
    sViewsWithIds.put(R.id.layout_verification_logistics_input_dialog_code, 3);
    sViewsWithIds.put(R.id.layout_verification_logistics_input_dialog_company, 4);
    sViewsWithIds.put(R.id.tv_verification_logistics_input_dialog_code_title, 5);
    sViewsWithIds.put(R.id.tv_verification_logistics_input_dialog_commit, 6);
    sViewsWithIds.put(R.id.tv_verification_logistics_input_dialog_company, 7);
    sViewsWithIds.put(R.id.tv_verification_logistics_input_dialog_company_title, 8);
    sViewsWithIds.put(R.id.tv_verification_logistics_input_dialog_title, 9);
  }

  private long mDirtyFlags = -1L;

  public DialogMaterialVerificationLogisticsInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: 0 is the root, and 1 to 9 are the ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private DialogMaterialVerificationLogisticsInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in ascending order, which here matches the parent's parameter order; the 0
    // means no observable fields.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
    // Registers this binding on the root so it can be found from the view.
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
    // Returning false tells the caller the id is not a variable of this layout.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so the pass only resets the flag set by invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
