/*
 * Binds DevicePhotoActivity's views with ButterKnife. bind finds the title, the two photo lists
 * and the commit button by id and stores them in the target's fields. It gives the commit and back
 * buttons debounced listeners that call onViewClicked. InnerUnbinder holds both clicked views so
 * unbind can detach their listeners and null the fields, and it throws on a second call.
 */
package com.obbetia.work.ui.operation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class DevicePhotoActivity$$ViewBinder<T extends DevicePhotoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.recyclerView_cj, "field 'recyclerView_cj'");
    target.recyclerView_cj = finder.castView(view, R.id.recyclerView_cj, "field 'recyclerView_cj'");
    view = finder.findRequiredView(source, R.id.recyclerView_nb, "field 'recyclerView_nb'");
    target.recyclerView_nb = finder.castView(view, R.id.recyclerView_nb, "field 'recyclerView_nb'");
    // The commit button is both a field and a click target, so it is assigned on the target and
    // also kept on the unbinder.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
    target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
    unbinder.tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back has no target field, so the unbinder's reference is the only way to detach its listener
    // later.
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

  protected static class InnerUnbinder<T extends DevicePhotoActivity> implements Unbinder {
    private T target;

    View tvCommitView;

    View tvBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The listener views read here must already have been set by bind.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.recyclerView_cj = null;
      target.recyclerView_nb = null;
      tvCommitView.setOnClickListener(null);
      target.tv_commit = null;
      tvBackView.setOnClickListener(null);
    }
  }
}
