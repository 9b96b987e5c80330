/*
 * Gives typed access to the views of the horizontal progress layout and the ways to obtain that
 * access. The inflate overloads all reach inflateInternal with the same layout id and differ only
 * in parent, attachment and component. The two-argument forms pass the default component. The bind
 * overloads wrap a view that was already inflated from this layout. The two view fields are final
 * and set once in the constructor, which only the concrete subclass calls.
 */
package com.obbetia.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.view.R;

/**
 * Typed access to the layout_progress_horizontal_custom layout: a horizontal bar and its
 * "progress/max" label.
 */
public abstract class LayoutProgressHorizontalCustomBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbCustomProgressBar;

  @NonNull
  public final TextView tvCustomProgressBar;

  protected LayoutProgressHorizontalCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbCustomProgressBar, TextView tvCustomProgressBar) {
    // _localFieldCount is the number of observed fields; the subclass passes 0 because the layout
    // binds no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.pbCustomProgressBar = pbCustomProgressBar;
    this.tvCustomProgressBar = tvCustomProgressBar;
  }

  @NonNull
  public static LayoutProgressHorizontalCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps this form equal to the deprecated one with an explicit
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressHorizontalCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressHorizontalCustomBinding>inflateInternal(inflater, R.layout.layout_progress_horizontal_custom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressHorizontalCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params from XML are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressHorizontalCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressHorizontalCustomBinding>inflateInternal(inflater, R.layout.layout_progress_horizontal_custom, null, false, component);
  }

  public static LayoutProgressHorizontalCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressHorizontalCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the binding returned for that
    // layout id being this type.
    return (LayoutProgressHorizontalCustomBinding)bind(component, view, R.layout.layout_progress_horizontal_custom);
  }
}
