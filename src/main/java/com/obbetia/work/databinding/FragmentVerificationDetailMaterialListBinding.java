package com.obbetia.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.work.R;
import com.obbetia.work.ui.material_verification.detail.VerificationDetailViewModel;
import com.obbetia.work.ui.material_verification.detail.fragment.VerificationDetailMaterialFragmentViewModel;

/**
 * Binding for R.layout.fragment_verification_detail_material_list. Only the material view model
 * affects a view, through its adapter. The detail view model is stored but drives nothing.
 */
public abstract class FragmentVerificationDetailMaterialListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVerificationDetailMaterial;

  /**
   * Stored by its setter without any dirty flag or rebind.
   */
  @Bindable
  protected VerificationDetailViewModel mVerificationDetailVM;

  /**
   * Its adapter is handed to the RecyclerView whenever this model is set.
   */
  @Bindable
  protected VerificationDetailMaterialFragmentViewModel mVerificationDetailMaterialVM;

  protected FragmentVerificationDetailMaterialListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvVerificationDetailMaterial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVerificationDetailMaterial = rvVerificationDetailMaterial;
  }

  /**
   * Setting this changes no view in this layout.
   */
  public abstract void setVerificationDetailVM(
      @Nullable VerificationDetailViewModel VerificationDetailVM);

  @Nullable
  public VerificationDetailViewModel getVerificationDetailVM() {
    return mVerificationDetailVM;
  }

  /**
   * The implementation flags 0x1 and notifies id 17. A null model passes a null adapter to the
   * RecyclerView.
   */
  public abstract void setVerificationDetailMaterialVM(
      @Nullable VerificationDetailMaterialFragmentViewModel VerificationDetailMaterialVM);

  @Nullable
  public VerificationDetailMaterialFragmentViewModel getVerificationDetailMaterialVM() {
    return mVerificationDetailMaterialVM;
  }

  @NonNull
  public static FragmentVerificationDetailMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compilation errors.
   * @param inflater The LayoutInflater used to inflate the binding layout. Cannot be null
   * @param root The root view to attach the inflated binding layout as a child, or null to not
   * attach
   * @param attachToRoot True to attach the inflated binding layout to the root view, otherwise
   * false.
   * @param component The DataBindingComponent or null.
   * @return The inflated binding layout.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentVerificationDetailMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater does not apply the root element's layout params to any
    // parent.
    return ViewDataBinding.<FragmentVerificationDetailMaterialListBinding>inflateInternal(inflater, R.layout.fragment_verification_detail_material_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerificationDetailMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compilation errors.
   * @param inflater The LayoutInflater used to inflate the binding layout. Cannot be null
   * @param component The DataBindingComponent or null.
   * @return The inflated binding layout.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentVerificationDetailMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentVerificationDetailMaterialListBinding>inflateInternal(inflater, R.layout.fragment_verification_detail_material_list, null, false, component);
  }

  public static FragmentVerificationDetailMaterialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compilation errors.
   * @param view The view elements are children of. Cannot be null.
   * @param component The DataBindingComponent or null.
   * @return The inflated binding layout.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentVerificationDetailMaterialListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated
    // fragment_verification_detail_material_list layout.
    return (FragmentVerificationDetailMaterialListBinding)bind(component, view, R.layout.fragment_verification_detail_material_list);
  }
}
