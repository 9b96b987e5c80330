/*
 * Binds the grid-agreement activity's view fields and click handlers to views found by id, and
 * returns an unbinder that undoes them. bind() looks up each required view through the Finder,
 * casts it into the matching field on the target, and for the commit and back views attaches a
 * debouncing listener that forwards to target.onClick. Those two views are kept on the unbinder so
 * their listeners can be removed later. Unbinding is allowed once, because the target reference is
 * cleared after the first call.
 */
package com.obbetia.work.ui.info_change.activity;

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

public class InfoChangeGridAgreementActivity$$ViewBinder<T extends com.obbetia.work.ui.info_change.activity.InfoChangeGridAgreementActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from the layout, and the description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    // Kept on the unbinder so unbind can detach the listener without going through the
    // already-nulled target field.
    unbinder.tvCommitView = view;
    // ButterKnife's debouncing listener suppresses a rapid second click before doClick runs, so
    // onClick is not entered twice for one tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tvRejectedReason'");
    target.tvRejectedReason = finder.castView(view, R.id.tv_rejected_reason, "field 'tvRejectedReason'");
    view = finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.tvRectifyContent = finder.castView(view, R.id.tv_rectify_content, "field 'tvRectifyContent'");
    view = finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'");
    target.clRectify = finder.castView(view, R.id.cl_rectify, "field 'clRectify'");
    view = finder.findRequiredView(source, R.id.cl_original, "field 'cl_original'");
    target.cl_original = finder.castView(view, R.id.cl_original, "field 'cl_original'");
    view = finder.findRequiredView(source, R.id.tv_title_new, "field 'tv_title_new'");
    target.tv_title_new = finder.castView(view, R.id.tv_title_new, "field 'tv_title_new'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_original, "field 'rvOriginal'");
    target.rvOriginal = finder.castView(view, R.id.rv_original, "field 'rvOriginal'");
    view = finder.findRequiredView(source, R.id.rv_new, "field 'rvNew'");
    target.rvNew = finder.castView(view, R.id.rv_new, "field 'rvNew'");
    // The back view has no field on the target; only its click handler is bound, so the unbinder
    // holds the only reference to it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.obbetia.work.ui.info_change.activity.InfoChangeGridAgreementActivity>
      implements Unbinder {
    private T target;

    View tvCommitView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws instead of clearing fields on nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Removing the listeners drops the anonymous classes that capture the target, so the views
      // no longer keep the activity reachable.
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      target.tvRejectedReason = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      target.cl_original = null;
      target.tv_title_new = null;
      target.tvTitle = null;
      target.rvOriginal = null;
      target.rvNew = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
