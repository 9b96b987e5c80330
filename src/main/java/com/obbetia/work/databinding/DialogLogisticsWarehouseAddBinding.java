/*
 * Defines the abstract binding for the dialog_logistics_warehouse_add layout, which exposes a
 * single RecyclerView. Its static factories inflate the layout or wrap an existing view, and fill
 * in the default component when none is given.
 */
package com.obbetia.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.work.R;

public abstract class DialogLogisticsWarehouseAddBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listLogisticsWarehouseAdd;

  /**
   * No bindable variable is declared, so the only state beyond the base class is this RecyclerView
   * reference, set once here.
   */
  protected DialogLogisticsWarehouseAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listLogisticsWarehouseAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLogisticsWarehouseAdd = listLogisticsWarehouseAdd;
  }

  @NonNull
  public static DialogLogisticsWarehouseAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLogisticsWarehouseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the root view comes back unattached for the
    // caller to place.
    return ViewDataBinding.<DialogLogisticsWarehouseAddBinding>inflateInternal(inflater, R.layout.dialog_logistics_warehouse_add, null, false, component);
  }

  @NonNull
  public static DialogLogisticsWarehouseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLogisticsWarehouseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the returned view.
    return ViewDataBinding.<DialogLogisticsWarehouseAddBinding>inflateInternal(inflater, R.layout.dialog_logistics_warehouse_add, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLogisticsWarehouseAddBinding bind(@NonNull View view) {
    // Delegates with the default component, which the deprecated overload then hands to the base
    // class's bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLogisticsWarehouseAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from dialog_logistics_warehouse_add.
    return (DialogLogisticsWarehouseAddBinding)bind(component, view, R.layout.dialog_logistics_warehouse_add);
  }
}
