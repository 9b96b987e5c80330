/*
 * Holds one bindable image URL string for the item_verification_detail_image layout, which exposes
 * no view fields. The inflate overloads go through ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads wrap an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass setter stores the URL and schedules the
 * image load.
 */
package com.obbetia.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.work.R;

public abstract class ItemVerificationDetailImageBinding extends ViewDataBinding {
  /**
   * May be null; on binding the stored value is handed unchanged to the image loading adapter.
   */
  @Bindable
  protected String mVerificationDetailImageItemUrl;

  /**
   * There are no public views to receive, so only the base binding state is passed on.
   */
  protected ItemVerificationDetailImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the URL and request a rebind so that the image is reloaded.
   */
  public abstract void setVerificationDetailImageItemUrl(
      @Nullable String VerificationDetailImageItemUrl);

  @Nullable
  public String getVerificationDetailImageItemUrl() {
    return mVerificationDetailImageItemUrl;
  }

  @NonNull
  public static ItemVerificationDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerificationDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVerificationDetailImageBinding>inflateInternal(inflater, R.layout.item_verification_detail_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerificationDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerificationDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attachment returns a detached view.
    return ViewDataBinding.<ItemVerificationDetailImageBinding>inflateInternal(inflater, R.layout.item_verification_detail_image, null, false, component);
  }

  public static ItemVerificationDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerificationDetailImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from item_verification_detail_image.
    return (ItemVerificationDetailImageBinding)bind(component, view, R.layout.item_verification_detail_image);
  }
}
