package com.obbetia.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.work.R;
import com.obbetia.work.ui.logistics.bean.LogisticsWarehouseBean;

/**
 * Binding for R.layout.item_logistics_warehouse_add. It has one view with an id and one bindable
 * bean, LogisticsWarehouseBean.
 */
public abstract class ItemLogisticsWarehouseAddBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutLogisticsWarehouseAddItem;

  /**
   * Assign this through setLogisticsWareHouseBean and not directly. The field alone triggers no
   * rebind.
   */
  @Bindable
  protected LogisticsWarehouseBean mLogisticsWareHouseBean;

  protected ItemLogisticsWarehouseAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutLogisticsWarehouseAddItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLogisticsWarehouseAddItem = layoutLogisticsWarehouseAddItem;
  }

  /**
   * Accepts null. What a change re-renders is decided by the concrete binding.
   */
  public abstract void setLogisticsWareHouseBean(@Nullable LogisticsWarehouseBean LogisticsWareHouseBean);

  /**
   * Returns null until a bean has been set.
   */
  @Nullable
  public LogisticsWarehouseBean getLogisticsWareHouseBean() {
    return mLogisticsWareHouseBean;
  }

  @NonNull
  public static ItemLogisticsWarehouseAddBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemLogisticsWarehouseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater does not apply the root element's layout params to any
    // parent.
    return ViewDataBinding.<ItemLogisticsWarehouseAddBinding>inflateInternal(inflater, R.layout.item_logistics_warehouse_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogisticsWarehouseAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent. The caller attaches getRoot().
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
  public static ItemLogisticsWarehouseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemLogisticsWarehouseAddBinding>inflateInternal(inflater, R.layout.item_logistics_warehouse_add, null, false, component);
  }

  public static ItemLogisticsWarehouseAddBinding bind(@NonNull View view) {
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
  public static ItemLogisticsWarehouseAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated item_logistics_warehouse_add
    // layout.
    return (ItemLogisticsWarehouseAddBinding)bind(component, view, R.layout.item_logistics_warehouse_add);
  }
}
