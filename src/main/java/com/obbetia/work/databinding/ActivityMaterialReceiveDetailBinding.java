/*
 * Declares the binding for the material-receive-detail layout. It holds eleven view fields fixed
 * at construction, the bindable mMViewModel, and static inflate and bind helpers. Every helper
 * ends up using the activity_material_receive_detail layout resource. A subclass supplies
 * setMViewModel, and the helper overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.obbetia.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.ui.operation.viewmodel.MaterialReceiveDetailViewModel;

public abstract class ActivityMaterialReceiveDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llLogistics;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final CommonTitleLayout llTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewLogistics;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  @Bindable
  protected MaterialReceiveDetailViewModel mMViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already cast by the subclass from its bindings array.
   */
  protected ActivityMaterialReceiveDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout llLogistics, LinearLayout llRemark,
      CommonTitleLayout llTitleBar, RecyclerView recyclerView, RecyclerView recyclerViewLogistics,
      TextView tvRemark, TextView tvRemarkTitle, TextView tvState, TextView tvStateTitle,
      TextView tvType, TextView tvTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLogistics = llLogistics;
    this.llRemark = llRemark;
    this.llTitleBar = llTitleBar;
    this.recyclerView = recyclerView;
    this.recyclerViewLogistics = recyclerViewLogistics;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvState = tvState;
    this.tvStateTitle = tvStateTitle;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
  }

  /**
   * ActivityMaterialReceiveDetailBindingImpl implements this: it stores the view model, marks it
   * dirty and requests a rebind.
   */
  public abstract void setMViewModel(@Nullable MaterialReceiveDetailViewModel mViewModel);

  @Nullable
  public MaterialReceiveDetailViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static ActivityMaterialReceiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMaterialReceiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns the
    // binding typed by the explicit type argument.
    return ViewDataBinding.<ActivityMaterialReceiveDetailBinding>inflateInternal(inflater, R.layout.activity_material_receive_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialReceiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMaterialReceiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attach, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityMaterialReceiveDetailBinding>inflateInternal(inflater, R.layout.activity_material_receive_detail, null, false, component);
  }

  @NonNull
  public static ActivityMaterialReceiveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMaterialReceiveDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the binding matching that layout is created. The cast holds only
    // if view's layout is activity_material_receive_detail.
    return (ActivityMaterialReceiveDetailBinding)bind(component, view, R.layout.activity_material_receive_detail);
  }
}
