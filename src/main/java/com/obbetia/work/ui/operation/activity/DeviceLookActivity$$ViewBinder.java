/*
 * Binds DeviceLookActivity's views with ButterKnife. bind looks up each required view in source by
 * resource id and casts it into the matching target field. It gives the commit row and the back
 * button debounced click listeners, and both listeners call onViewClicked. The returned
 * InnerUnbinder keeps those two clicked views so unbind can detach their listeners after nulling
 * the target's fields, and it can run only once.
 */
package com.obbetia.work.ui.operation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class DeviceLookActivity$$ViewBinder<T extends DeviceLookActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as that
    // view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_detail, "field 'tv_title_detail'");
    target.tv_title_detail = finder.castView(view, R.id.tv_title_detail, "field 'tv_title_detail'");
    view = finder.findRequiredView(source, R.id.rv_add_device, "field 'rv_add_device'");
    target.rv_add_device = finder.castView(view, R.id.rv_add_device, "field 'rv_add_device'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit'");
    target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field and method in that failure.
    view = finder.findRequiredView(source, R.id.ll_commit, "field 'll_commit' and method 'onViewClicked'");
    target.ll_commit = finder.castView(view, R.id.ll_commit, "field 'll_commit'");
    unbinder.llCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button is listened to but never stored on the target, so the unbinder's reference
    // is the only one kept.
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

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DeviceLookActivity> implements Unbinder {
    private T target;

    View llCommitView;

    View tvBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so the bindings are released once
      // only.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.tv_title_detail = null;
      target.rv_add_device = null;
      target.tv_commit = null;
      // Listeners are removed through the views held on the unbinder, because the back button has
      // no target field to reach it by.
      llCommitView.setOnClickListener(null);
      target.ll_commit = null;
      tvBackView.setOnClickListener(null);
    }
  }
}
