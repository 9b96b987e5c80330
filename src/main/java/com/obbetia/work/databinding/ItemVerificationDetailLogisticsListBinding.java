/*
 * Exposes two text views and three plain views of item_verification_detail_logistics_list, and
 * holds one bindable VerificationDetailLogisticsAdapterViewModel per row. The inflate overloads go
 * through ViewDataBinding.inflateInternal with this layout id, and the bind overloads cast the
 * binding found for an inflated view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass's setVerificationDetailLogisticsVM stores the
 * model and decides when a rebind happens; the getter returns the stored reference.
 */
package com.obbetia.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.work.R;
import com.obbetia.work.ui.material_verification.detail.adapter.logitics.VerificationDetailLogisticsAdapterViewModel;

public abstract class ItemVerificationDetailLogisticsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVerificationDetailLogiticsListContent;

  @NonNull
  public final TextView tvVerificationDetailLogiticsListTime;

  /**
   * The dot, line and top views are typed as plain View, so only View operations such as
   * visibility are available without a cast.
   */
  @NonNull
  public final View viewVerificationDetailLogiticsListDot;

  @NonNull
  public final View viewVerificationDetailLogiticsListLine;

  @NonNull
  public final View viewVerificationDetailLogiticsListTop;

  /**
   * Set through the subclass setter; null means no model is bound to the row.
   */
  @Bindable
  protected VerificationDetailLogisticsAdapterViewModel mVerificationDetailLogisticsVM;

  /**
   * Each view is stored once into a final field, so the binding refers to the same views for its
   * whole lifetime.
   */
  protected ItemVerificationDetailLogisticsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull TextView tvVerificationDetailLogiticsListContent,
      @NonNull TextView tvVerificationDetailLogiticsListTime,
      @NonNull View viewVerificationDetailLogiticsListDot,
      @NonNull View viewVerificationDetailLogiticsListLine,
      @NonNull View viewVerificationDetailLogiticsListTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVerificationDetailLogiticsListContent = tvVerificationDetailLogiticsListContent;
    this.tvVerificationDetailLogiticsListTime = tvVerificationDetailLogiticsListTime;
    this.viewVerificationDetailLogiticsListDot = viewVerificationDetailLogiticsListDot;
    this.viewVerificationDetailLogiticsListLine = viewVerificationDetailLogiticsListLine;
    this.viewVerificationDetailLogiticsListTop = viewVerificationDetailLogiticsListTop;
  }

  /**
   * Implementations store the model and must request a rebind so that the row's views follow it.
   */
  public abstract void setVerificationDetailLogisticsVM(
      @Nullable VerificationDetailLogisticsAdapterViewModel VerificationDetailLogisticsVM);

  @Nullable
  public VerificationDetailLogisticsAdapterViewModel getVerificationDetailLogisticsVM() {
    return mVerificationDetailLogisticsVM;
  }

  @NonNull
  public static ItemVerificationDetailLogisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerificationDetailLogisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged with the logistics list layout id.
    return ViewDataBinding.<ItemVerificationDetailLogisticsListBinding>inflateInternal(inflater, R.layout.item_verification_detail_logistics_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerificationDetailLogisticsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerificationDetailLogisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view for the caller to place.
    return ViewDataBinding.<ItemVerificationDetailLogisticsListBinding>inflateInternal(inflater, R.layout.item_verification_detail_logistics_list, null, false, component);
  }

  public static ItemVerificationDetailLogisticsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerificationDetailLogisticsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from item_verification_detail_logistics_list.
    return (ItemVerificationDetailLogisticsListBinding)bind(component, view, R.layout.item_verification_detail_logistics_list);
  }
}
