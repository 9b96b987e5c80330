/*
 * Defines the abstract binding for the dialog_contact_agent layout. It holds final references to
 * three LinearLayout rows and three TextViews and declares no bindable variables, so callers work
 * with the views directly. The static inflate and bind factories either create the hierarchy from
 * the layout resource or wrap a view already inflated from it, filling in the default component
 * when none is given.
 */
package com.obbetia.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.work.R;

public abstract class DialogContactAgentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContactAgent;

  @NonNull
  public final LinearLayout layoutContactDesigner;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final TextView tvContactAgent;

  @NonNull
  public final TextView tvContactDesigner;

  @NonNull
  public final TextView tvFeedback;

  /**
   * Parameters are positional and come in groups of three of one type, so swapping two
   * LinearLayouts or two TextViews still compiles but wires the wrong view.
   */
  protected DialogContactAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContactAgent, LinearLayout layoutContactDesigner,
      LinearLayout layoutFeedback, TextView tvContactAgent, TextView tvContactDesigner,
      TextView tvFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContactAgent = layoutContactAgent;
    this.layoutContactDesigner = layoutContactDesigner;
    this.layoutFeedback = layoutFeedback;
    this.tvContactAgent = tvContactAgent;
    this.tvContactDesigner = tvContactDesigner;
    this.tvFeedback = tvFeedback;
  }

  @NonNull
  public static DialogContactAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContactAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the root's layout params are left unresolved
    // until the caller places it.
    return ViewDataBinding.<DialogContactAgentBinding>inflateInternal(inflater, R.layout.dialog_contact_agent, null, false, component);
  }

  @NonNull
  public static DialogContactAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContactAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root at once; with false, root
    // only supplies layout params.
    return ViewDataBinding.<DialogContactAgentBinding>inflateInternal(inflater, R.layout.dialog_contact_agent, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContactAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContactAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_contact_agent.
    return (DialogContactAgentBinding)bind(component, view, R.layout.dialog_contact_agent);
  }
}
