/*
 * Binds RoofTypeActivity's view fields to the views found by id when bind is called, and returns
 * an unbinder that clears them again. bind looks up each required view through the Finder, casts
 * it into the target's field, and wires the commit button to a debouncing listener that forwards
 * to target.onClick. The commit view is kept on the unbinder so its listener can be removed later.
 * Calling unbind a second time throws, because the first call nulls the stored target.
 */
package com.obbetia.work.ui.work.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.ui.work.view.CustomWorkProcessItemView;

public class RoofTypeActivity$$ViewBinder<T extends RoofTypeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so the commit view can be recorded on it while binding goes
    // on.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.common_title_bar, "field 'common_title_bar'");
    target.common_title_bar = finder.castView(view, R.id.common_title_bar, "field 'common_title_bar'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    unbinder.tvCommitView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches the activity's
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.tv_rejected_reason = finder.castView(view, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    view = finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.tvRectifyContent = finder.castView(view, R.id.tv_rectify_content, "field 'tvRectifyContent'");
    view = finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'");
    target.clRectify = finder.castView(view, R.id.cl_rectify, "field 'clRectify'");
    view = finder.findRequiredView(source, R.id.cl_main, "field 'cl_main'");
    target.cl_main = finder.castView(view, R.id.cl_main, "field 'cl_main'");
    view = finder.findRequiredView(source, R.id.cl_side, "field 'cl_side'");
    target.cl_side = finder.castView(view, R.id.cl_side, "field 'cl_side'");
    return unbinder;
  }

  /**
   * Protected so a subclass can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RoofTypeActivity> implements Unbinder {
    private T target;

    /**
     * Held only so unbind can detach the click listener set in bind.
     */
    View tvCommitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it stays non-null until the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.common_title_bar = null;

      // Clearing the listener first means the view no longer reaches the activity through the
      // anonymous listener.
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;

      target.tv_rejected_reason = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      target.cl_main = null;
      target.cl_side = null;
    }
  }
}
