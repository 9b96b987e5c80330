/*
 * Wraps the message-info dialog layout as four typed TextView fields. No bindable variable is
 * declared, so callers set the text of these views themselves after inflate or bind returns. Every
 * factory passes this layout's id to inflateInternal or to the base bind, which chooses the
 * concrete subclass that supplies the views.
 */
package com.obbetia.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.work.R;

public abstract class DialogShowMessageInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescTime;

  @NonNull
  public final TextView tvDescType;

  @NonNull
  public final TextView tvTitle;

  /**
   * All four parameters are TextViews, so passing them out of order still compiles but ties each
   * field to the wrong view.
   */
  protected DialogShowMessageInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvDescTime, TextView tvDescType,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvDescTime = tvDescTime;
    this.tvDescType = tvDescType;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogShowMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true, the result is added under
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowMessageInfoBinding>inflateInternal(inflater, R.layout.dialog_show_message_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout root's layout_ attributes are
    // not turned into LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShowMessageInfoBinding>inflateInternal(inflater, R.layout.dialog_show_message_info, null, false, component);
  }

  /**
   * view must be the root inflated from this layout for the cast to succeed.
   */
  public static DialogShowMessageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowMessageInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShowMessageInfoBinding)bind(component, view, R.layout.dialog_show_message_info);
  }
}
