/*
 * Wires a StationInfoFragment to its layout for ButterKnife. bind looks up each required view by
 * id in source, casts it into the matching field on target, and attaches debounced click listeners
 * that all forward to target.onClick. The three clickable views are also kept on the InnerUnbinder
 * that bind returns. Calling its unbind later nulls every field and detaches those listeners, and
 * it may be called only once per bind.
 */
package com.obbetia.work.ui.operation.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.work.R;

public class StationInfoFragment$$ViewBinder<T extends com.obbetia.work.ui.operation.fragment.StationInfoFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // that view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws an IllegalStateException naming the quoted description when the id
    // is absent from source. A layout missing any of these views therefore fails here, at bind
    // time, rather than later through a null field.
    target.smart_refresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'");
    target.tvOrderNum = finder.castView(finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'"), R.id.tv_order_num, "field 'tvOrderNum'");
    View view;
    // tv_name is both a field and a click target. The view is fetched once into the local and
    // reused for the cast, the unbinder record and the listener.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    unbinder.tvNameView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has moved past the
    // previous one, so a quick double tap reaches onClick once. The fragment picks its branch by
    // the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    unbinder.tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    target.tv_build_type = finder.castView(finder.findRequiredView(source, R.id.tv_build_type, "field 'tv_build_type'"), R.id.tv_build_type, "field 'tv_build_type'");
    target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.tvAgent = finder.castView(finder.findRequiredView(source, R.id.tv_agent, "field 'tvAgent'"), R.id.tv_agent, "field 'tvAgent'");
    target.tvDevops = finder.castView(finder.findRequiredView(source, R.id.tv_devops, "field 'tvDevops'"), R.id.tv_devops, "field 'tvDevops'");
    target.tv_devops_name = finder.castView(finder.findRequiredView(source, R.id.tv_devops_name, "field 'tv_devops_name'"), R.id.tv_devops_name, "field 'tv_devops_name'");
    target.tv_team_name = finder.castView(finder.findRequiredView(source, R.id.tv_team_name, "field 'tv_team_name'"), R.id.tv_team_name, "field 'tv_team_name'");
    target.tvInstalled = finder.castView(finder.findRequiredView(source, R.id.tv_installed, "field 'tvInstalled'"), R.id.tv_installed, "field 'tvInstalled'");
    target.tv_structure = finder.castView(finder.findRequiredView(source, R.id.tv_structure, "field 'tv_structure'"), R.id.tv_structure, "field 'tv_structure'");
    target.tv_layer = finder.castView(finder.findRequiredView(source, R.id.tv_layer, "field 'tv_layer'"), R.id.tv_layer, "field 'tv_layer'");
    target.tv_housesType = finder.castView(finder.findRequiredView(source, R.id.tv_housesType, "field 'tv_housesType'"), R.id.tv_housesType, "field 'tv_housesType'");
    target.tv_face = finder.castView(finder.findRequiredView(source, R.id.tv_face, "field 'tv_face'"), R.id.tv_face, "field 'tv_face'");
    target.tv_faceDegree = finder.castView(finder.findRequiredView(source, R.id.tv_faceDegree, "field 'tv_faceDegree'"), R.id.tv_faceDegree, "field 'tv_faceDegree'");
    target.tv_rrType = finder.castView(finder.findRequiredView(source, R.id.tv_rrType, "field 'tv_rrType'"), R.id.tv_rrType, "field 'tv_rrType'");
    // tv_navigation has no field on the fragment and only its listener is bound. The unbinder's
    // tvNavigationView is the only reference kept for detaching it.
    view = finder.findRequiredView(source, R.id.tv_navigation, "method 'onClick'");
    unbinder.tvNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own InnerUnbinder subtype that clears
   * extra state.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the three views whose listeners must be removed. The
   * navigation view cannot be reached from the target at all.
   */
  protected static class InnerUnbinder<T extends com.obbetia.work.ui.operation.fragment.StationInfoFragment> implements Unbinder {
    private T target;

    View tvNameView;

    View tvPhoneView;

    View tvNavigationView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind fails fast here instead of touching fields that were already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) returns, so an exception inside it leaves the target
      // still recorded.
      this.target = null;
    }

    /**
     * Nulls each field in bind order and sets the three click listeners to null, dropping the
     * anonymous listeners that capture the fragment.
     */
    protected void unbind(T target) {
      target.smart_refresh = null;
      target.tvOrderNum = null;
      tvNameView.setOnClickListener(null);
      target.tvName = null;
      tvPhoneView.setOnClickListener(null);
      target.tvPhone = null;
      target.tvAddress = null;
      target.tv_build_type = null;
      target.tvTime = null;
      target.tvAgent = null;
      target.tvDevops = null;
      target.tv_devops_name = null;
      target.tv_team_name = null;
      target.tvInstalled = null;
      target.tv_structure = null;
      target.tv_layer = null;
      target.tv_housesType = null;
      target.tv_face = null;
      target.tv_faceDegree = null;
      target.tv_rrType = null;
      tvNavigationView.setOnClickListener(null);
    }
  }
}
