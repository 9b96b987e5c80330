/*
 * Typed access to the dialog_common_confirm_bottom layout, exposing its confirm TextView. The
 * inflate overloads build the layout, and the bind overloads wrap a view that is already inflated.
 * The shorter overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * ones, which call into ViewDataBinding.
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
 * Abstract; inflate and bind return a concrete subclass, and callers work only through this type.
 */
public abstract class DialogCommonConfirmBottomBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never null.
   */
  @NonNull
  public final TextView tvCommonBottomConfirm;

  protected DialogCommonConfirmBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCommonBottomConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommonBottomConfirm = tvCommonBottomConfirm;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and nothing is added to it.
   */
  @NonNull
  public static DialogCommonConfirmBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonConfirmBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonConfirmBottomBinding>inflateInternal(inflater, R.layout.dialog_common_confirm_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonConfirmBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonConfirmBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no layout parameters are applied, so the caller must attach and size the
    // root view.
    return ViewDataBinding.<DialogCommonConfirmBottomBinding>inflateInternal(inflater, R.layout.dialog_common_confirm_bottom, null, false, component);
  }

  public static DialogCommonConfirmBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonConfirmBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses dialog_common_confirm_bottom, so the view passed in must come from that
    // layout for the cast to hold.
    return (DialogCommonConfirmBottomBinding)bind(component, view, R.layout.dialog_common_confirm_bottom);
  }
}
