/*
 * Binds an OthersRectifyActivity to its inflated layout. bind looks up each required view by id,
 * casts it into the matching activity field, and gives the three clickable views listeners that
 * all forward to the activity's single onClick method. The returned InnerUnbinder keeps those
 * three views so that unbind can detach their listeners and null the fields. Binding needs the
 * layout to be set already, and each unbinder can be used only once.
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

public class OthersRectifyActivity$$ViewBinder<T extends OthersRectifyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each click-bound view can be stored on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted description when the id is not in the layout, so a
    // layout missing any of these ids stops binding.
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvRejectedReason = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tvRejectedReason'"), R.id.tv_rejected_reason, "field 'tvRejectedReason'");
    target.tvRectifyContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.clRectify = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
    target.tvTitleSnPic = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_sn_pic, "field 'tvTitleSnPic'"), R.id.tv_title_sn_pic, "field 'tvTitleSnPic'");
    target.tv_hint_sn_pic = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_hint_sn_pic, "field 'tv_hint_sn_pic'"), R.id.tv_hint_sn_pic, "field 'tv_hint_sn_pic'");
    // Reused for the views that also get a listener, because the raw view has to be kept on the
    // unbinder as well as cast into a field.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_add_other, "field 'tv_add_other' and method 'onClick'");
    target.tv_add_other = (TextView) finder.castView(view, R.id.tv_add_other, "field 'tv_add_other'");
    unbinder.addOtherView = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvSnPic = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_sn_pic, "field 'rvSnPic'"), R.id.rv_sn_pic, "field 'rvSnPic'");
    view = (View) finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = (TextView) finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    unbinder.commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back view has no field on the activity. It is looked up only to attach its listener, and
    // it is held on the unbinder so that the listener can be removed later.
    view = (View) finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends OthersRectifyActivity> implements Unbinder {
    private T target;

    View addOtherView;

    View commitView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call throws here instead of touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the fields are nulled, so the unbinder no longer holds the activity.
      this.target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvRejectedReason = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      target.tvTitleSnPic = null;
      target.tv_hint_sn_pic = null;
      // Detaching the listeners drops the anonymous classes that capture target.
      addOtherView.setOnClickListener(null);
      target.tv_add_other = null;
      target.rvSnPic = null;
      commitView.setOnClickListener(null);
      target.tvCommit = null;
      backView.setOnClickListener(null);
    }
  }
}
