/*
 * Gives typed access to the close icon, title and list views of the
 * layout_material_verification_logistics_input_company layout. Callers get an instance from an
 * inflate method, which builds the view tree, or from bind, which wraps a tree that is already
 * inflated. Both routes end at the concrete subclass the library maps to that layout. No bindable
 * variable is declared, so any content for these views is set by the caller through these fields.
 */
package com.obbetia.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.work.R;

public abstract class LayoutMaterialVerificationLogisticsInputCompanyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMaterialVerificationLogisticsInputCompanyClose;

  @NonNull
  public final RecyclerView rvMaterialVerificationLogisticsInputCompany;

  @NonNull
  public final TextView tvMaterialVerificationLogisticsInputCompanyTitle;

  /**
   * The fields are final and are assigned once from views the subclass has already looked up;
   * _localFieldCount is passed straight to the base class.
   */
  protected LayoutMaterialVerificationLogisticsInputCompanyBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivMaterialVerificationLogisticsInputCompanyClose,
      RecyclerView rvMaterialVerificationLogisticsInputCompany,
      TextView tvMaterialVerificationLogisticsInputCompanyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMaterialVerificationLogisticsInputCompanyClose = ivMaterialVerificationLogisticsInputCompanyClose;
    this.rvMaterialVerificationLogisticsInputCompany = rvMaterialVerificationLogisticsInputCompany;
    this.tvMaterialVerificationLogisticsInputCompanyTitle = tvMaterialVerificationLogisticsInputCompanyTitle;
  }

  @NonNull
  public static LayoutMaterialVerificationLogisticsInputCompanyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMaterialVerificationLogisticsInputCompanyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMaterialVerificationLogisticsInputCompanyBinding>inflateInternal(inflater, R.layout.layout_material_verification_logistics_input_company, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMaterialVerificationLogisticsInputCompanyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMaterialVerificationLogisticsInputCompanyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the tree is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<LayoutMaterialVerificationLogisticsInputCompanyBinding>inflateInternal(inflater, R.layout.layout_material_verification_logistics_input_company, null, false, component);
  }

  public static LayoutMaterialVerificationLogisticsInputCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMaterialVerificationLogisticsInputCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view is the root of this layout.
    return (LayoutMaterialVerificationLogisticsInputCompanyBinding)bind(component, view, R.layout.layout_material_verification_logistics_input_company);
  }
}
