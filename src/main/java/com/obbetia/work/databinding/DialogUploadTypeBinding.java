package com.obbetia.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.work.R;

/**
 * Binding for R.layout.dialog_upload_type. It declares no bindable variables, so the RecyclerView
 * and the title TextView are usable as soon as the binding exists and nothing has to be set first.
 */
public abstract class DialogUploadTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  protected DialogUploadTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUploadTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compilation errors.
   * @param inflater The LayoutInflater used to inflate the binding layout. Cannot be null
   * @param root The root view to attach the inflated binding layout as a child, or null to not
   * attach
   * @param attachToRoot True to attach the inflated binding layout to the root view, otherwise
   * false.
   * @param component The DataBindingComponent or null.
   * @return The inflated binding layout.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogUploadTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater does not apply the root element's layout params to any
    // parent, and attachToRoot is ignored.
    return ViewDataBinding.<DialogUploadTypeBinding>inflateInternal(inflater, R.layout.dialog_upload_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUploadTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is never attached to a parent here. The caller adds binding.getRoot() to a parent
    // where one is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compilation errors.
   * @param inflater The LayoutInflater used to inflate the binding layout. Cannot be null
   * @param component The DataBindingComponent or null.
   * @return The inflated binding layout.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogUploadTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogUploadTypeBinding>inflateInternal(inflater, R.layout.dialog_upload_type, null, false, component);
  }

  public static DialogUploadTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compilation errors.
   * @param view The view elements are children of. Cannot be null.
   * @param component The DataBindingComponent or null.
   * @return The inflated binding layout.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogUploadTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated dialog_upload_type layout.
    return (DialogUploadTypeBinding)bind(component, view, R.layout.dialog_upload_type);
  }
}
