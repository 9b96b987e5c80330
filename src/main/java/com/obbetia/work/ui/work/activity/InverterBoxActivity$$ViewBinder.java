/*
 * Connects an InverterBoxActivity to its layout and later disconnects it. bind looks up every
 * required view in the source, casts it into the matching activity field, and for the eight
 * clickable views installs a debouncing listener that forwards to the activity's single
 * onClick(View). Each clickable view is also kept in an InnerUnbinder. That unbinder must be
 * unbound once, which removes those listeners and nulls the activity's fields.
 */
package com.obbetia.work.ui.work.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

/**
 * Generic over T so the same binder serves InverterBoxActivity or any subclass of it.
 */
public class InverterBoxActivity$$ViewBinder<T extends com.obbetia.work.ui.work.activity.InverterBoxActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws if a listed id is absent from source, so the layout must contain every
   * one of these views; the string argument only names the field or method in that error. The
   * listeners close over target, so the activity stays reachable from its views until unbind
   * removes them.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused holder for views that also get a click listener; each one is copied into the unbinder
    // before the next lookup overwrites it.
    View view;
    target.common_title_bar = finder.castView(finder.findRequiredView(source, R.id.common_title_bar, "field 'common_title_bar'"), R.id.common_title_bar, "field 'common_title_bar'");
    target.cl_rectify = finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'cl_rectify'"), R.id.cl_rectify, "field 'cl_rectify'");
    target.tv_rectify_content = finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tv_rectify_content'"), R.id.tv_rectify_content, "field 'tv_rectify_content'");
    target.tv_rejected_reason = finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    // tv_commit is both a field and a click target, so the view is looked up once and reused for
    // the cast, the unbinder slot and the listener.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    unbinder.tvCommitView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one doClick, and every click
    // target here forwards to the same target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.llSnCollector = finder.castView(finder.findRequiredView(source, R.id.ll_sn_collector, "field 'llSnCollector'"), R.id.ll_sn_collector, "field 'llSnCollector'");
    target.tvSnCollector = finder.castView(finder.findRequiredView(source, R.id.tv_sn_collector, "field 'tvSnCollector'"), R.id.tv_sn_collector, "field 'tvSnCollector'");
    view = finder.findRequiredView(source, R.id.iv_more_collector, "field 'ivMoreCollector' and method 'onClick'");
    target.ivMoreCollector = finder.castView(view, R.id.iv_more_collector, "field 'ivMoreCollector'");
    unbinder.ivMoreCollectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.rlSnCollector = finder.castView(finder.findRequiredView(source, R.id.rl_sn_collector, "field 'rlSnCollector'"), R.id.rl_sn_collector, "field 'rlSnCollector'");
    view = finder.findRequiredView(source, R.id.tv_input_sn_collector, "field 'tv_input_sn_collector' and method 'onClick'");
    target.tv_input_sn_collector = finder.castView(view, R.id.tv_input_sn_collector, "field 'tv_input_sn_collector'");
    unbinder.tvInputSnCollectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.llInverter = finder.castView(finder.findRequiredView(source, R.id.ll_inverter, "field 'llInverter'"), R.id.ll_inverter, "field 'llInverter'");
    target.tvSnInverter = finder.castView(finder.findRequiredView(source, R.id.tv_sn_inverter, "field 'tvSnInverter'"), R.id.tv_sn_inverter, "field 'tvSnInverter'");
    view = finder.findRequiredView(source, R.id.iv_more_inverter, "field 'ivMoreInverter' and method 'onClick'");
    target.ivMoreInverter = finder.castView(view, R.id.iv_more_inverter, "field 'ivMoreInverter'");
    unbinder.ivMoreInverterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.rlSnInverter = finder.castView(finder.findRequiredView(source, R.id.rl_sn_inverter, "field 'rlSnInverter'"), R.id.rl_sn_inverter, "field 'rlSnInverter'");
    view = finder.findRequiredView(source, R.id.tv_input_sn_inverter, "field 'tv_input_sn_inverter' and method 'onClick'");
    target.tv_input_sn_inverter = finder.castView(view, R.id.tv_input_sn_inverter, "field 'tv_input_sn_inverter'");
    unbinder.tvInputSnInverterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.rv_series_voltage = finder.castView(finder.findRequiredView(source, R.id.rv_series_voltage, "field 'rv_series_voltage'"), R.id.rv_series_voltage, "field 'rv_series_voltage'");
    view = finder.findRequiredView(source, R.id.tv_add_series_voltage, "field 'tv_add_series_voltage' and method 'onClick'");
    target.tv_add_series_voltage = finder.castView(view, R.id.tv_add_series_voltage, "field 'tv_add_series_voltage'");
    unbinder.tvAddSeriesVoltageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.et_dip = finder.castView(finder.findRequiredView(source, R.id.et_dip, "field 'et_dip'"), R.id.et_dip, "field 'et_dip'");
    target.et_azimuth = finder.castView(finder.findRequiredView(source, R.id.et_azimuth, "field 'et_azimuth'"), R.id.et_azimuth, "field 'et_azimuth'");
    target.rv_house = finder.castView(finder.findRequiredView(source, R.id.rv_house, "field 'rv_house'"), R.id.rv_house, "field 'rv_house'");
    target.tv_title_nb_related_num = finder.castView(finder.findRequiredView(source, R.id.tv_title_nb_related_num, "field 'tv_title_nb_related_num'"), R.id.tv_title_nb_related_num, "field 'tv_title_nb_related_num'");
    target.et_nb_related_num = finder.castView(finder.findRequiredView(source, R.id.et_nb_related_num, "field 'et_nb_related_num'"), R.id.et_nb_related_num, "field 'et_nb_related_num'");
    target.cl_dip = finder.castView(finder.findRequiredView(source, R.id.cl_dip, "field 'cl_dip'"), R.id.cl_dip, "field 'cl_dip'");
    target.cl_azimuth = finder.castView(finder.findRequiredView(source, R.id.cl_azimuth, "field 'cl_azimuth'"), R.id.cl_azimuth, "field 'cl_azimuth'");
    target.cl_nb = finder.castView(finder.findRequiredView(source, R.id.cl_nb, "field 'cl_nb'"), R.id.cl_nb, "field 'cl_nb'");
    target.cl_manufacturer = finder.castView(finder.findRequiredView(source, R.id.cl_manufacturer, "field 'cl_manufacturer'"), R.id.cl_manufacturer, "field 'cl_manufacturer'");
    target.cl_name = finder.castView(finder.findRequiredView(source, R.id.cl_name, "field 'cl_name'"), R.id.cl_name, "field 'cl_name'");
    // The two scan buttons have no activity field; they are kept only in the unbinder so their
    // listeners can be removed later.
    view = finder.findRequiredView(source, R.id.tv_scan_collector, "method 'onClick'");
    unbinder.tvScanCollectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_scan_inverter, "method 'onClick'");
    unbinder.tvScanInverterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return its own InnerUnbinder subclass that
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound target plus every clickable view; a null target marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends com.obbetia.work.ui.work.activity.InverterBoxActivity> implements Unbinder {
    private T target;

    /**
     * Package-private slots filled by bind, one per view that received a click listener.
     */
    View tvCommitView;

    View ivMoreCollectorView;

    View tvInputSnCollectorView;

    View ivMoreInverterView;

    View tvInputSnInverterView;

    View tvAddSeriesVoltageView;

    View tvScanCollectorView;

    View tvScanInverterView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the once-only guard always runs: a second call finds target null and throws
     * IllegalStateException instead of clearing again.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed through the unbinder's own copy of the view before the matching
     * activity field is nulled, so removal does not depend on that field. Every stored view is
     * dereferenced, so all eight must have been set by bind.
     */
    protected void unbind(T target) {
      target.common_title_bar = null;
      target.cl_rectify = null;
      target.tv_rectify_content = null;
      target.tv_rejected_reason = null;
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      target.llSnCollector = null;
      target.tvSnCollector = null;
      ivMoreCollectorView.setOnClickListener(null);
      target.ivMoreCollector = null;
      target.rlSnCollector = null;
      tvInputSnCollectorView.setOnClickListener(null);
      target.tv_input_sn_collector = null;
      target.llInverter = null;
      target.tvSnInverter = null;
      ivMoreInverterView.setOnClickListener(null);
      target.ivMoreInverter = null;
      target.rlSnInverter = null;
      tvInputSnInverterView.setOnClickListener(null);
      target.tv_input_sn_inverter = null;
      target.rv_series_voltage = null;
      tvAddSeriesVoltageView.setOnClickListener(null);
      target.tv_add_series_voltage = null;
      target.et_dip = null;
      target.et_azimuth = null;
      target.rv_house = null;
      target.tv_title_nb_related_num = null;
      target.et_nb_related_num = null;
      target.cl_dip = null;
      target.cl_azimuth = null;
      target.cl_nb = null;
      target.cl_manufacturer = null;
      target.cl_name = null;
      tvScanCollectorView.setOnClickListener(null);
      tvScanInverterView.setOnClickListener(null);
    }
  }
}
