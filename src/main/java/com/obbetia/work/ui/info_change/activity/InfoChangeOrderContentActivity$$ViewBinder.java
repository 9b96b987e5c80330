/*
 * Binds the order-change activity's views and click handlers for ButterKnife. bind looks up each
 * required view in the source and stores four TextViews into the activity's fields. It attaches a
 * debouncing click listener that forwards to onViewClicked on four views. Those four views are
 * kept in the InnerUnbinder so that unbind can detach the listeners and clear the activity's
 * fields; unbind works once, after bind.
 */
package com.obbetia.work.ui.info_change.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class InfoChangeOrderContentActivity$$ViewBinder<T extends InfoChangeOrderContentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made first so each clickable view can be recorded in it as it is bound;
    // createUnbinder is protected so a subclass can supply its own.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the source; the description names the field
    // and method for that error message.
    view = finder.findRequiredView(source, R.id.tv_process_1, "field 'tv_process_1' and method 'onViewClicked'");
    target.tv_process_1 = finder.castView(view, R.id.tv_process_1, "field 'tv_process_1'");
    unbinder.processOneView = view;
    // The debouncing listener suppresses repeat clicks arriving in quick succession, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_process_2, "field 'tv_process_2' and method 'onViewClicked'");
    target.tv_process_2 = finder.castView(view, R.id.tv_process_2, "field 'tv_process_2'");
    unbinder.processTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two titles get no listener, so the unbinder keeps no reference to them and only nulls
    // the fields.
    target.tv_title_ensure_paper_1 = finder.castView(finder.findRequiredView(source, R.id.tv_title_ensure_paper_1, "field 'tv_title_ensure_paper_1'"), R.id.tv_title_ensure_paper_1, "field 'tv_title_ensure_paper_1'");
    target.tv_title_work_2 = finder.castView(finder.findRequiredView(source, R.id.tv_title_work_2, "field 'tv_title_work_2'"), R.id.tv_title_work_2, "field 'tv_title_work_2'");
    // iv_back and tv_view have no field on the activity; the unbinder is their only holder, needed
    // to remove the listener later.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_view, "method 'onViewClicked'");
    unbinder.viewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends InfoChangeOrderContentActivity> implements Unbinder {
    private T target;

    View processOneView;

    View processTwoView;

    View backView;

    View viewButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removing listeners drops the anonymous listeners' hold on the activity, and the bound fields
     * are nulled in the same order bind set them.
     */
    protected void unbind(T target) {
      processOneView.setOnClickListener(null);
      target.tv_process_1 = null;
      processTwoView.setOnClickListener(null);
      target.tv_process_2 = null;
      target.tv_title_ensure_paper_1 = null;
      target.tv_title_work_2 = null;
      backView.setOnClickListener(null);
      viewButton.setOnClickListener(null);
    }
  }
}
