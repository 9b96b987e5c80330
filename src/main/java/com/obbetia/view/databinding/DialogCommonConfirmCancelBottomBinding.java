/*
 * Typed access to the dialog_common_confirm_cancel_bottom layout, exposing a cancel TextView, a
 * confirm TextView and a divider View. The inflate overloads create the layout, and the bind
 * overloads wrap an existing view. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated forms, which do the work through ViewDataBinding.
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
 * Abstract; inflate and bind return a concrete subclass.
 */
public abstract class DialogCommonConfirmCancelBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCommonBottomCancel;

  @NonNull
  public final TextView tvCommonBottomConfirm;

  @NonNull
  public final View viewCommonBottomDivide;

  /**
   * The parameter order is cancel, confirm, divider. A subclass must pass its mapped views in this
   * order, whatever their slot numbers are.
   */
  protected DialogCommonConfirmCancelBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCommonBottomCancel, TextView tvCommonBottomConfirm,
      View viewCommonBottomDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommonBottomCancel = tvCommonBottomCancel;
    this.tvCommonBottomConfirm = tvCommonBottomConfirm;
    this.viewCommonBottomDivide = viewCommonBottomDivide;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static DialogCommonConfirmCancelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonConfirmCancelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonConfirmCancelBottomBinding>inflateInternal(inflater, R.layout.dialog_common_confirm_cancel_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonConfirmCancelBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonConfirmCancelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add and size the returned root view.
    return ViewDataBinding.<DialogCommonConfirmCancelBottomBinding>inflateInternal(inflater, R.layout.dialog_common_confirm_cancel_bottom, null, false, component);
  }

  public static DialogCommonConfirmCancelBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonConfirmCancelBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_common_confirm_cancel_bottom.
    return (DialogCommonConfirmCancelBottomBinding)bind(component, view, R.layout.dialog_common_confirm_cancel_bottom);
  }
}
