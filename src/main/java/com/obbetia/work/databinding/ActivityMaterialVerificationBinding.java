/*
 * Defines the typed view-binding base for the activity_material_verification layout. It exposes
 * four views (a title bar, a tab strip, its container and a ViewPager) as final, non-null fields
 * that a subclass fills in from the inflated hierarchy. The inflate overloads all end in
 * ViewDataBinding.inflateInternal, and the bind overloads end in ViewDataBinding.bind. The
 * one-argument forms route through the two-argument forms after supplying
 * DataBindingUtil.getDefaultComponent().
 */
package com.obbetia.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

/**
 * Abstract because the concrete class, which extracts views and runs rebinding, is picked by the
 * data binding library when the layout is inflated or bound.
 */
public abstract class ActivityMaterialVerificationBinding extends ViewDataBinding {
  @NonNull
  public final XTabLayout layoutMaterialVerificationTab;

  @NonNull
  public final RelativeLayout layoutMaterialVerificationTabContainer;

  @NonNull
  public final CommonTitleLayout layoutMaterialVerificationTitle;

  @NonNull
  public final ViewPager vpMaterialVerification;

  /**
   * The concrete subclass passes the views it has already located in the inflated tree.
   * _localFieldCount goes to the superclass, which sizes its observable-field tracking from it.
   */
  protected ActivityMaterialVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XTabLayout layoutMaterialVerificationTab,
      RelativeLayout layoutMaterialVerificationTabContainer,
      CommonTitleLayout layoutMaterialVerificationTitle, ViewPager vpMaterialVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMaterialVerificationTab = layoutMaterialVerificationTab;
    this.layoutMaterialVerificationTabContainer = layoutMaterialVerificationTabContainer;
    this.layoutMaterialVerificationTitle = layoutMaterialVerificationTitle;
    this.vpMaterialVerification = vpMaterialVerification;
  }

  @NonNull
  public static ActivityMaterialVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only adds the default binding component, so
    // both entry points share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * 
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_material_verification, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMaterialVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and lets the library build the matching binding. The
    // explicit type argument makes the returned object typed as this class, so callers need no
    // cast.
    return ViewDataBinding.<ActivityMaterialVerificationBinding>inflateInternal(inflater, R.layout.activity_material_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Using no parent means layout params that depend on a parent are not resolved at this point;
    // the caller attaches the root later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * 
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_material_verification, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMaterialVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the returned root view is detached.
    return ViewDataBinding.<ActivityMaterialVerificationBinding>inflateInternal(inflater, R.layout.activity_material_verification, null, false, component);
  }

  public static ActivityMaterialVerificationBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout, for example one set by
    // setContentView, when the binding was not created through inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * 
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMaterialVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding checked against this layout id, and the cast
    // narrows it. Passing a view from any other layout is not supported here.
    return (ActivityMaterialVerificationBinding)bind(component, view, R.layout.activity_material_verification);
  }
}
