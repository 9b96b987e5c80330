/*
 * Binds each view field of the solution activity to its layout id, and hooks click handling to
 * seven of those views and to the back button, each forwarding to the activity's onViewClicked or
 * onClick. Binding runs once per bind call. Each clickable view is stored in the returned unbinder
 * so its listener can be detached later. Unbinding clears the listeners and nulls every bound
 * field. It can run only once; the second call throws.
 */
package com.obbetia.work.ui.operation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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

/**
 * Binder for HandleSolutionActivity and its subclasses. bind fills the activity's package-visible
 * fields directly, so each field name here must match a field on the activity.
 */
public class HandleSolutionActivity$$ViewBinder<T extends HandleSolutionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is looked up.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with an exception naming the quoted field when the id is absent from
    // the layout. castView then converts the View to the field's declared type, here TextView.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    // The description names both the field and the handler, so a missing view reports both in the
    // error text.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    // The raw view is kept on the unbinder so its listener can be removed even after target.tvNext
    // has been nulled.
    unbinder.tvNextView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession. A fast double
    // tap on the next button therefore reaches the activity's handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title_solve = finder.castView(finder.findRequiredView(source, R.id.tv_title_solve, "field 'tv_title_solve'"), R.id.tv_title_solve, "field 'tv_title_solve'");
    target.radio_group = finder.castView(finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'"), R.id.radio_group, "field 'radio_group'");
    target.rb_yes = finder.castView(finder.findRequiredView(source, R.id.rb_yes, "field 'rb_yes'"), R.id.rb_yes, "field 'rb_yes'");
    target.rb_no = finder.castView(finder.findRequiredView(source, R.id.rb_no, "field 'rb_no'"), R.id.rb_no, "field 'rb_no'");
    // view_line is declared as a plain View, so no castView is needed.
    target.view_line = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // The reason-type selector forwards to onClick rather than onViewClicked. The activity splits
    // its click handling between those two methods.
    view = finder.findRequiredView(source, R.id.tv_unsettled_reason_type, "field 'tv_unsettled_reason_type' and method 'onClick'");
    target.tv_unsettled_reason_type = finder.castView(view, R.id.tv_unsettled_reason_type, "field 'tv_unsettled_reason_type'");
    unbinder.tvUnsettledReasonTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_assistance, "field 'tv_assistance' and method 'onClick'");
    target.tv_assistance = finder.castView(view, R.id.tv_assistance, "field 'tv_assistance'");
    unbinder.tvAssistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rg_turn_defect = finder.castView(finder.findRequiredView(source, R.id.rg_turn_defect, "field 'rg_turn_defect'"), R.id.rg_turn_defect, "field 'rg_turn_defect'");
    target.rb_defect_yes = finder.castView(finder.findRequiredView(source, R.id.rb_defect_yes, "field 'rb_defect_yes'"), R.id.rb_defect_yes, "field 'rb_defect_yes'");
    target.rb_defect_no = finder.castView(finder.findRequiredView(source, R.id.rb_defect_no, "field 'rb_defect_no'"), R.id.rb_defect_no, "field 'rb_defect_no'");
    target.cl_unsettled = finder.castView(finder.findRequiredView(source, R.id.cl_unsettled, "field 'cl_unsettled'"), R.id.cl_unsettled, "field 'cl_unsettled'");
    target.cl_spare_parts = finder.castView(finder.findRequiredView(source, R.id.cl_spare_parts, "field 'cl_spare_parts'"), R.id.cl_spare_parts, "field 'cl_spare_parts'");
    target.rg_spare_parts = finder.castView(finder.findRequiredView(source, R.id.rg_spare_parts, "field 'rg_spare_parts'"), R.id.rg_spare_parts, "field 'rg_spare_parts'");
    target.rb_spare_parts_yes = finder.castView(finder.findRequiredView(source, R.id.rb_spare_parts_yes, "field 'rb_spare_parts_yes'"), R.id.rb_spare_parts_yes, "field 'rb_spare_parts_yes'");
    target.rb_spare_parts_no = finder.castView(finder.findRequiredView(source, R.id.rb_spare_parts_no, "field 'rb_spare_parts_no'"), R.id.rb_spare_parts_no, "field 'rb_spare_parts_no'");
    target.ll_spare_parts_apply = finder.castView(finder.findRequiredView(source, R.id.ll_spare_parts_apply, "field 'll_spare_parts_apply'"), R.id.ll_spare_parts_apply, "field 'll_spare_parts_apply'");
    // Like view_line, this divider is a plain View, so it is stored without a cast.
    target.view_line_spare_parts_apply = finder.findRequiredView(source, R.id.view_line_spare_parts_apply, "field 'view_line_spare_parts_apply'");
    view = finder.findRequiredView(source, R.id.tv_spare_parts_apply, "field 'tv_spare_parts_apply' and method 'onClick'");
    target.tv_spare_parts_apply = finder.castView(view, R.id.tv_spare_parts_apply, "field 'tv_spare_parts_apply'");
    unbinder.tvSparePartsApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_settled = finder.castView(finder.findRequiredView(source, R.id.ll_settled, "field 'll_settled'"), R.id.ll_settled, "field 'll_settled'");
    target.ll_settled_hint = finder.castView(finder.findRequiredView(source, R.id.ll_settled_hint, "field 'll_settled_hint'"), R.id.ll_settled_hint, "field 'll_settled_hint'");
    // The solution, device and cleaning selectors all forward to onViewClicked, which dispatches
    // on the view id.
    view = finder.findRequiredView(source, R.id.tv_settled_solution, "field 'tv_settled_solution' and method 'onViewClicked'");
    target.tv_settled_solution = finder.castView(view, R.id.tv_settled_solution, "field 'tv_settled_solution'");
    unbinder.tvSettledSolutionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_settled_device = finder.castView(finder.findRequiredView(source, R.id.ll_settled_device, "field 'll_settled_device'"), R.id.ll_settled_device, "field 'll_settled_device'");
    view = finder.findRequiredView(source, R.id.tv_settled_device, "field 'tv_settled_device' and method 'onViewClicked'");
    target.tv_settled_device = finder.castView(view, R.id.tv_settled_device, "field 'tv_settled_device'");
    unbinder.tvSettledDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_line_settled_device = finder.findRequiredView(source, R.id.view_line_settled_device, "field 'view_line_settled_device'");
    target.cl_settled_clean = finder.castView(finder.findRequiredView(source, R.id.cl_settled_clean, "field 'cl_settled_clean'"), R.id.cl_settled_clean, "field 'cl_settled_clean'");
    view = finder.findRequiredView(source, R.id.tv_settled_solution_clean, "field 'tv_settled_solution_clean' and method 'onViewClicked'");
    target.tv_settled_solution_clean = finder.castView(view, R.id.tv_settled_solution_clean, "field 'tv_settled_solution_clean'");
    unbinder.tvSettledSolutionCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cl_settled_payment = finder.castView(finder.findRequiredView(source, R.id.cl_settled_payment, "field 'cl_settled_payment'"), R.id.cl_settled_payment, "field 'cl_settled_payment'");
    target.et_settled_payment = finder.castView(finder.findRequiredView(source, R.id.et_settled_payment, "field 'et_settled_payment'"), R.id.et_settled_payment, "field 'et_settled_payment'");
    // The field is named recyclerView but bound to the rv_pic id. The field name and the layout id
    // differ.
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.rv_pic, "field 'recyclerView'"), R.id.rv_pic, "field 'recyclerView'");
    target.etRemark = finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'"), R.id.et_remark, "field 'etRemark'");
    target.tvTextNum = finder.castView(finder.findRequiredView(source, R.id.tv_text_num, "field 'tvTextNum'"), R.id.tv_text_num, "field 'tvTextNum'");
    // The back button has no field on the activity. It is bound only for its click handler, so the
    // unbinder holds the only reference this binder keeps.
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
   * Overridable factory, so a subclass binder can supply an unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the activity and every view that received a click listener, so unbind can reverse bind
   * exactly.
   */
  protected static class InnerUnbinder<T extends HandleSolutionActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, which is how a second unbind is detected.
     */
    private T target;

    /**
     * One field per clickable view, filled during bind. Each is non-null once bind has returned.
     */
    View tvNextView;

    View tvUnsettledReasonTypeView;

    View tvAssistanceView;

    View tvSparePartsApplyView;

    View tvSettledSolutionView;

    View tvSettledDeviceView;

    View tvSettledSolutionCleanView;

    View tvBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Public entry point. It is final, so the once-only guard cannot be bypassed by subclasses,
     * which override the protected overload instead.
     */
    @Override
    public final void unbind() {
      // A repeated call throws instead of touching views a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches listeners from the stored views and nulls each bound field on the activity. Any
     * view later touched through those fields will then be null.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      tvNextView.setOnClickListener(null);
      target.tvNext = null;
      target.tv_title_solve = null;
      target.radio_group = null;
      target.rb_yes = null;
      target.rb_no = null;
      target.view_line = null;
      tvUnsettledReasonTypeView.setOnClickListener(null);
      target.tv_unsettled_reason_type = null;
      tvAssistanceView.setOnClickListener(null);
      target.tv_assistance = null;
      target.rg_turn_defect = null;
      target.rb_defect_yes = null;
      target.rb_defect_no = null;
      target.cl_unsettled = null;
      target.cl_spare_parts = null;
      target.rg_spare_parts = null;
      target.rb_spare_parts_yes = null;
      target.rb_spare_parts_no = null;
      target.ll_spare_parts_apply = null;
      target.view_line_spare_parts_apply = null;
      tvSparePartsApplyView.setOnClickListener(null);
      target.tv_spare_parts_apply = null;
      target.ll_settled = null;
      target.ll_settled_hint = null;
      tvSettledSolutionView.setOnClickListener(null);
      target.tv_settled_solution = null;
      target.ll_settled_device = null;
      tvSettledDeviceView.setOnClickListener(null);
      target.tv_settled_device = null;
      target.view_line_settled_device = null;
      target.cl_settled_clean = null;
      tvSettledSolutionCleanView.setOnClickListener(null);
      target.tv_settled_solution_clean = null;
      target.cl_settled_payment = null;
      target.et_settled_payment = null;
      target.recyclerView = null;
      target.etRemark = null;
      target.tvTextNum = null;
      tvBackView.setOnClickListener(null);
    }
  }
}
