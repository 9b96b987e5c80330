/*
 * Connects the feedback screen's layout to its fields and its click handling. bind looks up each
 * required view by id and casts it into the matching field of the target. Clicks on five of those
 * views are routed to one onViewClicked method through debouncing listeners. The returned
 * InnerUnbinder keeps the clickable views so that unbind can later detach their listeners and null
 * the fields, and unbind may be called only once.
 */
package com.obbetia.work.ui.operation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class OperationFeedbackActivity$$ViewBinder<T extends OperationFeedbackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it as it is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted description names
    // the field or method in that failure.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    unbinder.tvSaveView = view;
    // Every listener forwards to the same target.onViewClicked, which tells views apart by id; the
    // debouncing base class filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
    view = finder.findRequiredView(source, R.id.tv_length, "field 'tvLength'");
    target.tvLength = finder.castView(view, R.id.tv_length, "field 'tvLength'");
    view = finder.findRequiredView(source, R.id.pic_recycler, "field 'picRecycler'");
    target.picRecycler = finder.castView(view, R.id.pic_recycler, "field 'picRecycler'");
    view = finder.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onViewClicked'");
    target.ivVideo = finder.castView(view, R.id.iv_video, "field 'ivVideo'");
    unbinder.ivVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_video, "field 'ivDeleteVideo' and method 'onViewClicked'");
    target.ivDeleteVideo = finder.castView(view, R.id.iv_delete_video, "field 'ivDeleteVideo'");
    unbinder.ivDeleteVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is bound only for its click, so no target field receives it, and unbind clears
    // its listener but no field.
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

  /**
   * A protected factory, so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus the five views that were given listeners; target becomes null after the
   * first unbind.
   */
  protected static class InnerUnbinder<T extends OperationFeedbackActivity> implements Unbinder {
    private T target;

    View tvSaveView;

    View ivVideoView;

    View ivDeleteVideoView;

    View tvSubmitView;

    View tvBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws instead of clearing the bindings again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Mirrors bind: each listener set there is removed and each field set there is nulled, so the
     * bound views no longer point back at the activity through their listeners.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      tvSaveView.setOnClickListener(null);
      target.tvSave = null;
      target.etRemark = null;
      target.tvLength = null;
      target.picRecycler = null;
      ivVideoView.setOnClickListener(null);
      target.ivVideo = null;
      ivDeleteVideoView.setOnClickListener(null);
      target.ivDeleteVideo = null;
      target.ivPlay = null;
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
      tvBackView.setOnClickListener(null);
    }
  }
}
