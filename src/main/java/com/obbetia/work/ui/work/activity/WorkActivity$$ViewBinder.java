/*
 * Connects WorkActivity's fields and click handling to views found in the given source. bind looks
 * up each view by id and casts it into the matching target field. For five views it also sets a
 * debouncing click listener that forwards to target.onViewClicked. Those five views are recorded
 * on an InnerUnbinder so their listeners can be removed later. Calling unbind on the returned
 * object clears the listeners and nulls the fields, and that object can be unbound only once.
 */
package com.obbetia.work.ui.work.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class WorkActivity$$ViewBinder<T extends WorkActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored on it as it
    // is found; unbind later detaches listeners through these stored references.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.viewBarLine = finder.findRequiredView(source, R.id.view_bar_line, "field 'viewBarLine'");
    View view;
    // A single lookup serves both the field and the click listener. The same view is cast into the
    // field, kept on the unbinder and given the listener.
    view = finder.findRequiredView(source, R.id.tv_ensure_paper_1, "field 'tvEnsurePaper1' and method 'onViewClicked'");
    target.tvEnsurePaper1 = finder.castView(view, R.id.tv_ensure_paper_1, "field 'tvEnsurePaper1'");
    unbinder.tvEnsurePaper1View = view;
    // Every listener forwards to the one onViewClicked method, which switches on the view id to
    // choose a step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_prepare_work_3, "field 'tvPrepareWork3' and method 'onViewClicked'");
    target.tvPrepareWork3 = finder.castView(view, R.id.tv_prepare_work_3, "field 'tvPrepareWork3'");
    unbinder.tvPrepareWork3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_work_process_4, "field 'tvWorkProcess4' and method 'onViewClicked'");
    target.tvWorkProcess4 = finder.castView(view, R.id.tv_work_process_4, "field 'tvWorkProcess4'");
    unbinder.tvWorkProcess4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three title views are only assigned. They get no listener and are not stored on the
    // unbinder.
    target.tvEnsurePaper = finder.castView(finder.findRequiredView(source, R.id.tv_ensure_paper, "field 'tvEnsurePaper'"), R.id.tv_ensure_paper, "field 'tvEnsurePaper'");
    target.tvPrepareWork = finder.castView(finder.findRequiredView(source, R.id.tv_prepare_work, "field 'tvPrepareWork'"), R.id.tv_prepare_work, "field 'tvPrepareWork'");
    target.tvWorkProcess = finder.castView(finder.findRequiredView(source, R.id.tv_work_process, "field 'tvWorkProcess'"), R.id.tv_work_process, "field 'tvWorkProcess'");
    view = finder.findRequiredView(source, R.id.tv_work_sign_in_top, "field 'tv_work_sign_in_top' and method 'onViewClicked'");
    target.tv_work_sign_in_top = finder.castView(view, R.id.tv_work_sign_in_top, "field 'tv_work_sign_in_top'");
    unbinder.tvWorkSignInTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_work_sign_in = finder.castView(finder.findRequiredView(source, R.id.tv_work_sign_in, "field 'tv_work_sign_in'"), R.id.tv_work_sign_in, "field 'tv_work_sign_in'");
    // The back view has no field on the activity and is bound only for its click. The unbinder's
    // copy is the only reference kept to it.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    unbinder.tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is protected so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbinding, plus the five views that carry listeners.
   */
  protected static class InnerUnbinder<T extends WorkActivity> implements Unbinder {
    private T target;

    View tvEnsurePaper1View;

    View tvPrepareWork3View;

    View tvWorkProcess4View;

    View tvWorkSignInTopView;

    View tvBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared, so a second unbind throws instead of
      // working on nulled fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views rather than the activity fields, because the
     * back view has no field. The fields are then nulled so the activity stops holding the views.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.viewBarLine = null;
      tvEnsurePaper1View.setOnClickListener(null);
      target.tvEnsurePaper1 = null;
      tvPrepareWork3View.setOnClickListener(null);
      target.tvPrepareWork3 = null;
      tvWorkProcess4View.setOnClickListener(null);
      target.tvWorkProcess4 = null;
      target.tvEnsurePaper = null;
      target.tvPrepareWork = null;
      target.tvWorkProcess = null;
      tvWorkSignInTopView.setOnClickListener(null);
      target.tv_work_sign_in_top = null;
      target.tv_work_sign_in = null;
      tvBackView.setOnClickListener(null);
    }
  }
}
