/*
 * Implements the verification confirm binding. It locates the layout's views once and records
 * which inputs changed in a bit mask. On each rebind it pushes the view model's materialAdapter
 * into the RecyclerView; setting the view model marks flag 0, invalidateAll marks flag 1, and
 * executeBindings consumes both under a lock.
 */
package com.obbetia.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.mvvm.databinding.RecyclerViewBindingAdapter;
import com.obbetia.work.ui.material_verification.confirm.VerificationConfirmViewModel;
import com.obbetia.work.ui.material_verification.confirm.adapter.VerificationConfirmAdapter;

public class ActivityVerificationConfirmBindingImpl extends ActivityVerificationConfirmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only views without a binding expression are looked up by id here; slot 0 (the root) and slot
    // 1 (the RecyclerView) are found through their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_verification_confirm_title, 2);
    sViewsWithIds.put(R.id.iv_verification_confirm_button, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityVerificationConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityVerificationConfirmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (CommonTitleLayout) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvVerificationConfirm.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to run even if no view model is ever set; in that case a
    // null adapter is passed to the RecyclerView.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending flag 0 is dropped, but executeBindings still
        // rereads the view model because it tests both bits.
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
    // 13 is the binding id of verificationConfirmVM
    if (13 == variableId) {
      setVerificationConfirmVM((VerificationConfirmViewModel) variable);
    }
    else {
      // Returning false tells the caller that this layout declares no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVerificationConfirmVM(
      @Nullable VerificationConfirmViewModel VerificationConfirmVM) {
    this.mVerificationConfirmVM = VerificationConfirmVM;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no observable fields are registered, so there is never a field
    // change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock lets a setter that runs during binding mark a
      // fresh change for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VerificationConfirmAdapter verificationConfirmVMMaterialAdapter = null;
    VerificationConfirmViewModel verificationConfirmVM = mVerificationConfirmVM;

    // 0x3L covers both flags, a new view model or a full invalidation; a null view model leaves
    // the adapter null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (verificationConfirmVM != null) {
                    // read verificationConfirmVM.materialAdapter
                    verificationConfirmVMMaterialAdapter = verificationConfirmVM.materialAdapter;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        RecyclerViewBindingAdapter.setAdapter(this.rvVerificationConfirm, verificationConfirmVMMaterialAdapter);
    }
  }
  /**
   * Starts with every bit set, but the constructor's call to invalidateAll replaces this with 0x2L
   * before any binding runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): verificationConfirmVM
        flag 1 (0x2L): null
      flag mapping end*/
}
