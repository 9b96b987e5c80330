/*
 * Wraps the logistics input dialog layout as nine typed view fields: one EditText, one ImageView,
 * two LinearLayouts and five TextViews. No bindable variable is declared, so anything these views
 * show comes from callers writing to them directly after inflate or bind returns. Every static
 * factory passes this layout's id to inflateInternal or to the base bind, which choose the
 * concrete subclass. That subclass then supplies the views in the constructor order below.
 */
package com.obbetia.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.work.R;

public abstract class DialogMaterialVerificationLogisticsInputBinding extends ViewDataBinding {
  /**
   * The only editable view among the fields; callers read and write its text directly on this
   * instance.
   */
  @NonNull
  public final EditText etVerificationLogisticsInputDialogCode;

  @NonNull
  public final ImageView ivVerificationLogisticsInputDialogClose;

  /**
   * Unlike the other fields, the two LinearLayout fields are typed as containers, so their
   * children have to be reached through their own fields or by lookup.
   */
  @NonNull
  public final LinearLayout layoutVerificationLogisticsInputDialogCode;

  @NonNull
  public final LinearLayout layoutVerificationLogisticsInputDialogCompany;

  @NonNull
  public final TextView tvVerificationLogisticsInputDialogCodeTitle;

  @NonNull
  public final TextView tvVerificationLogisticsInputDialogCommit;

  @NonNull
  public final TextView tvVerificationLogisticsInputDialogCompany;

  @NonNull
  public final TextView tvVerificationLogisticsInputDialogCompanyTitle;

  @NonNull
  public final TextView tvVerificationLogisticsInputDialogTitle;

  /**
   * The parameters follow the alphabetical order of the field names rather than their order in the
   * layout. A subclass must pass its views in exactly this sequence, because swapping two TextView
   * arguments still compiles but ties each field to the wrong view.
   */
  protected DialogMaterialVerificationLogisticsInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etVerificationLogisticsInputDialogCode,
      ImageView ivVerificationLogisticsInputDialogClose,
      LinearLayout layoutVerificationLogisticsInputDialogCode,
      LinearLayout layoutVerificationLogisticsInputDialogCompany,
      TextView tvVerificationLogisticsInputDialogCodeTitle,
      TextView tvVerificationLogisticsInputDialogCommit,
      TextView tvVerificationLogisticsInputDialogCompany,
      TextView tvVerificationLogisticsInputDialogCompanyTitle,
      TextView tvVerificationLogisticsInputDialogTitle) {
    // _localFieldCount tells the base class how many observable fields it tracks for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.etVerificationLogisticsInputDialogCode = etVerificationLogisticsInputDialogCode;
    this.ivVerificationLogisticsInputDialogClose = ivVerificationLogisticsInputDialogClose;
    this.layoutVerificationLogisticsInputDialogCode = layoutVerificationLogisticsInputDialogCode;
    this.layoutVerificationLogisticsInputDialogCompany = layoutVerificationLogisticsInputDialogCompany;
    this.tvVerificationLogisticsInputDialogCodeTitle = tvVerificationLogisticsInputDialogCodeTitle;
    this.tvVerificationLogisticsInputDialogCommit = tvVerificationLogisticsInputDialogCommit;
    this.tvVerificationLogisticsInputDialogCompany = tvVerificationLogisticsInputDialogCompany;
    this.tvVerificationLogisticsInputDialogCompanyTitle = tvVerificationLogisticsInputDialogCompanyTitle;
    this.tvVerificationLogisticsInputDialogTitle = tvVerificationLogisticsInputDialogTitle;
  }

  /**
   * Delegates to the four-argument form using the default binding component; when attachToRoot is
   * true, the result is added under root.
   */
  @NonNull
  public static DialogMaterialVerificationLogisticsInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMaterialVerificationLogisticsInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing root along with attachToRoot lets LayoutInflater apply the layout root's layout_
    // attributes against that parent.
    return ViewDataBinding.<DialogMaterialVerificationLogisticsInputBinding>inflateInternal(inflater, R.layout.dialog_material_verification_logistics_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMaterialVerificationLogisticsInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The chain ends with a null parent and no attach, so the returned root has no LayoutParams of
    // its own until the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMaterialVerificationLogisticsInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMaterialVerificationLogisticsInputBinding>inflateInternal(inflater, R.layout.dialog_material_verification_logistics_input, null, false, component);
  }

  /**
   * Binds a view that already exists; view must be the root inflated from this layout for the cast
   * to succeed.
   */
  public static DialogMaterialVerificationLogisticsInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMaterialVerificationLogisticsInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here is what ties the lookup to this binding type.
    return (DialogMaterialVerificationLogisticsInputBinding)bind(component, view, R.layout.dialog_material_verification_logistics_input);
  }
}
