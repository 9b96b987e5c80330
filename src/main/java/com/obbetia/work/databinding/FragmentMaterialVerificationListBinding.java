package com.obbetia.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.work.R;
import com.obbetia.work.ui.material_verification.list.fragment.MaterialVerificationListFragmentViewModel;

/**
 * Binding for R.layout.fragment_material_verification_list. Every public view field is set once in
 * the constructor and is never null afterwards. The only bindable variable is the list fragment
 * view model. Its adapter, isEmptyShow and uploadButtonShow drive the RecyclerView, the empty text
 * and the upload-code button.
 */
public abstract class FragmentMaterialVerificationListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMaterialVerificationFragmentUploadCodeButton;

  @NonNull
  public final LinearLayout layoutMaterialVerificationFragmentSendButton;

  @NonNull
  public final LinearLayout layoutMaterialVerificationFragmentSendSelect;

  @NonNull
  public final SmartRefreshLayout refreshMaterialVerificationFragmentList;

  @NonNull
  public final RecyclerView rvMaterialVerificationFragmentList;

  @NonNull
  public final TextView tvMaterialVerificationFragmentEmpty;

  @NonNull
  public final TextView tvMaterialVerificationFragmentSendButton;

  @NonNull
  public final TextView tvMaterialVerificationFragmentSendSelect;

  /**
   * Assign this only through setMaterialVerificationListFragmentVM. Writing the field directly
   * sets no dirty flag, so the views would keep their old state.
   */
  @Bindable
  protected MaterialVerificationListFragmentViewModel mMaterialVerificationListFragmentVM;

  protected FragmentMaterialVerificationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMaterialVerificationFragmentUploadCodeButton,
      LinearLayout layoutMaterialVerificationFragmentSendButton,
      LinearLayout layoutMaterialVerificationFragmentSendSelect,
      SmartRefreshLayout refreshMaterialVerificationFragmentList,
      RecyclerView rvMaterialVerificationFragmentList,
      TextView tvMaterialVerificationFragmentEmpty,
      TextView tvMaterialVerificationFragmentSendButton,
      TextView tvMaterialVerificationFragmentSendSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMaterialVerificationFragmentUploadCodeButton = ivMaterialVerificationFragmentUploadCodeButton;
    this.layoutMaterialVerificationFragmentSendButton = layoutMaterialVerificationFragmentSendButton;
    this.layoutMaterialVerificationFragmentSendSelect = layoutMaterialVerificationFragmentSendSelect;
    this.refreshMaterialVerificationFragmentList = refreshMaterialVerificationFragmentList;
    this.rvMaterialVerificationFragmentList = rvMaterialVerificationFragmentList;
    this.tvMaterialVerificationFragmentEmpty = tvMaterialVerificationFragmentEmpty;
    this.tvMaterialVerificationFragmentSendButton = tvMaterialVerificationFragmentSendButton;
    this.tvMaterialVerificationFragmentSendSelect = tvMaterialVerificationFragmentSendSelect;
  }

  /**
   * The implementation stores the model, marks it dirty, notifies property id 7 and requests a
   * rebind. A null model is accepted and is bound as if both LiveData values were false.
   */
  public abstract void setMaterialVerificationListFragmentVM(
      @Nullable MaterialVerificationListFragmentViewModel MaterialVerificationListFragmentVM);

  /**
   * Returns null until a model has been set, or after null has been set.
   */
  @Nullable
  public MaterialVerificationListFragmentViewModel getMaterialVerificationListFragmentVM() {
    return mMaterialVerificationListFragmentVM;
  }

  @NonNull
  public static FragmentMaterialVerificationListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentMaterialVerificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater does not apply the root element's layout params to any
    // parent.
    return ViewDataBinding.<FragmentMaterialVerificationListBinding>inflateInternal(inflater, R.layout.fragment_material_verification_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaterialVerificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent. The caller attaches getRoot().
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
  public static FragmentMaterialVerificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentMaterialVerificationListBinding>inflateInternal(inflater, R.layout.fragment_material_verification_list, null, false, component);
  }

  public static FragmentMaterialVerificationListBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default binding component.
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
  public static FragmentMaterialVerificationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated
    // fragment_material_verification_list layout.
    return (FragmentMaterialVerificationListBinding)bind(component, view, R.layout.fragment_material_verification_list);
  }
}
