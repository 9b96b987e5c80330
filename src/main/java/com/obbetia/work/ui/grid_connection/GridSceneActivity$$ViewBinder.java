/*
 * Connects the views of a GridSceneActivity layout to the activity's fields and returns an object
 * that later disconnects them. bind looks up each required view by id through the Finder, casts it
 * to the field's type and stores it on the target. The commit view also gets a debounced click
 * listener that forwards to the activity's onclick. The returned unbinder is meant to be called
 * once, after which every bound field is null again.
 */
package com.obbetia.work.ui.grid_connection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class GridSceneActivity$$ViewBinder<T extends GridSceneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onclick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    // The commit view is kept on the unbinder because it is the one view given a listener, which
    // unbind has to clear.
    unbinder.tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.common_title_bar = finder.castView(finder.findRequiredView(source, R.id.common_title_bar, "field 'common_title_bar'"), R.id.common_title_bar, "field 'common_title_bar'");
    target.cl_rectify = finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'cl_rectify'"), R.id.cl_rectify, "field 'cl_rectify'");
    target.tv_rectify_content = finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tv_rectify_content'"), R.id.tv_rectify_content, "field 'tv_rectify_content'");
    target.tv_rejected_reason = finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.recycler_view = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GridSceneActivity> implements Unbinder {
    private T target;

    View tvCommitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // unbind nulls the target after clearing, so a second call reaches this check with null and
      // throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      // Clearing the listener drops the anonymous listener's reference to the activity, which
      // would otherwise outlive the nulled fields.
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      target.common_title_bar = null;
      target.cl_rectify = null;
      target.tv_rectify_content = null;
      target.tv_rejected_reason = null;
      target.recycler_view = null;
    }
  }
}
