/*
 * Wraps the logistics dialog layout so callers can reach its close icon, title text and list view
 * as typed fields, and holds one bindable adapter for the list. Callers get an instance through
 * inflate or bind, which use the layout id to build the concrete subclass. They then pass the
 * adapter to the abstract setter, whose implementation stores it and schedules a rebind. The
 * getter returns whatever value was last stored in the protected field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.work.R;
import com.obbetia.work.ui.material_verification.detail.adapter.logitics.VerificationDetailLogisticsAdapter;

public abstract class DialogMaterialVerificationLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVerificationLogisticsDialogClose;

  @NonNull
  public final RecyclerView rvVerificationLogisticsDialogInfo;

  @NonNull
  public final TextView tvVerificationLogisticsDialogTitle;

  /**
   * The subclass setter writes this field and its binding pass reads it; it stays null until a
   * caller sets an adapter.
   */
  @Bindable
  protected VerificationDetailLogisticsAdapter mVerificationLogisticsDialogAdapter;

  /**
   * The three views arrive already located and cast, so these fields are final and never change
   * for the life of the binding.
   */
  protected DialogMaterialVerificationLogisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivVerificationLogisticsDialogClose,
      RecyclerView rvVerificationLogisticsDialogInfo, TextView tvVerificationLogisticsDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVerificationLogisticsDialogClose = ivVerificationLogisticsDialogClose;
    this.rvVerificationLogisticsDialogInfo = rvVerificationLogisticsDialogInfo;
    this.tvVerificationLogisticsDialogTitle = tvVerificationLogisticsDialogTitle;
  }

  /**
   * An implementation must store the value in the field above and mark it dirty, so that the next
   * binding pass pushes it to the list.
   */
  public abstract void setVerificationLogisticsDialogAdapter(
      @Nullable VerificationDetailLogisticsAdapter verificationLogisticsDialogAdapter);

  @Nullable
  public VerificationDetailLogisticsAdapter getVerificationLogisticsDialogAdapter() {
    return mVerificationLogisticsDialogAdapter;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static DialogMaterialVerificationLogisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMaterialVerificationLogisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is what selects which concrete binding class inflateInternal builds for the
    // inflated tree.
    return ViewDataBinding.<DialogMaterialVerificationLogisticsBinding>inflateInternal(inflater, R.layout.dialog_material_verification_logistics, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so LayoutInflater does not turn the layout
   * root's layout_ attributes into LayoutParams.
   */
  @NonNull
  public static DialogMaterialVerificationLogisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMaterialVerificationLogisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMaterialVerificationLogisticsBinding>inflateInternal(inflater, R.layout.dialog_material_verification_logistics, null, false, component);
  }

  /**
   * Expects view to be the root inflated from this layout, since the cast assumes the binding
   * found for it is of this type.
   */
  public static DialogMaterialVerificationLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMaterialVerificationLogisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogMaterialVerificationLogisticsBinding)bind(component, view, R.layout.dialog_material_verification_logistics);
  }
}
