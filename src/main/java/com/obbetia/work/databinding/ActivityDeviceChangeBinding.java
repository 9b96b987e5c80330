/*
 * Declares the data-binding contract for the activity_device_change layout. It exposes six views,
 * including a RecyclerView and an empty-state text view, and a bindable DeviceChangeViewModel
 * slot. Static factories inflate the layout or bind an existing view. The short forms pass
 * DataBindingUtil's default component to deprecated overloads that call
 * ViewDataBinding.inflateInternal or bind with this layout id. Storing a model and scheduling the
 * rebind are left to the subclass through the abstract setter.
 */
package com.obbetia.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.ui.operation.viewmodel.DeviceChangeViewModel;

public abstract class ActivityDeviceChangeBinding extends ViewDataBinding {
  /**
   * Holds the view model that binding expressions read. It is null until setMViewModel runs.
   */
  @Bindable
  protected DeviceChangeViewModel mMViewModel;

  public final CommonTitleLayout llTitleBar;

  public final LinearLayout llTopTab;

  public final RecyclerView recyclerView;

  public final TextView tvCbSku;

  public final TextView tvEmpty;

  public final TextView tvSsSku;

  /**
   * Each view reference is resolved by the subclass and assigned exactly once.
   */
  protected ActivityDeviceChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayout llTitleBar, LinearLayout llTopTab, RecyclerView recyclerView,
      TextView tvCbSku, TextView tvEmpty, TextView tvSsSku) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitleBar = llTitleBar;
    this.llTopTab = llTopTab;
    this.recyclerView = recyclerView;
    this.tvCbSku = tvCbSku;
    this.tvEmpty = tvEmpty;
    this.tvSsSku = tvSsSku;
  }

  /**
   * Implementations record the model and request a rebind rather than updating views directly.
   */
  public abstract void setMViewModel(DeviceChangeViewModel mViewModel);

  public DeviceChangeViewModel getMViewModel() {
    return mMViewModel;
  }

  public static ActivityDeviceChangeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceChangeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityDeviceChangeBinding>inflateInternal(inflater, R.layout.activity_device_change, root, attachToRoot, component);
  }

  public static ActivityDeviceChangeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceChangeBinding inflate(LayoutInflater inflater, Object component) {
    // Uses a null parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityDeviceChangeBinding>inflateInternal(inflater, R.layout.activity_device_change, null, false, component);
  }

  public static ActivityDeviceChangeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceChangeBinding bind(View view, Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
    return (ActivityDeviceChangeBinding)bind(component, view, R.layout.activity_device_change);
  }
}
