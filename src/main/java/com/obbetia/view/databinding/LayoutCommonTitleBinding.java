/*
 * Abstract typed handle for the layout_common_title layout: six views as final fields, plus static
 * inflate and bind helpers. It declares no layout variables, so the views are reached only through
 * these fields. The inflate overloads go through inflateInternal with
 * R.layout.layout_common_title. The bind overloads wrap a view already inflated from that layout.
 * The forms without a component pass the default one.
 */
package com.obbetia.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.view.R;

/**
 * Typed access to the layout_common_title layout: the bar itself, its back and text buttons, the
 * title, an image button and the line under the bar.
 */
public abstract class LayoutCommonTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommonTitleImageButton;

  @NonNull
  public final LinearLayout llCommonTitleBar;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvCommonTitleBack;

  @NonNull
  public final TextView tvCommonTitleTextButton;

  @NonNull
  public final View viewBarLine;

  /**
   * The subclass passes the views in the order it found them; they are stored once and never
   * reassigned.
   */
  protected LayoutCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCommonTitleImageButton, LinearLayout llCommonTitleBar, TextView tvCommonTitle,
      TextView tvCommonTitleBack, TextView tvCommonTitleTextButton, View viewBarLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommonTitleImageButton = ivCommonTitleImageButton;
    this.llCommonTitleBar = llCommonTitleBar;
    this.tvCommonTitle = tvCommonTitle;
    this.tvCommonTitleBack = tvCommonTitleBack;
    this.tvCommonTitleTextButton = tvCommonTitleTextButton;
    this.viewBarLine = viewBarLine;
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the bar is not added to
    // it.
    return ViewDataBinding.<LayoutCommonTitleBinding>inflateInternal(inflater, R.layout.layout_common_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the bar.
    return ViewDataBinding.<LayoutCommonTitleBinding>inflateInternal(inflater, R.layout.layout_common_title, null, false, component);
  }

  public static LayoutCommonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for R.layout.layout_common_title, and the cast gives the typed
    // handle.
    return (LayoutCommonTitleBinding)bind(component, view, R.layout.layout_common_title);
  }
}
