/*
 * Binds the views of AcceptanceCheckRectifyOtherActivity's layout to the activity's fields and
 * routes taps on the back and commit views to its onclick method. bind looks up each id in the
 * source, casts it to the field's type and stores it on the target. It returns an unbinder that
 * also holds the two clickable views, so their listeners can be removed later. The fields stay
 * null until bind has run, unbind sets them back to null, and a second unbind throws.
 */
package com.obbetia.work.ui.acceptance.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

/**
 * Implements Butterknife's ViewBinder for the activity type or any subclass of it, so every T
 * carries the same fields.
 */
public class AcceptanceCheckRectifyOtherActivity$$ViewBinder<T extends AcceptanceCheckRectifyOtherActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so the clickable views found below can be recorded on it as they are looked
    // up.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with a message built from the quoted description if the id is absent
    // from the source, so a layout lacking any of these ids stops binding at that field.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tv_desc = finder.castView(finder.findRequiredView(source, R.id.tv_desc, "field 'tv_desc'"), R.id.tv_desc, "field 'tv_desc'");
    target.rv_acceptance_pic = finder.castView(finder.findRequiredView(source, R.id.rv_acceptance_pic, "field 'rv_acceptance_pic'"), R.id.rv_acceptance_pic, "field 'rv_acceptance_pic'");
    target.tv_remark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'tv_remark'"), R.id.tv_remark, "field 'tv_remark'");
    target.tv_title_rectify_pic = finder.castView(finder.findRequiredView(source, R.id.tv_title_rectify_pic, "field 'tv_title_rectify_pic'"), R.id.tv_title_rectify_pic, "field 'tv_title_rectify_pic'");
    target.rv_pic = finder.castView(finder.findRequiredView(source, R.id.rv_rectify_pic, "field 'rv_pic'"), R.id.rv_rectify_pic, "field 'rv_pic'");
    target.tv_title_rectify_remark = finder.castView(finder.findRequiredView(source, R.id.tv_title_rectify_remark, "field 'tv_title_rectify_remark'"), R.id.tv_title_rectify_remark, "field 'tv_title_rectify_remark'");
    target.et_remark = finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'et_remark'"), R.id.et_remark, "field 'et_remark'");
    target.cl_acceptance_rectification = finder.castView(finder.findRequiredView(source, R.id.cl_acceptance_rectification, "field 'cl_acceptance_rectification'"), R.id.cl_acceptance_rectification, "field 'cl_acceptance_rectification'");
    target.tv_title_rectification_pic = finder.castView(finder.findRequiredView(source, R.id.tv_title_rectification_pic, "field 'tv_title_rectification_pic'"), R.id.tv_title_rectification_pic, "field 'tv_title_rectification_pic'");
    target.rv_rectification_pic = finder.castView(finder.findRequiredView(source, R.id.rv_rectification_pic, "field 'rv_rectification_pic'"), R.id.rv_rectification_pic, "field 'rv_rectification_pic'");
    target.tv_rectification_remark = finder.castView(finder.findRequiredView(source, R.id.tv_rectification_remark, "field 'tv_rectification_remark'"), R.id.tv_rectification_remark, "field 'tv_rectification_remark'");
    // Stored as a plain View, so no cast is applied.
    target.view_line_1 = finder.findRequiredView(source, R.id.view_line_1, "field 'view_line_1'");
    target.cl_result = finder.castView(finder.findRequiredView(source, R.id.cl_result, "field 'cl_result'"), R.id.cl_result, "field 'cl_result'");
    target.radio_group = finder.castView(finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'"), R.id.radio_group, "field 'radio_group'");
    target.rb_yes = finder.castView(finder.findRequiredView(source, R.id.rb_yes, "field 'rb_yes'"), R.id.rb_yes, "field 'rb_yes'");
    target.rb_no = finder.castView(finder.findRequiredView(source, R.id.rb_no, "field 'rb_no'"), R.id.rb_no, "field 'rb_no'");
    View view;
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onclick'");
    target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
    // Kept on the unbinder because unbind nulls the activity field but still has to reach this
    // view to remove its listener.
    unbinder.tvCommitView = view;
    // DebouncingOnClickListener ignores repeat taps that arrive before it re-enables itself on the
    // main thread, so a quick double tap on commit reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.cl_bottom = finder.castView(finder.findRequiredView(source, R.id.cl_bottom, "field 'cl_bottom'"), R.id.cl_bottom, "field 'cl_bottom'");
    // The back view has no field on the activity; only its listener is bound, and the view is kept
    // solely so unbind can clear it.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onclick'");
    unbinder.tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind; setting it to null afterwards is what marks the bindings as
   * cleared.
   */
  protected static class InnerUnbinder<T extends AcceptanceCheckRectifyOtherActivity> implements Unbinder {
    private T target;

    View tvCommitView;

    View tvBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws here instead of clearing the activity's fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.tv_desc = null;
      target.rv_acceptance_pic = null;
      target.tv_remark = null;
      target.tv_title_rectify_pic = null;
      target.rv_pic = null;
      target.tv_title_rectify_remark = null;
      target.et_remark = null;
      target.cl_acceptance_rectification = null;
      target.tv_title_rectification_pic = null;
      target.rv_rectification_pic = null;
      target.tv_rectification_remark = null;
      target.view_line_1 = null;
      target.cl_result = null;
      target.radio_group = null;
      target.rb_yes = null;
      target.rb_no = null;
      // Listeners are removed so these views stop holding the anonymous listeners, which capture
      // the target.
      tvCommitView.setOnClickListener(null);
      target.tv_commit = null;
      target.cl_bottom = null;
      tvBackView.setOnClickListener(null);
    }
  }
}
