/*
 * Defines the abstract binding for the activity_verification_confirm layout. It holds final
 * references to the title bar, the button image and the RecyclerView, plus a bindable
 * VerificationConfirmViewModel slot. Static inflate and bind methods either create an instance
 * from the layout resource or attach one to a view already inflated from it. The concrete subclass
 * supplies the setter that stores the view model and schedules a rebind.
 */
package com.obbetia.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.ui.material_verification.confirm.VerificationConfirmViewModel;

public abstract class ActivityVerificationConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVerificationConfirmButton;

  @NonNull
  public final CommonTitleLayout layoutVerificationConfirmTitle;

  @NonNull
  public final RecyclerView rvVerificationConfirm;

  /**
   * Written only through the abstract setter and read back by the getter; it stays null until a
   * view model is assigned.
   */
  @Bindable
  protected VerificationConfirmViewModel mVerificationConfirmVM;

  /**
   * The views arrive already resolved from the inflated hierarchy, and _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  protected ActivityVerificationConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivVerificationConfirmButton,
      CommonTitleLayout layoutVerificationConfirmTitle, RecyclerView rvVerificationConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVerificationConfirmButton = ivVerificationConfirmButton;
    this.layoutVerificationConfirmTitle = layoutVerificationConfirmTitle;
    this.rvVerificationConfirm = rvVerificationConfirm;
  }

  public abstract void setVerificationConfirmVM(
      @Nullable VerificationConfirmViewModel verificationConfirmVM);

  @Nullable
  public VerificationConfirmViewModel getVerificationConfirmVM() {
    return mVerificationConfirmVM;
  }

  @NonNull
  public static ActivityVerificationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerificationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view has no parent layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<ActivityVerificationConfirmBinding>inflateInternal(inflater, R.layout.activity_verification_confirm, null, false, component);
  }

  @NonNull
  public static ActivityVerificationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerificationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationConfirmBinding>inflateInternal(inflater, R.layout.activity_verification_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationConfirmBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from activity_verification_confirm, filling in
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerificationConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVerificationConfirmBinding)bind(component, view, R.layout.activity_verification_confirm);
  }
}
