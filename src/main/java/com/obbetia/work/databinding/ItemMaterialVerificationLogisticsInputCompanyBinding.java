/*
 * Declares the binding type for the logistics company item layout. It exposes the row's one text
 * view, holds one bindable company entry, and offers static inflate and bind factories. Each
 * factory without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart, which works on
 * R.layout.item_material_verification_logistics_input_company.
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
import com.obbetia.work.bean.DicInfo;

public abstract class ItemMaterialVerificationLogisticsInputCompanyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMaterialVerificationLogisticsInputCompany;

  /**
   * The entry shown in the row; the implementation routes variable id 8 to it.
   */
  @Bindable
  protected DicInfo.DataBean mMaterialVerificationLogisticsInputCompanyBean;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the
   * implementation passes 0.
   */
  protected ItemMaterialVerificationLogisticsInputCompanyBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView tvMaterialVerificationLogisticsInputCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMaterialVerificationLogisticsInputCompany = tvMaterialVerificationLogisticsInputCompany;
  }

  /**
   * Implemented by the subclass, which stores the entry, marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setMaterialVerificationLogisticsInputCompanyBean(
      @Nullable DicInfo.DataBean materialVerificationLogisticsInputCompanyBean);

  /**
   * Returns the last entry set, or null if none has been set.
   */
  @Nullable
  public DicInfo.DataBean getMaterialVerificationLogisticsInputCompanyBean() {
    return mMaterialVerificationLogisticsInputCompanyBean;
  }

  /**
   * Whether the root view is added to root depends on attachToRoot.
   */
  @NonNull
  public static ItemMaterialVerificationLogisticsInputCompanyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialVerificationLogisticsInputCompanyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialVerificationLogisticsInputCompanyBinding>inflateInternal(inflater, R.layout.item_material_verification_logistics_input_company, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ItemMaterialVerificationLogisticsInputCompanyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialVerificationLogisticsInputCompanyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialVerificationLogisticsInputCompanyBinding>inflateInternal(inflater, R.layout.item_material_verification_logistics_input_company, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemMaterialVerificationLogisticsInputCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects view to be the root of this item layout.
   */
  @Deprecated
  public static ItemMaterialVerificationLogisticsInputCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMaterialVerificationLogisticsInputCompanyBinding)bind(component, view, R.layout.item_material_verification_logistics_input_company);
  }
}
