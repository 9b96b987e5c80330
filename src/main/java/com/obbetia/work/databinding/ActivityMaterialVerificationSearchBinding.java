/*
 * Defines the typed binding base for the activity_material_verification_search layout. It holds
 * final, non-null references to every id-bearing view: a title bar, a search EditText, a
 * refreshable RecyclerView with a no-data label, five FrameLayout/TextView pairs whose names end
 * in Complete, Logistics, Ongoing, Request and Verify, and five RelativeLayout/TextView pairs
 * named Province, City, District, Town and Village inside an address LinearLayout. A single
 * bindable MaterialVerificationSearchViewModel is kept in a protected field. A concrete subclass
 * writes that field through the abstract setter, and the public getter reads it. Inflation and
 * binding go through static overloads that reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, with the short forms adding the default binding component.
 */
package com.obbetia.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.ui.material_verification.search.MaterialVerificationSearchViewModel;

/**
 * Abstract so that the concrete implementation chosen by the data binding library supplies view
 * extraction, the view-model setter and rebinding.
 */
public abstract class ActivityMaterialVerificationSearchBinding extends ViewDataBinding {
  /**
   * This FrameLayout and the four below are paired by name suffix with the
   * tvMaterialVerificationSearchType* TextViews further down. Code that touches one member of a
   * pair should keep its partner in mind.
   */
  @NonNull
  public final FrameLayout cvMaterialVerificationSearchTypeComplete;

  @NonNull
  public final FrameLayout cvMaterialVerificationSearchTypeLogistics;

  @NonNull
  public final FrameLayout cvMaterialVerificationSearchTypeOngoing;

  @NonNull
  public final FrameLayout cvMaterialVerificationSearchTypeRequest;

  @NonNull
  public final FrameLayout cvMaterialVerificationSearchTypeVerify;

  /**
   * The search text entry. This class attaches no listener to it, so reading or reacting to its
   * text is left to the screen that owns the binding.
   */
  @NonNull
  public final EditText etMaterialVerificationSearch;

  @NonNull
  public final LinearLayout layoutMaterialVerificationSearch;

  /**
   * Holds the five administrative-level rows declared below it. Each row pairs a RelativeLayout
   * with a TextView of the same level name.
   */
  @NonNull
  public final LinearLayout layoutMaterialVerificationSearchAddress;

  @NonNull
  public final RelativeLayout layoutMaterialVerificationSearchCity;

  @NonNull
  public final RelativeLayout layoutMaterialVerificationSearchDistrict;

  @NonNull
  public final RelativeLayout layoutMaterialVerificationSearchProvince;

  @NonNull
  public final CommonTitleLayout layoutMaterialVerificationSearchTitle;

  @NonNull
  public final RelativeLayout layoutMaterialVerificationSearchTown;

  @NonNull
  public final RelativeLayout layoutMaterialVerificationSearchVillage;

  /**
   * Wraps the result list. refreshMaterialVerificationSearch and rvMaterialVerificationSearch are
   * separate fields, so refresh state and list content must be handled on their own objects.
   */
  @NonNull
  public final SmartRefreshLayout refreshMaterialVerificationSearch;

  @NonNull
  public final RecyclerView rvMaterialVerificationSearch;

  @NonNull
  public final TextView tvMaterialVerificationSearchCity;

  @NonNull
  public final TextView tvMaterialVerificationSearchDistrict;

  /**
   * An ordinary TextView with no binding logic here. Showing or hiding it against the list's
   * contents is up to the code using this binding.
   */
  @NonNull
  public final TextView tvMaterialVerificationSearchNoData;

  @NonNull
  public final TextView tvMaterialVerificationSearchProvince;

  @NonNull
  public final TextView tvMaterialVerificationSearchTown;

  /**
   * Has no suffix, unlike the five tvMaterialVerificationSearchType* labels that follow, so it is
   * a separate view and not part of the FrameLayout pairs.
   */
  @NonNull
  public final TextView tvMaterialVerificationSearchType;

  @NonNull
  public final TextView tvMaterialVerificationSearchTypeComplete;

  @NonNull
  public final TextView tvMaterialVerificationSearchTypeLogistics;

  @NonNull
  public final TextView tvMaterialVerificationSearchTypeOngoing;

  @NonNull
  public final TextView tvMaterialVerificationSearchTypeRequest;

  @NonNull
  public final TextView tvMaterialVerificationSearchTypeVerify;

  @NonNull
  public final TextView tvMaterialVerificationSearchVillage;

  @Bindable
  protected MaterialVerificationSearchViewModel mMaterialVerificationSearchVM;

  /**
   * The parameter order is fixed. The concrete subclass passes views by position, so reordering
   * these parameters without changing that call would assign views to the wrong fields or fail on
   * a cast.
   */
  protected ActivityMaterialVerificationSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cvMaterialVerificationSearchTypeComplete,
      FrameLayout cvMaterialVerificationSearchTypeLogistics,
      FrameLayout cvMaterialVerificationSearchTypeOngoing,
      FrameLayout cvMaterialVerificationSearchTypeRequest,
      FrameLayout cvMaterialVerificationSearchTypeVerify, EditText etMaterialVerificationSearch,
      LinearLayout layoutMaterialVerificationSearch,
      LinearLayout layoutMaterialVerificationSearchAddress,
      RelativeLayout layoutMaterialVerificationSearchCity,
      RelativeLayout layoutMaterialVerificationSearchDistrict,
      RelativeLayout layoutMaterialVerificationSearchProvince,
      CommonTitleLayout layoutMaterialVerificationSearchTitle,
      RelativeLayout layoutMaterialVerificationSearchTown,
      RelativeLayout layoutMaterialVerificationSearchVillage,
      SmartRefreshLayout refreshMaterialVerificationSearch,
      RecyclerView rvMaterialVerificationSearch, TextView tvMaterialVerificationSearchCity,
      TextView tvMaterialVerificationSearchDistrict,
      TextView tvMaterialVerificationSearchNoData,
      TextView tvMaterialVerificationSearchProvince, TextView tvMaterialVerificationSearchTown,
      TextView tvMaterialVerificationSearchType,
      TextView tvMaterialVerificationSearchTypeComplete,
      TextView tvMaterialVerificationSearchTypeLogistics,
      TextView tvMaterialVerificationSearchTypeOngoing,
      TextView tvMaterialVerificationSearchTypeRequest,
      TextView tvMaterialVerificationSearchTypeVerify,
      TextView tvMaterialVerificationSearchVillage) {
    // The superclass receives the binding component, the root and the observable-field count
    // before any view field is assigned. The view fields are final and set exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMaterialVerificationSearchTypeComplete = cvMaterialVerificationSearchTypeComplete;
    this.cvMaterialVerificationSearchTypeLogistics = cvMaterialVerificationSearchTypeLogistics;
    this.cvMaterialVerificationSearchTypeOngoing = cvMaterialVerificationSearchTypeOngoing;
    this.cvMaterialVerificationSearchTypeRequest = cvMaterialVerificationSearchTypeRequest;
    this.cvMaterialVerificationSearchTypeVerify = cvMaterialVerificationSearchTypeVerify;
    this.etMaterialVerificationSearch = etMaterialVerificationSearch;
    this.layoutMaterialVerificationSearch = layoutMaterialVerificationSearch;
    this.layoutMaterialVerificationSearchAddress = layoutMaterialVerificationSearchAddress;
    this.layoutMaterialVerificationSearchCity = layoutMaterialVerificationSearchCity;
    this.layoutMaterialVerificationSearchDistrict = layoutMaterialVerificationSearchDistrict;
    this.layoutMaterialVerificationSearchProvince = layoutMaterialVerificationSearchProvince;
    this.layoutMaterialVerificationSearchTitle = layoutMaterialVerificationSearchTitle;
    this.layoutMaterialVerificationSearchTown = layoutMaterialVerificationSearchTown;
    this.layoutMaterialVerificationSearchVillage = layoutMaterialVerificationSearchVillage;
    this.refreshMaterialVerificationSearch = refreshMaterialVerificationSearch;
    this.rvMaterialVerificationSearch = rvMaterialVerificationSearch;
    this.tvMaterialVerificationSearchCity = tvMaterialVerificationSearchCity;
    this.tvMaterialVerificationSearchDistrict = tvMaterialVerificationSearchDistrict;
    this.tvMaterialVerificationSearchNoData = tvMaterialVerificationSearchNoData;
    this.tvMaterialVerificationSearchProvince = tvMaterialVerificationSearchProvince;
    this.tvMaterialVerificationSearchTown = tvMaterialVerificationSearchTown;
    this.tvMaterialVerificationSearchType = tvMaterialVerificationSearchType;
    this.tvMaterialVerificationSearchTypeComplete = tvMaterialVerificationSearchTypeComplete;
    this.tvMaterialVerificationSearchTypeLogistics = tvMaterialVerificationSearchTypeLogistics;
    this.tvMaterialVerificationSearchTypeOngoing = tvMaterialVerificationSearchTypeOngoing;
    this.tvMaterialVerificationSearchTypeRequest = tvMaterialVerificationSearchTypeRequest;
    this.tvMaterialVerificationSearchTypeVerify = tvMaterialVerificationSearchTypeVerify;
    this.tvMaterialVerificationSearchVillage = tvMaterialVerificationSearchVillage;
  }

  /**
   * Declared abstract so the concrete binding can decide how a new view model is stored and when
   * the views are refreshed. Null is accepted and clears the reference.
   */
  public abstract void setMaterialVerificationSearchVM(
      @Nullable MaterialVerificationSearchViewModel materialVerificationSearchVM);

  @Nullable
  public MaterialVerificationSearchViewModel getMaterialVerificationSearchVM() {
    // Returns only the stored field and has no side effects. It gives null if no view model has
    // been set yet or if null was set.
    return mMaterialVerificationSearchVM;
  }

  @NonNull
  public static ActivityMaterialVerificationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards the caller's parent and attach choice
    // unchanged. With attachToRoot true the root is added to root at once, and with false the
    // parent is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * 
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_material_verification_search, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMaterialVerificationSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates activity_material_verification_search and returns the binding the library maps to
    // that layout. The type argument fixes the static return type to this class.
    return ViewDataBinding.<ActivityMaterialVerificationSearchBinding>inflateInternal(inflater, R.layout.activity_material_verification_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialVerificationSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form for inflation without a parent. It delegates to the two-argument overload
    // with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * 
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_material_verification_search, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMaterialVerificationSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attach. The returned binding's root is free to pass to
    // setContentView or to add to a container later.
    return ViewDataBinding.<ActivityMaterialVerificationSearchBinding>inflateInternal(inflater, R.layout.activity_material_verification_search, null, false, component);
  }

  public static ActivityMaterialVerificationSearchBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout. It delegates with the default
    // component, so the same view can be reached through either overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * 
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMaterialVerificationSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind checks the view against the given layout id, and the cast narrows the
    // result to this type. Binding a view from another layout is not covered by this path.
    return (ActivityMaterialVerificationSearchBinding)bind(component, view, R.layout.activity_material_verification_search);
  }
}
