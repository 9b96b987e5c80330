/*
 * Binds the activity's layout views into its fields and sends clicks on eight views to its single
 * onClick method. A Finder looks up each view by id in the given source. bind fills the target's
 * fields and records every clickable view in an InnerUnbinder, which it returns. Calling unbind on
 * that object later removes the click listeners and nulls the fields. The unbinder holds the
 * target until then, so unbind can run only once, and a second call throws.
 */
package com.obbetia.work.ui.info_change.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

/**
 * Binder for one activity type; the type parameter lets subclasses of that activity reuse the same
 * bindings.
 */
public class ChangeInterOrCollectorActivity$$ViewBinder<T extends ChangeInterOrCollectorActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails if the id is missing from source, and castView checks the view
    // against the field's type. The quoted text names the field in either error message.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    // Clickable views go through the shared local view so that, after the cast, they can be stored
    // on the unbinder and given a listener.
    view = finder.findRequiredView(source, R.id.iv_scan_collector, "field 'ivScanCollector' and method 'onClick'");
    target.ivScanCollector = finder.castView(view, R.id.iv_scan_collector, "field 'ivScanCollector'");
    unbinder.ivScanCollectorView = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession and passes the
    // rest to doClick. All eight listeners end in the same target.onClick, which tells the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_input_sn_collector, "field 'tvInputSnCollector' and method 'onClick'");
    target.tvInputSnCollector = finder.castView(view, R.id.tv_input_sn_collector, "field 'tvInputSnCollector'");
    unbinder.tvInputSnCollectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSnCollector = finder.castView(finder.findRequiredView(source, R.id.ll_sn_collector, "field 'llSnCollector'"), R.id.ll_sn_collector, "field 'llSnCollector'");
    view = finder.findRequiredView(source, R.id.iv_more_collector, "field 'ivMoreCollector' and method 'onClick'");
    target.ivMoreCollector = finder.castView(view, R.id.iv_more_collector, "field 'ivMoreCollector'");
    unbinder.ivMoreCollectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSnCollector = finder.castView(finder.findRequiredView(source, R.id.tv_sn_collector, "field 'tvSnCollector'"), R.id.tv_sn_collector, "field 'tvSnCollector'");
    target.tvCollectorTitle = finder.castView(finder.findRequiredView(source, R.id.tv_collector_title, "field 'tvCollectorTitle'"), R.id.tv_collector_title, "field 'tvCollectorTitle'");
    target.rlSnCollector = finder.castView(finder.findRequiredView(source, R.id.rl_sn_collector, "field 'rlSnCollector'"), R.id.rl_sn_collector, "field 'rlSnCollector'");
    view = finder.findRequiredView(source, R.id.iv_scan_inverter, "field 'ivScanInverter' and method 'onClick'");
    target.ivScanInverter = finder.castView(view, R.id.iv_scan_inverter, "field 'ivScanInverter'");
    unbinder.ivScanInverterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_input_sn_inverter, "field 'tvInputSnInverter' and method 'onClick'");
    target.tvInputSnInverter = finder.castView(view, R.id.tv_input_sn_inverter, "field 'tvInputSnInverter'");
    unbinder.tvInputSnInverterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llInverter = finder.castView(finder.findRequiredView(source, R.id.ll_inverter, "field 'llInverter'"), R.id.ll_inverter, "field 'llInverter'");
    target.tvInverterTitle = finder.castView(finder.findRequiredView(source, R.id.tv_inverter_title, "field 'tvInverterTitle'"), R.id.tv_inverter_title, "field 'tvInverterTitle'");
    target.tvSnInverter = finder.castView(finder.findRequiredView(source, R.id.tv_sn_inverter, "field 'tvSnInverter'"), R.id.tv_sn_inverter, "field 'tvSnInverter'");
    view = finder.findRequiredView(source, R.id.iv_more_inverter, "field 'ivMoreInverter' and method 'onClick'");
    target.ivMoreInverter = finder.castView(view, R.id.iv_more_inverter, "field 'ivMoreInverter'");
    unbinder.ivMoreInverterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlSnInverter = finder.castView(finder.findRequiredView(source, R.id.rl_sn_inverter, "field 'rlSnInverter'"), R.id.rl_sn_inverter, "field 'rlSnInverter'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    unbinder.tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back arrow has no field on the target and is looked up only for its click, so the
    // unbinder holds the only reference to it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The returned unbinder is the caller's only handle for undoing these bindings.
    return unbinder;
  }

  /**
   * A separate factory so that a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and each view that got a click listener, so the listeners can be removed
   * later without looking the views up again.
   */
  protected static class InnerUnbinder<T extends ChangeInterOrCollectorActivity> implements Unbinder {
    private T target;

    View ivScanCollectorView;

    View tvInputSnCollectorView;

    View ivMoreCollectorView;

    View ivScanInverterView;

    View tvInputSnInverterView;

    View ivMoreInverterView;

    View tvCommitView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is nulled after the first run, so a second call throws instead of touching the fields
     * of an activity that is already unbound.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Reverses bind. Each listener is removed before its field is nulled, so the views no longer
     * reference the target's onClick.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      ivScanCollectorView.setOnClickListener(null);
      target.ivScanCollector = null;
      tvInputSnCollectorView.setOnClickListener(null);
      target.tvInputSnCollector = null;
      target.llSnCollector = null;
      ivMoreCollectorView.setOnClickListener(null);
      target.ivMoreCollector = null;
      target.tvSnCollector = null;
      target.tvCollectorTitle = null;
      target.rlSnCollector = null;
      ivScanInverterView.setOnClickListener(null);
      target.ivScanInverter = null;
      tvInputSnInverterView.setOnClickListener(null);
      target.tvInputSnInverter = null;
      target.llInverter = null;
      target.tvInverterTitle = null;
      target.tvSnInverter = null;
      ivMoreInverterView.setOnClickListener(null);
      target.ivMoreInverter = null;
      target.rlSnInverter = null;
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
