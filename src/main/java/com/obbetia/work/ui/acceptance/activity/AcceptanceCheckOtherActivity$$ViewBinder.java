/*
 * Wires the views of the acceptance-check layout into the matching fields of
 * AcceptanceCheckOtherActivity and routes clicks on three of those views to its onclick method.
 * bind looks up each view through the Finder, casts it, assigns it to the target and records the
 * clickable views on an InnerUnbinder. The unbinder it returns is the only handle for undoing the
 * binding. Calling its unbind clears those listeners and nulls the fields, and it can be called
 * only once.
 */
package com.obbetia.work.ui.acceptance.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class AcceptanceCheckOtherActivity$$ViewBinder<T extends com.obbetia.work.ui.acceptance.activity.AcceptanceCheckOtherActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored on it as soon
    // as it is found; createUnbinder is protected so a subclass can supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception if the layout lacks the id; the description string
    // only feeds that error message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'et_input'");
    target.et_input = finder.castView(view, R.id.et_input, "field 'et_input'");
    // The same view is both a field and a click target, so its description names both.
    view = finder.findRequiredView(source, R.id.tv_select_score, "field 'tv_select_score' and method 'onclick'");
    target.tv_select_score = finder.castView(view, R.id.tv_select_score, "field 'tv_select_score'");
    // The view is kept on the unbinder because the field on the target is nulled during unbind,
    // yet the listener still has to be removed from this view.
    unbinder.tvSelectScoreView = view;
    // The debouncing listener collapses rapid repeat taps so onclick runs once per burst rather
    // than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_pic, "field 'tv_title_pic'");
    target.tv_title_pic = finder.castView(view, R.id.tv_title_pic, "field 'tv_title_pic'");
    view = finder.findRequiredView(source, R.id.rv_pic, "field 'rv_pic'");
    target.rv_pic = finder.castView(view, R.id.rv_pic, "field 'rv_pic'");
    view = finder.findRequiredView(source, R.id.tv_title_remark, "field 'tv_title_remark'");
    target.tv_title_remark = finder.castView(view, R.id.tv_title_remark, "field 'tv_title_remark'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'et_remark'");
    target.et_remark = finder.castView(view, R.id.et_remark, "field 'et_remark'");
    view = finder.findRequiredView(source, R.id.cl_agent, "field 'cl_agent'");
    target.cl_agent = finder.castView(view, R.id.cl_agent, "field 'cl_agent'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'");
    target.radio_group = finder.castView(view, R.id.radio_group, "field 'radio_group'");
    view = finder.findRequiredView(source, R.id.rb_yes, "field 'rb_yes'");
    target.rb_yes = finder.castView(view, R.id.rb_yes, "field 'rb_yes'");
    view = finder.findRequiredView(source, R.id.rb_no, "field 'rb_no'");
    target.rb_no = finder.castView(view, R.id.rb_no, "field 'rb_no'");
    // The back and commit views have no field on the target, so the unbinder holds the only
    // reference to them.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onclick'");
    unbinder.tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'onclick'");
    unbinder.tvCommitView = view;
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
   * Holds the target until unbind and keeps the three views whose click listeners must be
   * detached.
   */
  protected static class InnerUnbinder<T extends com.obbetia.work.ui.acceptance.activity.AcceptanceCheckOtherActivity> implements Unbinder {
    /**
     * A null target marks the bindings as already cleared.
     */
    private T target;

    View tvSelectScoreView;

    View tvBackView;

    View tvCommitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of nulling the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) runs, so an overriding unbind still receives the live
      // target.
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.et_input = null;
      tvSelectScoreView.setOnClickListener(null);
      target.tv_select_score = null;
      target.tv_title_pic = null;
      target.rv_pic = null;
      target.tv_title_remark = null;
      target.et_remark = null;
      target.cl_agent = null;
      target.radio_group = null;
      target.rb_yes = null;
      target.rb_no = null;
      tvBackView.setOnClickListener(null);
      tvCommitView.setOnClickListener(null);
    }
  }
}
