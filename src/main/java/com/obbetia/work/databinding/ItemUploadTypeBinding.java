/*
 * Exposes the views of the item_upload_type layout as final fields and holds one bindable
 * DicInfo.DataBean for that row. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.item_upload_type. The bind overloads attach to a
 * view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass must implement setUploadTypeItemData so that
 * storing the item also schedules a rebind, while the getter only returns the stored field.
 */
package com.obbetia.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.work.R;
import com.obbetia.work.bean.DicInfo;

public abstract class ItemUploadTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUploadTypeArrow;

  @NonNull
  public final ImageView ivUploadTypeIcon;

  @NonNull
  public final LinearLayout layoutUploadType;

  @NonNull
  public final TextView tvUploadType;

  /**
   * Read by the getter and written by the subclass setter; null is allowed and means there is no
   * item to show.
   */
  @Bindable
  protected DicInfo.DataBean mUploadTypeItemData;

  protected ItemUploadTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivUploadTypeArrow, @NonNull ImageView ivUploadTypeIcon,
      @NonNull LinearLayout layoutUploadType, @NonNull TextView tvUploadType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUploadTypeArrow = ivUploadTypeArrow;
    this.ivUploadTypeIcon = ivUploadTypeIcon;
    this.layoutUploadType = layoutUploadType;
    this.tvUploadType = tvUploadType;
  }

  /**
   * Implementations store the value and must trigger a rebind so that the row text follows it.
   */
  public abstract void setUploadTypeItemData(@Nullable DicInfo.DataBean UploadTypeItemData);

  @Nullable
  public DicInfo.DataBean getUploadTypeItemData() {
    return mUploadTypeItemData;
  }

  @NonNull
  public static ItemUploadTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot are passed through unchanged; with attachToRoot false the
    // returned view is not added to root.
    return ViewDataBinding.<ItemUploadTypeBinding>inflateInternal(inflater, R.layout.item_upload_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUploadTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view that the caller must add to a
    // parent itself.
    return ViewDataBinding.<ItemUploadTypeBinding>inflateInternal(inflater, R.layout.item_upload_type, null, false, component);
  }

  public static ItemUploadTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUploadTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_upload_type, because the base bind
    // resolves the binding by that layout id.
    return (ItemUploadTypeBinding)bind(component, view, R.layout.item_upload_type);
  }
}
