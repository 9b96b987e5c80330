/*
 * Connects EditComponentLossActivity's view fields and click handling to the inflated layout, and
 * returns an Unbinder that reverses it. bind looks up each view by id in the source, casts it to
 * the field's type and stores it on the target. Seven clickable views all forward to the
 * activity's single onClick, which tells them apart by id. Those seven views are also kept on
 * InnerUnbinder, because unbind needs them to remove their listeners. bind must run before the
 * activity reads any bound field, and unbind may run only once per bind.
 */
package com.obbetia.work.ui.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.ui.work.view.CustomWorkProcessItemView;

public class EditComponentLossActivity$$ViewBinder<T extends EditComponentLossActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws an exception naming the field when the id is absent from source, and
    // castView throws when the view is not of the declared type. A layout mismatch therefore fails
    // here, not later as a null or wrongly typed field.
    target.common_title_bar = (CommonTitleLayout) finder.castView((View) finder.findRequiredView(source, R.id.common_title_bar, "field 'common_title_bar'"), R.id.common_title_bar, "field 'common_title_bar'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = (TextView) finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    unbinder.tvCommitView = view;
    // The debouncing listener ignores clicks that arrive again before the main thread's next pass,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_input_sn_damaged, "field 'tvInputSnDamaged' and method 'onClick'");
    target.tvInputSnDamaged = (TextView) finder.castView(view, R.id.tv_input_sn_damaged, "field 'tvInputSnDamaged'");
    unbinder.tvInputSnDamagedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSnDamaged = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_sn_damaged, "field 'llSnDamaged'"), R.id.ll_sn_damaged, "field 'llSnDamaged'");
    target.tvSnDamaged = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sn_damaged, "field 'tvSnDamaged'"), R.id.tv_sn_damaged, "field 'tvSnDamaged'");
    target.rlSnDamaged = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_sn_damaged, "field 'rlSnDamaged'"), R.id.rl_sn_damaged, "field 'rlSnDamaged'");
    view = (View) finder.findRequiredView(source, R.id.tv_input_sn_replace, "field 'tvInputSnReplace' and method 'onClick'");
    target.tvInputSnReplace = (TextView) finder.castView(view, R.id.tv_input_sn_replace, "field 'tvInputSnReplace'");
    unbinder.tvInputSnReplaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llReplace = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_replace, "field 'llReplace'"), R.id.ll_replace, "field 'llReplace'");
    target.tvSnReplace = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sn_replace, "field 'tvSnReplace'"), R.id.tv_sn_replace, "field 'tvSnReplace'");
    target.rlSnReplace = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_sn_replace, "field 'rlSnReplace'"), R.id.rl_sn_replace, "field 'rlSnReplace'");
    target.cl_damaged = (CustomWorkProcessItemView) finder.castView((View) finder.findRequiredView(source, R.id.cl_damaged, "field 'cl_damaged'"), R.id.cl_damaged, "field 'cl_damaged'");
    target.cl_replace = (CustomWorkProcessItemView) finder.castView((View) finder.findRequiredView(source, R.id.cl_replace, "field 'cl_replace'"), R.id.cl_replace, "field 'cl_replace'");
    target.etDamagedReason = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_damaged_reason, "field 'etDamagedReason'"), R.id.et_damaged_reason, "field 'etDamagedReason'");
    // These four views have no field on the activity. The unbinder reference is the only place
    // they are held, and unbind needs it to clear their listeners.
    view = (View) finder.findRequiredView(source, R.id.tv_scan_damaged, "method 'onClick'");
    unbinder.tvScanDamagedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_more_damaged, "method 'onClick'");
    unbinder.ivMoreDamagedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_scan_replace, "method 'onClick'");
    unbinder.tvScanReplaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_more_replace, "method 'onClick'");
    unbinder.ivMoreReplaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Kept as a separate overridable step so that a subclass binder can return its own InnerUnbinder
   * subclass carrying more bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus the clickable views whose anonymous listeners capture that
   * target.
   */
  protected static class InnerUnbinder<T extends EditComponentLossActivity> implements Unbinder {
    private T target;

    View tvCommitView;

    View tvInputSnDamagedView;

    View tvInputSnReplaceView;

    View tvScanDamagedView;

    View ivMoreDamagedView;

    View tvScanReplaceView;

    View ivMoreReplaceView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the still-bound flag: it is nulled after the first unbind, so a second
      // call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind set and detaches every listener; a listener left attached would
     * keep the activity reachable through its captured target.
     */
    protected void unbind(T target) {
      target.common_title_bar = null;
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      tvInputSnDamagedView.setOnClickListener(null);
      target.tvInputSnDamaged = null;
      target.llSnDamaged = null;
      target.tvSnDamaged = null;
      target.rlSnDamaged = null;
      tvInputSnReplaceView.setOnClickListener(null);
      target.tvInputSnReplace = null;
      target.llReplace = null;
      target.tvSnReplace = null;
      target.rlSnReplace = null;
      target.cl_damaged = null;
      target.cl_replace = null;
      target.etDamagedReason = null;
      tvScanDamagedView.setOnClickListener(null);
      ivMoreDamagedView.setOnClickListener(null);
      tvScanReplaceView.setOnClickListener(null);
      ivMoreReplaceView.setOnClickListener(null);
    }
  }
}
