/*
 * Gives typed access to the settings dialog's container and the ways to obtain it. Every inflate
 * overload ends in inflateInternal with this layout's id and differs only in parent, attachment
 * and component. The bind overloads wrap a view already inflated from this layout. The container
 * field is final and set once by the concrete subclass's constructor.
 */
package com.obbetia.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.view.R;

/**
 * Typed access to the layout_settings_dialog layout: the container that SettingsDialog fills with
 * one SettingsItem per entry.
 */
public abstract class LayoutSettingsDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutSettingsDialogContainer;

  protected LayoutSettingsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutSettingsDialogContainer) {
    // _localFieldCount is the number of observed fields; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSettingsDialogContainer = layoutSettingsDialogContainer;
  }

  @NonNull
  public static LayoutSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingsDialogBinding>inflateInternal(inflater, R.layout.layout_settings_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params from XML are not resolved
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingsDialogBinding>inflateInternal(inflater, R.layout.layout_settings_dialog, null, false, component);
  }

  public static LayoutSettingsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the cast depends on the binding returned for this
    // layout id being this type.
    return (LayoutSettingsDialogBinding)bind(component, view, R.layout.layout_settings_dialog);
  }
}
