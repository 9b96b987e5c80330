/*
 * Wires the views of WaterproofActivity's layout into its fields and sends taps on the commit
 * button to its onClick, using Butter Knife's Finder. bind looks up each required view by id,
 * casts it into the matching target field, and keeps the commit view in an InnerUnbinder so that
 * its listener can be detached later. The returned Unbinder may be unbound only once: unbind nulls
 * all eleven bound fields and clears the click listener, and a second call throws
 * IllegalStateException.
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

public class WaterproofActivity$$ViewBinder<T extends WaterproofActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.common_title_bar, "field 'common_title_bar'");
    target.common_title_bar = finder.castView(view, R.id.common_title_bar, "field 'common_title_bar'");
    // The commit view is the only one that also gets a listener, so it is the only one kept on the
    // unbinder.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    unbinder.tvCommitView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so target.onClick runs once per
    // burst instead of once per tap.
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
    view = finder.findRequiredView(source, R.id.ll_sun_room, "field 'llSunRoom'");
    target.llSunRoom = finder.castView(view, R.id.ll_sun_room, "field 'llSunRoom'");
    view = finder.findRequiredView(source, R.id.cl_sun_room_xy, "field 'cl_sun_room_xy'");
    target.cl_sun_room_xy = finder.castView(view, R.id.cl_sun_room_xy, "field 'cl_sun_room_xy'");
    view = finder.findRequiredView(source, R.id.cl_sun_room, "field 'cl_sun_room'");
    target.cl_sun_room = finder.castView(view, R.id.cl_sun_room, "field 'cl_sun_room'");
    view = finder.findRequiredView(source, R.id.ll_bcg, "field 'llBcg'");
    target.llBcg = finder.castView(view, R.id.ll_bcg, "field 'llBcg'");
    view = finder.findRequiredView(source, R.id.cl_bcg_surface, "field 'cl_bcg_surface'");
    target.cl_bcg_surface = finder.castView(view, R.id.cl_bcg_surface, "field 'cl_bcg_surface'");
    view = finder.findRequiredView(source, R.id.cl_bcg_inner, "field 'cl_bcg_inner'");
    target.cl_bcg_inner = finder.castView(view, R.id.cl_bcg_inner, "field 'cl_bcg_inner'");
    return unbinder;
  }

  /**
   * Protected so that a binder for a subclass can return its own unbinder subtype while reusing
   * bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.obbetia.work.ui.work.activity.WaterproofActivity> implements Unbinder {
    private T target;

    /**
     * Kept apart from target.tvCommit so the listener can still be cleared in unbind, where the
     * target field is being nulled.
     */
    View tvCommitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is read into a local and then nulled after the unbind, so a repeated unbind
      // finds null and throws instead of clearing twice.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.common_title_bar = null;
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      target.tv_rejected_reason = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      target.llSunRoom = null;
      target.cl_sun_room_xy = null;
      target.cl_sun_room = null;
      target.llBcg = null;
      target.cl_bcg_surface = null;
      target.cl_bcg_inner = null;
    }
  }
}
