/*
 * Binds ComponentsRectifyActivity's views by resource id and routes the commit and back clicks to
 * the activity's single onClick. Six display views are only assigned; the two clickable views are
 * also stored on the returned InnerUnbinder so their listeners can be removed. Every lookup is
 * required, so a layout missing any of these ids fails during bind. unbind clears the fields and
 * listeners once.
 */
package com.obbetia.work.ui.info_change.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class ComponentsRectifyActivity$$ViewBinder<T extends ComponentsRectifyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so the clickable views can be recorded on it while binding proceeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvRejectedReason = finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tvRejectedReason'"), R.id.tv_rejected_reason, "field 'tvRejectedReason'");
    target.tvRectifyContent = finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.clRectify = finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
    target.tvTitleSnPic = finder.castView(finder.findRequiredView(source, R.id.tv_title_sn_pic, "field 'tvTitleSnPic'"), R.id.tv_title_sn_pic, "field 'tvTitleSnPic'");
    target.rvSnPic = finder.castView(finder.findRequiredView(source, R.id.rv_sn_pic, "field 'rvSnPic'"), R.id.rv_sn_pic, "field 'rvSnPic'");
    View view;
    // tv_commit is both a field on the activity and a click source, so it is found once and the
    // same view is used for both.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    unbinder.tvCommitView = view;
    // The debounce drops a tap that follows another too closely, so a double tap on commit reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_back has no field on the activity and shares onClick with commit; onClick tells them
    // apart by view id.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    unbinder.tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ComponentsRectifyActivity> implements Unbinder {
    private T target;

    View tvCommitView;

    View tvBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Calling unbind twice fails here instead of repeating the cleanup on a target that is no
      // longer held.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Listeners are cleared through the saved views, since the target's tvCommit field is nulled
     * in this same pass and tv_back never had one.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvRejectedReason = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      target.tvTitleSnPic = null;
      target.rvSnPic = null;
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      tvBackView.setOnClickListener(null);
    }
  }
}
