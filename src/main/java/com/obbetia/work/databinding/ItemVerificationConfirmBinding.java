/*
 * Gives typed access to the five TextViews of item_verification_confirm and holds one bindable
 * VerificationMaterialListBean for the row. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view that is
 * already inflated. Overloads without a component delegate to those taking
 * DataBindingUtil.getDefaultComponent(). The subclass implementation of setVerificationConfirmBean
 * decides when the text views are refreshed from the bean.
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
import com.obbetia.work.ui.material_verification.bean.VerificationMaterialListBean;

public abstract class ItemVerificationConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVerificationConfirmBrand;

  @NonNull
  public final TextView tvVerificationConfirmModel;

  @NonNull
  public final TextView tvVerificationConfirmNum;

  @NonNull
  public final TextView tvVerificationConfirmSpecification;

  @NonNull
  public final TextView tvVerificationConfirmType;

  /**
   * Written only through setVerificationConfirmBean; a null bean leaves the text fields empty and
   * the number showing "0" on the next binding pass.
   */
  @Bindable
  protected VerificationMaterialListBean mVerificationConfirmBean;

  /**
   * Each view is stored once into a final field; which mapped view arrives in which parameter is
   * fixed by the subclass constructor.
   */
  protected ItemVerificationConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull TextView tvVerificationConfirmBrand,
      @NonNull TextView tvVerificationConfirmModel, @NonNull TextView tvVerificationConfirmNum,
      @NonNull TextView tvVerificationConfirmSpecification,
      @NonNull TextView tvVerificationConfirmType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVerificationConfirmBrand = tvVerificationConfirmBrand;
    this.tvVerificationConfirmModel = tvVerificationConfirmModel;
    this.tvVerificationConfirmNum = tvVerificationConfirmNum;
    this.tvVerificationConfirmSpecification = tvVerificationConfirmSpecification;
    this.tvVerificationConfirmType = tvVerificationConfirmType;
  }

  /**
   * Implementations store the bean and must request a rebind so that all five text views follow
   * it.
   */
  public abstract void setVerificationConfirmBean(
      @Nullable VerificationMaterialListBean VerificationConfirmBean);

  @Nullable
  public VerificationMaterialListBean getVerificationConfirmBean() {
    return mVerificationConfirmBean;
  }

  @NonNull
  public static ItemVerificationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerificationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged together with the confirm layout id.
    return ViewDataBinding.<ItemVerificationConfirmBinding>inflateInternal(inflater, R.layout.item_verification_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerificationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerificationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view for the caller to attach.
    return ViewDataBinding.<ItemVerificationConfirmBinding>inflateInternal(inflater, R.layout.item_verification_confirm, null, false, component);
  }

  public static ItemVerificationConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerificationConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from item_verification_confirm.
    return (ItemVerificationConfirmBinding)bind(component, view, R.layout.item_verification_confirm);
  }
}
