/*
 * Wraps the return-address dialog layout as a close icon and four text views, and holds one
 * bindable address bean. Callers get an instance through inflate or bind and then hand the bean to
 * the abstract setter. Its implementation stores the bean and schedules a pass that copies the
 * bean's strings into two of the text views. The getter only returns the stored field and does not
 * read any view.
 */
package com.obbetia.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.work.R;
import com.obbetia.work.ui.material_verification.bean.VerificationReturnAddressBean;

public abstract class DialogMaterialVerificationReturnAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVerificationReturnAdressClose;

  @NonNull
  public final TextView tvVerificationLogisticsDialogAddress;

  @NonNull
  public final TextView tvVerificationLogisticsDialogAddressee;

  @NonNull
  public final TextView tvVerificationLogisticsDialogCopy;

  @NonNull
  public final TextView tvVerificationLogisticsDialogTitle;

  /**
   * The subclass setter writes this field and its binding pass reads it; it stays null until a
   * bean is set, and on a null bean the bound text views receive null.
   */
  @Bindable
  protected VerificationReturnAddressBean mVerificationReturnAddressEntity;

  /**
   * The views arrive already cast and in this fixed order; the subclass must pass them in the same
   * sequence, because each TextView argument has the same type and a swap would not be caught.
   */
  protected DialogMaterialVerificationReturnAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivVerificationReturnAdressClose,
      TextView tvVerificationLogisticsDialogAddress,
      TextView tvVerificationLogisticsDialogAddressee,
      TextView tvVerificationLogisticsDialogCopy, TextView tvVerificationLogisticsDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVerificationReturnAdressClose = ivVerificationReturnAdressClose;
    this.tvVerificationLogisticsDialogAddress = tvVerificationLogisticsDialogAddress;
    this.tvVerificationLogisticsDialogAddressee = tvVerificationLogisticsDialogAddressee;
    this.tvVerificationLogisticsDialogCopy = tvVerificationLogisticsDialogCopy;
    this.tvVerificationLogisticsDialogTitle = tvVerificationLogisticsDialogTitle;
  }

  /**
   * An implementation must store the bean in the field above and flag it dirty, so that the next
   * pass refreshes the address text views.
   */
  public abstract void setVerificationReturnAddressEntity(
      @Nullable VerificationReturnAddressBean verificationReturnAddressEntity);

  @Nullable
  public VerificationReturnAddressBean getVerificationReturnAddressEntity() {
    return mVerificationReturnAddressEntity;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated tree is added
   * under root.
   */
  @NonNull
  public static DialogMaterialVerificationReturnAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMaterialVerificationReturnAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id selects which concrete binding class inflateInternal creates.
    return ViewDataBinding.<DialogMaterialVerificationReturnAddressBinding>inflateInternal(inflater, R.layout.dialog_material_verification_return_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMaterialVerificationReturnAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so LayoutInflater leaves the layout root's
    // layout_ attributes unapplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMaterialVerificationReturnAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMaterialVerificationReturnAddressBinding>inflateInternal(inflater, R.layout.dialog_material_verification_return_address, null, false, component);
  }

  /**
   * Expects the root view of this layout, since the result of the base lookup is cast to this
   * type.
   */
  public static DialogMaterialVerificationReturnAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMaterialVerificationReturnAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogMaterialVerificationReturnAddressBinding)bind(component, view, R.layout.dialog_material_verification_return_address);
  }
}
