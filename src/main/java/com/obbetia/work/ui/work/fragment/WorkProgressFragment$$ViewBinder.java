/*
 * Binds the progress fragment's views from its layout. bind looks up each required view by id,
 * casts it to the field's type and stores it on the target fragment. tv_question and
 * tv_commit_work_info also get click listeners that forward to target.onViewClicked. The returned
 * unbinder keeps those two views so unbind can remove their listeners and then null every bound
 * field.
 */
package com.obbetia.work.ui.work.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class WorkProgressFragment$$ViewBinder<T extends com.obbetia.work.ui.work.fragment.WorkProgressFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the two clickable views can be recorded on it
    // as soon as they are bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws with the given description when source has no view with this id;
    // castView then converts the view to the field's declared type.
    target.tvComponent = finder.castView(finder.findRequiredView(source, R.id.tv_component, "field 'tvComponent'"), R.id.tv_component, "field 'tvComponent'");
    target.tvScanNum = finder.castView(finder.findRequiredView(source, R.id.tv_scan_num, "field 'tvScanNum'"), R.id.tv_scan_num, "field 'tvScanNum'");
    target.tvScannedNum = finder.castView(finder.findRequiredView(source, R.id.tv_scanned_num, "field 'tvScannedNum'"), R.id.tv_scanned_num, "field 'tvScannedNum'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_question, "field 'tv_question' and method 'onViewClicked'");
    target.tv_question = finder.castView(view, R.id.tv_question, "field 'tv_question'");
    // Held on the unbinder so unbind can clear the listener through this reference, independent of
    // the target's field.
    unbinder.tvQuestionView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvProgress = finder.castView(finder.findRequiredView(source, R.id.rv_progress, "field 'rvProgress'"), R.id.rv_progress, "field 'rvProgress'");
    view = finder.findRequiredView(source, R.id.tv_commit_work_info, "field 'tv_commit_work_info' and method 'onViewClicked'");
    target.tv_commit_work_info = finder.castView(view, R.id.tv_commit_work_info, "field 'tv_commit_work_info'");
    unbinder.tvCommitWorkInfoView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cl_component = finder.castView(finder.findRequiredView(source, R.id.cl_component, "field 'cl_component'"), R.id.cl_component, "field 'cl_component'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.obbetia.work.ui.work.fragment.WorkProgressFragment> implements Unbinder {
    private T target;

    View tvQuestionView;

    View tvCommitWorkInfoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of clearing the
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvComponent = null;
      target.tvScanNum = null;
      target.tvScannedNum = null;
      // Listeners are removed through the stored view references, so the fragment's own fields can
      // be nulled in any order afterwards.
      tvQuestionView.setOnClickListener(null);
      target.tv_question = null;
      target.rvProgress = null;
      tvCommitWorkInfoView.setOnClickListener(null);
      target.tv_commit_work_info = null;
      target.cl_component = null;
    }
  }
}
