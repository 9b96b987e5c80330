/*
 * Abstract typed handle for the item_common_select layout: the row's three views as final fields,
 * the CommonSelectBean it shows, and static ways to get a binding. The inflate overloads inflate
 * R.layout.item_common_select through inflateInternal, and the bind overloads wrap a view already
 * inflated from that layout. The overloads without a component pass the default binding component.
 * A subclass implements setCommonSelectBean to store the bean and refresh the row.
 */
package com.obbetia.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.view.R;
import com.obbetia.view.selectdialog.CommonSelectBean;

/**
 * Typed access to the item_common_select layout: one choice row with its text, a selected mark
 * and the row itself, bound to a CommonSelectBean.
 */
public abstract class ItemCommonSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommonSelectDialogSelected;

  @NonNull
  public final RelativeLayout layoutCommonSelectItem;

  @NonNull
  public final TextView tvCommonSelectDialog;

  /**
   * Holds the last bean passed to setCommonSelectBean; null until then.
   */
  @Bindable
  protected CommonSelectBean mCommonSelectBean;

  /**
   * Receives the views the subclass found in the inflated tree; _localFieldCount is how many
   * observable fields the subclass watches.
   */
  protected ItemCommonSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCommonSelectDialogSelected, RelativeLayout layoutCommonSelectItem,
      TextView tvCommonSelectDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommonSelectDialogSelected = ivCommonSelectDialogSelected;
    this.layoutCommonSelectItem = layoutCommonSelectItem;
    this.tvCommonSelectDialog = tvCommonSelectDialog;
  }

  public abstract void setCommonSelectBean(@Nullable CommonSelectBean commonSelectBean);

  @Nullable
  public CommonSelectBean getCommonSelectBean() {
    return mCommonSelectBean;
  }

  @NonNull
  public static ItemCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned row is not
    // added to it.
    return ViewDataBinding.<ItemCommonSelectBinding>inflateInternal(inflater, R.layout.item_common_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemCommonSelectBinding>inflateInternal(inflater, R.layout.item_common_select, null, false, component);
  }

  public static ItemCommonSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for R.layout.item_common_select, and the cast gives the typed
    // handle, so the view must come from that layout.
    return (ItemCommonSelectBinding)bind(component, view, R.layout.item_common_select);
  }
}
