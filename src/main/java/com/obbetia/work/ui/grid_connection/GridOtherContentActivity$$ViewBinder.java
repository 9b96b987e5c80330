/*
 * Binds GridOtherContentActivity's view fields to views found by id in a source, and later unbinds
 * them. bind looks up each required view through the Finder and casts it into the matching target
 * field. For the submit, video and delete views it also installs a debouncing click listener that
 * forwards to target.onViewClicked, and it keeps those three views in the returned InnerUnbinder.
 * unbind works once: it clears the three listeners and nulls every field, and a second call throws
 * IllegalStateException.
 */
package com.obbetia.work.ui.grid_connection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class GridOtherContentActivity$$ViewBinder<T extends GridOtherContentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as it is
    // found; createUnbinder is a protected hook for subclasses.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // A required lookup fails with the quoted field description when the id is missing from the
    // source, so every listed id has to exist in the layout.
    target.titleLayout = finder.castView(finder.findRequiredView(source, R.id.layout_grid_other_title, "field 'titleLayout'"), R.id.layout_grid_other_title, "field 'titleLayout'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.submitView = view;
    // All three clickable views share one handler, and target.onViewClicked tells them apart by
    // view id; the debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onViewClicked'");
    target.ivVideo = finder.castView(view, R.id.iv_video, "field 'ivVideo'");
    unbinder.videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_design_pic_delete, "field 'ivDesignPicDelete' and method 'onViewClicked'");
    target.ivDesignPicDelete = finder.castView(view, R.id.iv_design_pic_delete, "field 'ivDesignPicDelete'");
    unbinder.deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPlay = finder.castView(finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'"), R.id.iv_play, "field 'ivPlay'");
    target.tv_rejected_reason = finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.tvRectifyContent = finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.clRectify = finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
    target.etRemark = finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'"), R.id.et_remark, "field 'etRemark'");
    target.picRecycler = finder.castView(finder.findRequiredView(source, R.id.pic_recycler, "field 'picRecycler'"), R.id.pic_recycler, "field 'picRecycler'");
    target.fileRecycler = finder.castView(finder.findRequiredView(source, R.id.file_recycler, "field 'fileRecycler'"), R.id.file_recycler, "field 'fileRecycler'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GridOtherContentActivity> implements Unbinder {
    private T target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    View submitView;

    View videoView;

    View deleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second unbind fails fast instead of touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.titleLayout = null;
      // Removing the listeners stops the views from calling onViewClicked on the activity after
      // unbinding.
      submitView.setOnClickListener(null);
      target.tvSubmit = null;
      videoView.setOnClickListener(null);
      target.ivVideo = null;
      deleteView.setOnClickListener(null);
      target.ivDesignPicDelete = null;
      target.ivPlay = null;
      target.tv_rejected_reason = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      target.etRemark = null;
      target.picRecycler = null;
      target.fileRecycler = null;
    }
  }
}
