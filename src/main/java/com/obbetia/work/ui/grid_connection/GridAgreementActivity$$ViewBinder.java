/*
 * Connects a GridAgreementActivity to its layout: bind looks up fourteen views by id, stores each
 * in the matching target field, and routes clicks on six of them to the target's single onclick
 * handler. The InnerUnbinder it returns holds the target plus the six clickable views, so unbind
 * can detach those listeners and null every field. bind must run once the layout is in place, and
 * unbind may run only once per bind.
 */
package com.obbetia.work.ui.grid_connection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

// Generated code from Butter Knife. Do not modify!
public class GridAgreementActivity$$ViewBinder<T extends GridAgreementActivity> implements ViewBinder<T> {
  /**
   * Each lookup is required, so bind fails on the first id missing from source instead of leaving
   * a field null; castView then converts the found view to the field's declared type.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onclick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    // Kept on the unbinder so unbind can reach this view to remove its listener, independent of
    // the target's own field.
    unbinder.tvCommitView = view;
    // Debounced listener whose p0 is the clicked view; onclick tells the six clickable views apart
    // by its id, and target is captured here because the parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_agree_time, "field 'tv_agree_time' and method 'onclick'");
    target.tv_agree_time = finder.castView(view, R.id.tv_agree_time, "field 'tv_agree_time'");
    unbinder.tvAgreeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // These views take no click, so they are only assigned and never stored on the unbinder.
    target.et_input_sn = finder.castView(finder.findRequiredView(source, R.id.et_input_sn, "field 'et_input_sn'"), R.id.et_input_sn, "field 'et_input_sn'");
    target.titleLayout = finder.castView(finder.findRequiredView(source, R.id.layout_grid_agreement_title, "field 'titleLayout'"), R.id.layout_grid_agreement_title, "field 'titleLayout'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView_inverter, "field 'recyclerView'"), R.id.recyclerView_inverter, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'onclick'");
    target.ivSign = finder.castView(view, R.id.iv_sign, "field 'ivSign'");
    unbinder.ivSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_sign, "field 'ivDeleteSign' and method 'onclick'");
    target.ivDeleteSign = finder.castView(view, R.id.iv_delete_sign, "field 'ivDeleteSign'");
    unbinder.ivDeleteSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_deduction, "field 'ivDeduction' and method 'onclick'");
    target.ivDeduction = finder.castView(view, R.id.iv_deduction, "field 'ivDeduction'");
    unbinder.ivDeductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_deduction, "field 'ivDeleteDeduction' and method 'onclick'");
    target.ivDeleteDeduction = finder.castView(view, R.id.iv_delete_deduction, "field 'ivDeleteDeduction'");
    unbinder.ivDeleteDeductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.cl_rectify = finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'cl_rectify'"), R.id.cl_rectify, "field 'cl_rectify'");
    target.tv_rectify_content = finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tv_rectify_content'"), R.id.tv_rectify_content, "field 'tv_rectify_content'");
    target.tv_rejected_reason = finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.cl_sign = finder.castView(finder.findRequiredView(source, R.id.cl_sign, "field 'cl_sign'"), R.id.cl_sign, "field 'cl_sign'");
    target.cl_deduction = finder.castView(finder.findRequiredView(source, R.id.cl_deduction, "field 'cl_deduction'"), R.id.cl_deduction, "field 'cl_deduction'");
    // The caller keeps this unbinder and calls unbind on it to release the bindings.
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own InnerUnbinder, for instance one overriding
   * unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the six views whose click listeners must later be removed.
   */
  protected static class InnerUnbinder<T extends GridAgreementActivity> implements Unbinder {
    private T target;

    /**
     * Package-visible so bind can fill these fields directly; they stay null until bind sets them.
     */
    View tvCommitView;

    View tvAgreeTimeView;

    View ivSignView;

    View ivDeleteSignView;

    View ivDeductionView;

    View ivDeleteDeductionView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the null check and the clearing of target wrap any subclass's unbind(T).
     */
    @Override
    public final void unbind() {
      T target = this.target;
      // A second call finds target already null and throws rather than touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) returns, so if that call throws, target remains set.
      this.target = null;
    }

    /**
     * Removes each recorded listener before nulling the matching field, so no click can reach
     * onclick once the view fields are gone; all fourteen fields end null.
     */
    protected void unbind(T target) {
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      tvAgreeTimeView.setOnClickListener(null);
      target.tv_agree_time = null;
      target.et_input_sn = null;
      target.titleLayout = null;
      target.recyclerView = null;
      ivSignView.setOnClickListener(null);
      target.ivSign = null;
      ivDeleteSignView.setOnClickListener(null);
      target.ivDeleteSign = null;
      ivDeductionView.setOnClickListener(null);
      target.ivDeduction = null;
      ivDeleteDeductionView.setOnClickListener(null);
      target.ivDeleteDeduction = null;
      target.cl_rectify = null;
      target.tv_rectify_content = null;
      target.tv_rejected_reason = null;
      target.cl_sign = null;
      target.cl_deduction = null;
    }
  }
}
