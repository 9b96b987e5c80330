/*
 * Exposes the close icon, list and title views of the layout_material_verification_search_type
 * layout as typed fields. The inflate overloads build that layout, and the bind overloads wrap a
 * view tree built from it. Each returns the layout's concrete binding through the data binding
 * library. No bindable variable is declared, so callers configure these views themselves after
 * obtaining the binding.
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

public abstract class LayoutMaterialVerificationSearchTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMaterialVerificationSearchTypeClose;

  @NonNull
  public final RecyclerView rvMaterialVerificationSearchType;

  @NonNull
  public final TextView tvMaterialVerificationSearchTypeTitle;

  /**
   * The subclass supplies each view after mapping the tree, and each is stored once in a final
   * field.
   */
  protected LayoutMaterialVerificationSearchTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMaterialVerificationSearchTypeClose,
      RecyclerView rvMaterialVerificationSearchType,
      TextView tvMaterialVerificationSearchTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMaterialVerificationSearchTypeClose = ivMaterialVerificationSearchTypeClose;
    this.rvMaterialVerificationSearchType = rvMaterialVerificationSearchType;
    this.tvMaterialVerificationSearchTypeTitle = tvMaterialVerificationSearchTypeTitle;
  }

  @NonNull
  public static LayoutMaterialVerificationSearchTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMaterialVerificationSearchTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMaterialVerificationSearchTypeBinding>inflateInternal(inflater, R.layout.layout_material_verification_search_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMaterialVerificationSearchTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMaterialVerificationSearchTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the returned root has no parent layout parameters.
    return ViewDataBinding.<LayoutMaterialVerificationSearchTypeBinding>inflateInternal(inflater, R.layout.layout_material_verification_search_type, null, false, component);
  }

  public static LayoutMaterialVerificationSearchTypeBinding bind(@NonNull View view) {
    // Uses the default component; the view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMaterialVerificationSearchTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to this binding class.
    return (LayoutMaterialVerificationSearchTypeBinding)bind(component, view, R.layout.layout_material_verification_search_type);
  }
}
