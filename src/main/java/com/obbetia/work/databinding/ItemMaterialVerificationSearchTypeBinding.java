/*
 * Declares the binding type for the search type item layout. It exposes the row's one text view,
 * holds one bindable MaterialVerificationSearchTypeBean, and offers static inflate and bind
 * factories for R.layout.item_material_verification_search_type. Each factory without a component
 * argument forwards to its deprecated counterpart with DataBindingUtil's default component.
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
import com.obbetia.work.ui.material_verification.search.search_type.MaterialVerificationSearchTypeBean;

public abstract class ItemMaterialVerificationSearchTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMaterialVerificationSearchType;

  /**
   * The bean shown in the row; the implementation routes variable id 9 to it.
   */
  @Bindable
  protected MaterialVerificationSearchTypeBean mMaterialVerificationSearchTypeBean;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the
   * implementation passes 0.
   */
  protected ItemMaterialVerificationSearchTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMaterialVerificationSearchType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMaterialVerificationSearchType = tvMaterialVerificationSearchType;
  }

  /**
   * Implemented by the subclass, which stores the bean, marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setMaterialVerificationSearchTypeBean(
      @Nullable MaterialVerificationSearchTypeBean materialVerificationSearchTypeBean);

  /**
   * Returns the last bean set, or null if none has been set.
   */
  @Nullable
  public MaterialVerificationSearchTypeBean getMaterialVerificationSearchTypeBean() {
    return mMaterialVerificationSearchTypeBean;
  }

  @NonNull
  public static ItemMaterialVerificationSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialVerificationSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialVerificationSearchTypeBinding>inflateInternal(inflater, R.layout.item_material_verification_search_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ItemMaterialVerificationSearchTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialVerificationSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialVerificationSearchTypeBinding>inflateInternal(inflater, R.layout.item_material_verification_search_type, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemMaterialVerificationSearchTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects view to be the root of this item layout.
   */
  @Deprecated
  public static ItemMaterialVerificationSearchTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMaterialVerificationSearchTypeBinding)bind(component, view, R.layout.item_material_verification_search_type);
  }
}
