/*
 * Typed access to the dialog_common_select layout, exposing its RecyclerView list and a bindable
 * title string. The title has a getter here and an abstract setter that subclasses implement. The
 * inflate overloads build the layout, and the bind overloads wrap an existing view. The overloads
 * without a component delegate to the deprecated ones using DataBindingUtil's default component.
 */
package com.obbetia.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.view.R;

public abstract class DialogCommonSelectBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never null.
   */
  @NonNull
  public final RecyclerView listCommonSelectDialog;

  /**
   * The getter returns this field exactly as it is, so it stays null until something assigns it.
   */
  @Bindable
  protected String mCommonSelectDialogTitle;

  protected DialogCommonSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listCommonSelectDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listCommonSelectDialog = listCommonSelectDialog;
  }

  /**
   * Abstract, so the work of applying the title to the views belongs to the subclass.
   */
  public abstract void setCommonSelectDialogTitle(@Nullable String commonSelectDialogTitle);

  @Nullable
  public String getCommonSelectDialogTitle() {
    return mCommonSelectDialogTitle;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the view is not added to it.
   */
  @NonNull
  public static DialogCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonSelectBinding>inflateInternal(inflater, R.layout.dialog_common_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<DialogCommonSelectBinding>inflateInternal(inflater, R.layout.dialog_common_select, null, false, component);
  }

  public static DialogCommonSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_common_select, the layout id the lookup uses.
    return (DialogCommonSelectBinding)bind(component, view, R.layout.dialog_common_select);
  }
}
