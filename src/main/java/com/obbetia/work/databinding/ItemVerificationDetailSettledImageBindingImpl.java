/*
 * Connects one settled-image item's view model to its views: the name text, the image list adapter
 * and the visibility of a separate view driven by hideDivider. Setting the view model, or a change
 * in its hideDivider LiveData, sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * later takes those bits and writes only the views whose inputs changed. The flags are read and
 * written under the instance lock, because changes may arrive while a pass is pending.
 */
package com.obbetia.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemVerificationDetailSettledImageBindingImpl extends ItemVerificationDetailSettledImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The root ConstraintLayout and the view whose visibility follows hideDivider have no fields in
   * the abstract class, so they are kept here from the mapped bindings array.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.view.View mboundView1;

  /* flag mapping
      flag 0 (0x1L): vm.hideDivider
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public ItemVerificationDetailSettledImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps the four views of the layout into an array by index: 0 is the root, 1 is the
    // hideDivider view, 2 is the name text and 3 is the image list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemVerificationDetailSettledImageBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Reserves one local field slot, slot 0, which observes the hideDivider LiveData.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tags removes the markers used to find the views while mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    this.rvVerificationDetailSettledImage.setTag(null);
    this.tvVerificationDetailSettledImageName.setTag(null);
    setRootTag(root);
    // Forces the first pass to bind every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only this method sets bit 0x4, and that bit passes both masks in executeBindings, so
        // every view is rewritten.
        mDirtyFlags = 0x4L;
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
    // Only the variable id that the setter also notifies is accepted; any other id returns false
    // and leaves the binding unchanged.
    if (18 == variableId) {
      setVerificationDetailSettledImageAdapterVM((com.obbetia.work.ui.material_verification.detail.adapter.settled_image.VerificationDetailSettledImageAdapterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVerificationDetailSettledImageAdapterVM(@Nullable com.obbetia.work.ui.material_verification.detail.adapter.settled_image.VerificationDetailSettledImageAdapterViewModel VerificationDetailSettledImageAdapterVM) {
    this.mVerificationDetailSettledImageAdapterVM = VerificationDetailSettledImageAdapterVM;
    synchronized(this) {
      // Bit 0x2 refreshes the name and the adapter. It also re-reads hideDivider, because the new
      // view model may hold a different LiveData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVerificationDetailSettledImageAdapterVMHideDivider((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVerificationDetailSettledImageAdapterVMHideDivider(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VerificationDetailSettledImageAdapterVMHideDivider, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class that the change affects this binding, so it schedules
      // a rebind; other field ids are ignored.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a snapshot and clearing it under the lock means that flags set while this pass runs
      // start a new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmDataName = null;
    com.obbetia.work.ui.material_verification.detail.adapter.settled_image.VerificationDetailSettledImageAdapterViewModel vm = mVerificationDetailSettledImageAdapterVM;
    boolean vmHideDividerGetValueViewGon = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHideDivider = null;
    com.obbetia.work.ui.material_verification.bean.MaterialVerificationSettledPicsBean vmData = null;
    com.obbetia.work.ui.material_verification.detail.adapter.image.VerificationDetailImageAdapter vmImageAdapter = null;
    java.lang.Boolean vmHideDividerGetValue = null;

    // Any bit reaches this block. For example, a hideDivider change alone gives 0x1, which passes
    // 0x7 but fails 0x6. Only the divider visibility is then recomputed, and the text and adapter
    // are left as they are.
    if ((dirtyFlags & 0x7L) != 0) {

      if ((dirtyFlags & 0x6L) != 0) {

          if (vm != null) {
            // read vm.mData
            vmData = vm.mData;
            // read vm.imageAdapter
            vmImageAdapter = vm.imageAdapter;
          }

          if (vmData != null) {
            // read vm.mData.name
            vmDataName = vmData.getName();
          }
      }

          if (vm != null) {
            // read vm.hideDivider
            vmHideDivider = vm.hideDivider;
          }
          // Re-registers slot 0 on every pass so that observation follows the current LiveData; a
          // null value drops the old observer.
          updateLiveDataRegistration(0, vmHideDivider);

          if (vmHideDivider != null) {
            // read vm.hideDivider.getValue()
            vmHideDividerGetValue = vmHideDivider.getValue();
          }

          // read ViewDataBinding.safeUnbox(vm.hideDivider.getValue())
          vmHideDividerGetValueViewGon = ViewDataBinding.safeUnbox(vmHideDividerGetValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // A null view model, LiveData or value unboxes to false, so isGone receives false in each of
      // those cases.
      com.obbetia.work.mvvm.databinding.ViewBindingAdapter.isGone(this.mboundView1, vmHideDividerGetValueViewGon);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // With a null view model, both the adapter and the name text receive null.
      com.obbetia.work.mvvm.databinding.RecyclerViewBindingAdapter.setAdapter(this.rvVerificationDetailSettledImage, vmImageAdapter);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerificationDetailSettledImageName, vmDataName);
    }
  }
}
