/*
 * Gives typed access to five views of the layout_custome_work_process_item layout: a title, a
 * subtitle, a picture list and two further text views. It declares no bindable variable, so
 * callers fill the views directly. They get the binding from an inflate method, or from bind when
 * the view tree already exists.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.work.R;

public abstract class LayoutCustomeWorkProcessItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final TextView tvRefers;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewRefer;

  /**
   * The subclass passes in views it has looked up from the inflated tree; the fields are final and
   * are set once here.
   */
  protected LayoutCustomeWorkProcessItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPics, TextView tvRefers, TextView tvSubTitle,
      TextView tvTitle, TextView tvViewRefer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPics = rvPics;
    this.tvRefers = tvRefers;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvViewRefer = tvViewRefer;
  }

  @NonNull
  public static LayoutCustomeWorkProcessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root gives layout parameters, and the new tree
    // is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomeWorkProcessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomeWorkProcessItemBinding>inflateInternal(inflater, R.layout.layout_custome_work_process_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomeWorkProcessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomeWorkProcessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<LayoutCustomeWorkProcessItemBinding>inflateInternal(inflater, R.layout.layout_custome_work_process_item, null, false, component);
  }

  public static LayoutCustomeWorkProcessItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomeWorkProcessItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (LayoutCustomeWorkProcessItemBinding)bind(component, view, R.layout.layout_custome_work_process_item);
  }
}
