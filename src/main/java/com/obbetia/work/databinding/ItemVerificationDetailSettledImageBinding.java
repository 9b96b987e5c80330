/*
 * Holds typed references to the views of the item_verification_detail_settled_image layout, a
 * RecyclerView and a TextView, and holds the view model variable that drives them. The static
 * inflate methods build the view tree from that layout and return the binding. The bind methods
 * wrap a view tree that already exists. Both paths reach the concrete subclass through the data
 * binding library, and callers then set the view model through the abstract setter, which the
 * subclass implements to schedule a rebind.
 */
package com.obbetia.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.work.R;
import com.obbetia.work.ui.material_verification.detail.adapter.settled_image.VerificationDetailSettledImageAdapterViewModel;

public abstract class ItemVerificationDetailSettledImageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVerificationDetailSettledImage;

  @NonNull
  public final TextView tvVerificationDetailSettledImageName;

  /**
   * Assign this only through the subclass setter, so that dirty tracking and change notification
   * run; the getter below reads it back.
   */
  @Bindable
  protected VerificationDetailSettledImageAdapterViewModel mVerificationDetailSettledImageAdapterVM;

  /**
   * The subclass calls this with views it has already looked up; _localFieldCount is the number of
   * observable slots that subclass tracks.
   */
  protected ItemVerificationDetailSettledImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvVerificationDetailSettledImage,
      TextView tvVerificationDetailSettledImageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVerificationDetailSettledImage = rvVerificationDetailSettledImage;
    this.tvVerificationDetailSettledImageName = tvVerificationDetailSettledImageName;
  }

  /**
   * The subclass stores the value, marks the view model dirty and requests a rebind. Null is
   * accepted, and the next pass then writes null to the name text and the list adapter.
   */
  public abstract void setVerificationDetailSettledImageAdapterVM(
      @Nullable VerificationDetailSettledImageAdapterViewModel verificationDetailSettledImageAdapterVM);

  @Nullable
  public VerificationDetailSettledImageAdapterViewModel getVerificationDetailSettledImageAdapterVM(
      ) {
    return mVerificationDetailSettledImageAdapterVM;
  }

  @NonNull
  public static ItemVerificationDetailSettledImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; when attachToRoot is false, root only
    // supplies layout parameters for the new item view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerificationDetailSettledImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVerificationDetailSettledImageBinding>inflateInternal(inflater, R.layout.item_verification_detail_settled_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerificationDetailSettledImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerificationDetailSettledImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is created without parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ItemVerificationDetailSettledImageBinding>inflateInternal(inflater, R.layout.item_verification_detail_settled_image, null, false, component);
  }

  public static ItemVerificationDetailSettledImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerificationDetailSettledImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast depends on the library returning the
    // binding class mapped to that layout id.
    return (ItemVerificationDetailSettledImageBinding)bind(component, view, R.layout.item_verification_detail_settled_image);
  }
}
