/*
 * Binding class for the activity_authorized_login layout. It has no view model; it only exposes
 * four views, a close image, two rounded text views and a title, plus static factories. The short
 * factories pass DataBindingUtil's default component to the deprecated overloads, which inflate or
 * bind by this layout's id.
 */
package com.obbetia.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.round.GRoundTextView;
import com.obbetia.work.R;

public abstract class ActivityAuthorizedLoginBinding extends ViewDataBinding {
  public final ImageView ivClose;

  public final GRoundTextView tvAuthorized;

  public final GRoundTextView tvRejected;

  public final TextView tvTitle;

  /**
   * The views come in already resolved and are stored once. With no bindable variable, nothing
   * here schedules a rebind.
   */
  protected ActivityAuthorizedLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, GRoundTextView tvAuthorized,
      GRoundTextView tvRejected, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAuthorized = tvAuthorized;
    this.tvRejected = tvRejected;
    this.tvTitle = tvTitle;
  }

  public static ActivityAuthorizedLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root supplies only layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorizedLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAuthorizedLoginBinding>inflateInternal(inflater, R.layout.activity_authorized_login, root, attachToRoot, component);
  }

  public static ActivityAuthorizedLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorizedLoginBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityAuthorizedLoginBinding>inflateInternal(inflater, R.layout.activity_authorized_login, null, false, component);
  }

  public static ActivityAuthorizedLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorizedLoginBinding bind(View view, Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
    return (ActivityAuthorizedLoginBinding)bind(component, view, R.layout.activity_authorized_login);
  }
}
