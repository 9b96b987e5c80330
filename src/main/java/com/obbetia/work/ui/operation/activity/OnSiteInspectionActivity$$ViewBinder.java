/*
 * Connects the views of OnSiteInspectionActivity's layout to its fields and sends clicks on nine
 * of those views to its single onclick method, then undoes all of it on request. bind looks up
 * each id in source through the Finder and casts the view into the target field. For each
 * clickable view it also stores the view in an InnerUnbinder and attaches a debouncing listener.
 * The returned InnerUnbinder is the only holder of those listener views, so the caller must keep
 * it and call unbind once when the views go away.
 */
package com.obbetia.work.ui.operation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

/**
 * Binds one activity instance per bind call; T may be any subclass, because the fields and onclick
 * are reached through the declared OnSiteInspectionActivity type.
 */
public class OnSiteInspectionActivity$$ViewBinder<T extends OnSiteInspectionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded in it as
    // soon as it is bound; createUnbinder is the hook a subclass can override to supply its own
    // unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // only feeds that error message. The same view object is then reused for the field, the
    // unbinder slot and the listener.
    view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onclick'");
    target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.tvBackView = view;
    // The debouncing listener filters rapid repeated clicks before doClick, which passes the
    // clicked view on so onclick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Display-only views get no unbinder slot, because they carry no listener; unbind clears them
    // by nulling the field alone.
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onclick'");
    target.tv_save = (TextView) finder.castView(view, R.id.tv_save, "field 'tv_save'");
    unbinder.tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvStationNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_station_num, "field 'tvStationNum'"), R.id.tv_station_num, "field 'tvStationNum'");
    target.tvStationInstalled = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_station_installed, "field 'tvStationInstalled'"), R.id.tv_station_installed, "field 'tvStationInstalled'");
    target.tvStationRunTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_station_run_time, "field 'tvStationRunTime'"), R.id.tv_station_run_time, "field 'tvStationRunTime'");
    target.tvStationGridTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_station_grid_time, "field 'tvStationGridTime'"), R.id.tv_station_grid_time, "field 'tvStationGridTime'");
    target.tvStationUserName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_station_user_name, "field 'tvStationUserName'"), R.id.tv_station_user_name, "field 'tvStationUserName'");
    target.tvStationUserPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_station_user_phone, "field 'tvStationUserPhone'"), R.id.tv_station_user_phone, "field 'tvStationUserPhone'");
    target.tvStationAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_station_address, "field 'tvStationAddress'"), R.id.tv_station_address, "field 'tvStationAddress'");
    // castView throws if the view found at this id is not a RecyclerView, so a layout change of
    // view type fails here at bind time rather than later.
    target.rvItems = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_items, "field 'rvItems'"), R.id.rv_items, "field 'rvItems'");
    target.tvStateGeneratingCapacity = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state_generating_capacity, "field 'tvStateGeneratingCapacity'"), R.id.tv_state_generating_capacity, "field 'tvStateGeneratingCapacity'");
    view = (View) finder.findRequiredView(source, R.id.cl_generating_capacity, "field 'clGeneratingCapacity' and method 'onclick'");
    target.clGeneratingCapacity = (ConstraintLayout) finder.castView(view, R.id.cl_generating_capacity, "field 'clGeneratingCapacity'");
    unbinder.clGeneratingCapacityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvStateScan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state_scan, "field 'tvStateScan'"), R.id.tv_state_scan, "field 'tvStateScan'");
    view = (View) finder.findRequiredView(source, R.id.cl_scan, "field 'clScan' and method 'onclick'");
    target.clScan = (ConstraintLayout) finder.castView(view, R.id.cl_scan, "field 'clScan'");
    unbinder.clScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvStateMaterialOperation = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state_material_operation, "field 'tvStateMaterialOperation'"), R.id.tv_state_material_operation, "field 'tvStateMaterialOperation'");
    view = (View) finder.findRequiredView(source, R.id.cl_material_operation, "field 'clMaterialOperation' and method 'onclick'");
    target.clMaterialOperation = (ConstraintLayout) finder.castView(view, R.id.cl_material_operation, "field 'clMaterialOperation'");
    unbinder.clMaterialOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_loss_reporting, "field 'tvLossReporting' and method 'onclick'");
    target.tvLossReporting = (TextView) finder.castView(view, R.id.tv_loss_reporting, "field 'tvLossReporting'");
    unbinder.tvLossReportingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onclick'");
    target.tvCommit = (TextView) finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    unbinder.tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.cl_bottom = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_bottom, "field 'cl_bottom'"), R.id.cl_bottom, "field 'cl_bottom'");
    target.tv_roof_can = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_roof_can, "field 'tv_roof_can'"), R.id.tv_roof_can, "field 'tv_roof_can'");
    target.tv_roof_modify = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_roof_modify, "field 'tv_roof_modify'"), R.id.tv_roof_modify, "field 'tv_roof_modify'");
    view = (View) finder.findRequiredView(source, R.id.ll_roof, "field 'll_roof' and method 'onclick'");
    target.ll_roof = (LinearLayout) finder.castView(view, R.id.ll_roof, "field 'll_roof'");
    unbinder.llRoofView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // ll_power has a click handler but no field on the activity, so this view is kept only in the
    // unbinder, which is why unbind clears its listener without nulling any target field.
    view = (View) finder.findRequiredView(source, R.id.ll_power, "method 'onclick'");
    unbinder.llPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Returning the unbinder hands the caller the only references to the nine listener views;
    // without it the listeners cannot be removed.
    return unbinder;
  }

  /**
   * Creates the unbinder that records the clickable views for one bind call.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target and the nine clickable views so their listeners can be removed later;
   * bind fills the package-private view fields directly.
   */
  protected static class InnerUnbinder<T extends OnSiteInspectionActivity> implements Unbinder {
    private T target;

    View tvBackView;

    View tvSaveView;

    View clGeneratingCapacityView;

    View clScanView;

    View clMaterialOperationView;

    View tvLossReportingView;

    View tvCommitView;

    View llRoofView;

    View llPowerView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails fast instead of touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The target is passed in before the field is cleared, so an override of unbind(T) still
      // receives it.
      unbind(target);
      target = null;
    }

    /**
     * Mirrors bind step by step: it clears each listener that bind set and nulls each field that
     * bind assigned, so the activity keeps no view references afterwards. It requires that bind
     * finished, because every stored view is used here without a null check.
     */
    protected void unbind(T target) {
      tvBackView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      tvSaveView.setOnClickListener(null);
      target.tv_save = null;
      target.tvStationNum = null;
      target.tvStationInstalled = null;
      target.tvStationRunTime = null;
      target.tvStationGridTime = null;
      target.tvStationUserName = null;
      target.tvStationUserPhone = null;
      target.tvStationAddress = null;
      target.rvItems = null;
      target.tvStateGeneratingCapacity = null;
      clGeneratingCapacityView.setOnClickListener(null);
      target.clGeneratingCapacity = null;
      target.tvStateScan = null;
      clScanView.setOnClickListener(null);
      target.clScan = null;
      target.tvStateMaterialOperation = null;
      clMaterialOperationView.setOnClickListener(null);
      target.clMaterialOperation = null;
      tvLossReportingView.setOnClickListener(null);
      target.tvLossReporting = null;
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      target.cl_bottom = null;
      target.tv_roof_can = null;
      target.tv_roof_modify = null;
      llRoofView.setOnClickListener(null);
      target.ll_roof = null;
      // This is the last listener to clear; there is no target field for ll_power to null.
      llPowerView.setOnClickListener(null);
    }
  }
}
