/*
 * Typed access to the dialog_common_cancel_bottom layout, exposing its cancel TextView. The
 * inflate overloads create the layout, and the bind overloads wrap a view that already exists. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated forms,
 * which do the work through ViewDataBinding.
 */
package com.obbetia.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.view.R;

/**
 * Abstract; callers get a concrete subclass from inflate or bind and use only the fields and
 * methods here.
 */
public abstract class DialogCommonCancelBottomBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null.
   */
  @NonNull
  public final TextView tvCommonBottomCancel;

  protected DialogCommonCancelBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCommonBottomCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommonBottomCancel = tvCommonBottomCancel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static DialogCommonCancelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonCancelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonCancelBottomBinding>inflateInternal(inflater, R.layout.dialog_common_cancel_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonCancelBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonCancelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout parameters are applied, and the caller must add and size the
    // returned root view.
    return ViewDataBinding.<DialogCommonCancelBottomBinding>inflateInternal(inflater, R.layout.dialog_common_cancel_bottom, null, false, component);
  }

  public static DialogCommonCancelBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonCancelBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed to dialog_common_cancel_bottom, so the view must
    // come from that layout.
    return (DialogCommonCancelBottomBinding)bind(component, view, R.layout.dialog_common_cancel_bottom);
  }
}
