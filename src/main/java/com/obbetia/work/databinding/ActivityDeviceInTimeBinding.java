/*
 * Declares the data-binding contract for the activity_device_in_time layout. It exposes nine
 * views, among them a RecyclerView, an alert image, a commit row and an empty-state text, and
 * holds a bindable DeviceInTimeViewModel slot. The static factories either inflate this layout or
 * bind a view already built from it. The short forms pass DataBindingUtil's default component to
 * deprecated overloads that call ViewDataBinding.inflateInternal or bind with this layout id. The
 * setter is abstract, so a subclass decides how replacing the model triggers a rebind.
 */
package com.obbetia.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.ui.operation.viewmodel.DeviceInTimeViewModel;

public abstract class ActivityDeviceInTimeBinding extends ViewDataBinding {
  /**
   * Holds the model read by binding expressions. It is null until setMViewModel is called, and
   * getMViewModel returns it unchanged.
   */
  @Bindable
  protected DeviceInTimeViewModel mMViewModel;

  public final ImageView ivAlert;

  public final LinearLayout llCommit;

  public final CommonTitleLayout llTitleBar;

  public final RecyclerView recyclerView;

  public final RelativeLayout rlTop;

  public final TextView tvCommit;

  public final TextView tvContent;

  public final TextView tvEmpty;

  public final TextView tvTitleDetail;

  /**
   * The views arrive already resolved, each is assigned once, and this is why every view field can
   * be final.
   */
  protected ActivityDeviceInTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlert, LinearLayout llCommit, CommonTitleLayout llTitleBar,
      RecyclerView recyclerView, RelativeLayout rlTop, TextView tvCommit, TextView tvContent,
      TextView tvEmpty, TextView tvTitleDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlert = ivAlert;
    this.llCommit = llCommit;
    this.llTitleBar = llTitleBar;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvEmpty = tvEmpty;
    this.tvTitleDetail = tvTitleDetail;
  }

  /**
   * Implementations record the model and request a rebind, so the views update on the next binding
   * pass.
   */
  public abstract void setMViewModel(DeviceInTimeViewModel mViewModel);

  public DeviceInTimeViewModel getMViewModel() {
    return mMViewModel;
  }

  public static ActivityDeviceInTimeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceInTimeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id fixes which layout is inflated, so the result matches the declared view
    // fields.
    return ViewDataBinding.<ActivityDeviceInTimeBinding>inflateInternal(inflater, R.layout.activity_device_in_time, root, attachToRoot, component);
  }

  public static ActivityDeviceInTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceInTimeBinding inflate(LayoutInflater inflater, Object component) {
    // Uses a null parent with no attaching, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityDeviceInTimeBinding>inflateInternal(inflater, R.layout.activity_device_in_time, null, false, component);
  }

  public static ActivityDeviceInTimeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceInTimeBinding bind(View view, Object component) {
    // Casts the generic binding that ViewDataBinding.bind returns for this layout id to this type.
    return (ActivityDeviceInTimeBinding)bind(component, view, R.layout.activity_device_in_time);
  }
}
