/*
 * Wraps the upload dialog layout as two typed TextView fields, with no bindable variable, so
 * callers configure both views directly. Inflate and bind both pass this layout's id to the base
 * class, which picks the concrete subclass. That subclass supplies the two views in the
 * constructor order shown.
 */
package com.obbetia.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.work.R;

public abstract class DialogUploadBrokenComponentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContactAgent;

  @NonNull
  public final TextView tvUploadBroken;

  /**
   * Both parameters are TextViews, so swapping them still compiles but ties each field to the
   * other view.
   */
  protected DialogUploadBrokenComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContactAgent, TextView tvUploadBroken) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContactAgent = tvContactAgent;
    this.tvUploadBroken = tvUploadBroken;
  }

  @NonNull
  public static DialogUploadBrokenComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true, the inflated tree is added
    // under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadBrokenComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUploadBrokenComponentBinding>inflateInternal(inflater, R.layout.dialog_upload_broken_component, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUploadBrokenComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout root's layout_ attributes stay
    // unapplied until the caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadBrokenComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUploadBrokenComponentBinding>inflateInternal(inflater, R.layout.dialog_upload_broken_component, null, false, component);
  }

  /**
   * Expects the root view of this layout, since the base lookup's result is cast to this type.
   */
  public static DialogUploadBrokenComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUploadBrokenComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogUploadBrokenComponentBinding)bind(component, view, R.layout.dialog_upload_broken_component);
  }
}
