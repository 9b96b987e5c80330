/*
 * Binds the activity's view fields from a source through a Finder and sends clicks on three of
 * those views, each behind a debouncing listener, to the activity's onViewClicked. bind returns an
 * InnerUnbinder that keeps those three clickable views, because it has to take their listeners off
 * the views themselves after it nulls the target's fields. The unbinder can be used only once.
 */
package com.obbetia.work.ui.order.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class HouseOtherContentActivity$$ViewBinder<T extends HouseOtherContentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored on it as soon
    // as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.titleLayout = finder.castView(finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'"), R.id.titleLayout, "field 'titleLayout'");
    View view;
    // One lookup serves both the field cast and the listener, so the view is kept in a shared
    // local that is reused for each clickable view.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    // The unbinder keeps its own reference because unbind nulls the target field, and the listener
    // must still be removed from this view.
    unbinder.tvSubmitView = view;
    // ButterKnife's debouncing listener drops a click that comes too soon after another, so one
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_upload_video, "field 'll_upload_video' and method 'onViewClicked'");
    target.ll_upload_video = finder.castView(view, R.id.ll_upload_video, "field 'll_upload_video'");
    unbinder.llUploadVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredView throws when the layout lacks this id, so a missing view fails here at bind
    // time and not later as a null field.
    target.tv_upload_video = finder.castView(finder.findRequiredView(source, R.id.tv_upload_video, "field 'tv_upload_video'"), R.id.tv_upload_video, "field 'tv_upload_video'");
    target.ivVideo = finder.castView(finder.findRequiredView(source, R.id.iv_video, "field 'ivVideo'"), R.id.iv_video, "field 'ivVideo'");
    view = finder.findRequiredView(source, R.id.iv_design_pic_delete, "field 'ivDesignPicDelete' and method 'onViewClicked'");
    target.ivDesignPicDelete = finder.castView(view, R.id.iv_design_pic_delete, "field 'ivDesignPicDelete'");
    unbinder.ivDesignPicDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRectifyContent = finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.clRectify = finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
    target.ivPlay = finder.castView(finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'"), R.id.iv_play, "field 'ivPlay'");
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HouseOtherContentActivity> implements Unbinder {
    private T target;

    View tvSubmitView;

    View llUploadVideoView;

    View ivDesignPicDeleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws here instead of touching
      // the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clickable views get their listeners cleared before their fields are nulled. The remaining
     * fields are only nulled.
     */
    protected void unbind(T target) {
      target.titleLayout = null;
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
      llUploadVideoView.setOnClickListener(null);
      target.ll_upload_video = null;
      target.tv_upload_video = null;
      target.ivVideo = null;
      ivDesignPicDeleteView.setOnClickListener(null);
      target.ivDesignPicDelete = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      target.ivPlay = null;
    }
  }
}
