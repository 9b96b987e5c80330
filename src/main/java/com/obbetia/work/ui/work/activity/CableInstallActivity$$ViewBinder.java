/*
 * Wires CableInstallActivity's views to its fields through ButterKnife's Finder and clears them
 * again on unbind. bind looks up each required view by id, casts it into the matching activity
 * field, and routes taps on the commit button to the activity's onClick. The returned
 * InnerUnbinder holds the activity and the commit view. Calling unbind once nulls every bound
 * field and removes the click listener, and a second call throws.
 */
package com.obbetia.work.ui.work.activity;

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
import com.obbetia.work.ui.work.view.CustomWorkProcessItemView;

public class CableInstallActivity$$ViewBinder<T extends CableInstallActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the commit view can be recorded on it while binding goes
    // on.
    CableInstallActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.common_title_bar, "field 'common_title_bar'");
    target.common_title_bar = finder.castView(view, R.id.common_title_bar, "field 'common_title_bar'");
    view = finder.findRequiredView(source, R.id.cl_rectify, "field 'cl_rectify'");
    target.cl_rectify = finder.castView(view, R.id.cl_rectify, "field 'cl_rectify'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.cl_wall, "field 'cl_wall'");
    target.cl_wall = finder.castView(view, R.id.cl_wall, "field 'cl_wall'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    // The commit view is kept on the unbinder so unbind can detach its click listener, because the
    // activity field itself is nulled separately.
    unbinder.tvCommitView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tv_rectify_content'");
    target.tv_rectify_content = finder.castView(view, R.id.tv_rectify_content, "field 'tv_rectify_content'");
    view = finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.tv_rejected_reason = finder.castView(view, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CableInstallActivity> implements Unbinder {
    private T target;

    View tvCommitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target marks an unbinder that has already run, so a second unbind fails instead of
      // writing to a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.common_title_bar = null;
      target.cl_rectify = null;
      target.recyclerView = null;
      target.cl_wall = null;
      // The listener's anonymous class still refers to the activity, so it is removed along with
      // the fields.
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      target.tv_rectify_content = null;
      target.tv_rejected_reason = null;
    }
  }
}
