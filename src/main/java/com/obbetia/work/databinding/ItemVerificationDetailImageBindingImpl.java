/*
 * Loads the stored URL into the row's image view. The root LinearLayout at index 0 and the
 * ImageView at index 1 are kept as private fields. setVerificationDetailImageItemUrl (variable id
 * 14) ORs bit 0x1 into mDirtyFlags, and invalidateAll sets bit 0x2. executeBindings clears the
 * flags under the lock and, when either bit is set, calls
 * ImageViewBindingAdapter.loadNetCornerImage with the URL.
 */
package com.obbetia.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVerificationDetailImageBindingImpl extends ItemVerificationDetailImageBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout layoutRoot;
  @NonNull
  private final android.widget.ImageView imageView;

  public ItemVerificationDetailImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: the root and the image view, both taken from the bound views because sViewsWithIds
    // is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemVerificationDetailImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.layoutRoot = (android.widget.LinearLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.imageView = (android.widget.ImageView) bindings[1];
    this.imageView.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the adapter runs once even before a URL is set, with null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 14 identifies the URL variable; any non-String value fails at the cast.
    if (14 == variableId) {
      setVerificationDetailImageItemUrl((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVerificationDetailImageItemUrl(@Nullable java.lang.String VerificationDetailImageItemUrl) {
    this.mVerificationDetailImageItemUrl = VerificationDetailImageItemUrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are snapshotted and reset atomically, so a URL set during the load request
      // schedules another pass.
      mDirtyFlags = 0;
    }
    java.lang.String verificationDetailImageItemUrl = mVerificationDetailImageItemUrl;

    // A null URL is still passed to loadNetCornerImage; what the view then shows depends on that
    // adapter.
    if ((dirtyFlags & 0x3L) != 0) {

        com.obbetia.work.mvvm.databinding.ImageViewBindingAdapter.loadNetCornerImage(this.imageView, verificationDetailImageItemUrl);
    }
  }
  /**
   * Every bit is set at first; the constructor replaces the value with 0x2 through invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): verificationDetailImageItemUrl
      flag 1 (0x2L): null
    flag mapping end*/
}
