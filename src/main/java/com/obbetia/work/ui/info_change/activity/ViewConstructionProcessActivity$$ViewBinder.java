/*
 * Binds the activity's annotated view fields and its back-button click handler to the views found
 * in a given source, and returns an unbinder that undoes both. bind fills every field through the
 * finder, which fails when a required id is absent, and hands the back view to the unbinder so the
 * click listener can be detached later. unbind clears the same fields and the listener, and may be
 * called only once.
 */
package com.obbetia.work.ui.info_change.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class ViewConstructionProcessActivity$$ViewBinder<T extends ViewConstructionProcessActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that it can hold the back view it must detach later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvScanNum = finder.castView(finder.findRequiredView(source, R.id.tv_scan_num, "field 'tvScanNum'"), R.id.tv_scan_num, "field 'tvScanNum'");
    target.tvScannedNum = finder.castView(finder.findRequiredView(source, R.id.tv_scanned_num, "field 'tvScannedNum'"), R.id.tv_scanned_num, "field 'tvScannedNum'");
    target.cl_component = finder.castView(finder.findRequiredView(source, R.id.cl_component, "field 'cl_component'"), R.id.cl_component, "field 'cl_component'");
    target.rvProgress = finder.castView(finder.findRequiredView(source, R.id.rv_progress, "field 'rvProgress'"), R.id.rv_progress, "field 'rvProgress'");
    target.ll_bottom = finder.castView(finder.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'"), R.id.ll_bottom, "field 'll_bottom'");
    // This view is stored on the unbinder, not the activity, because the activity has no field for
    // it.
    unbinder.tvBack = finder.findRequiredView(source, R.id.tv_back, "method 'onclick'");
    // The debouncing listener drops rapid repeat clicks before forwarding a click to onclick.
    unbinder.tvBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ViewConstructionProcessActivity> implements Unbinder {
    private T target;

    View tvBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call finds target already set to null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvScanNum = null;
      target.tvScannedNum = null;
      target.cl_component = null;
      target.rvProgress = null;
      target.ll_bottom = null;
      tvBack.setOnClickListener(null);
    }
  }
}
