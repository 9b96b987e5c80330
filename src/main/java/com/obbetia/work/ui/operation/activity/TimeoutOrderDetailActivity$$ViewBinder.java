/*
 * Wires the detail screen's layout views into the fields of a TimeoutOrderDetailActivity and sends
 * six of those views' clicks to its onViewClicked method, through ButterKnife's ViewBinder
 * contract. bind looks up each view by resource id in the given source, casts it to the field's
 * type and stores it on the target. For clickable views it also keeps the raw View on the returned
 * unbinder and attaches a debouncing listener. The InnerUnbinder holds the target until unbind is
 * called, then detaches those six listeners and nulls every bound field, so the activity stops
 * referencing its views. Fields must not be read before bind, and unbind may be called only once
 * per bind.
 */
package com.obbetia.work.ui.operation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

/**
 * Silences all warnings for the class, including the unchecked raw InnerUnbinder construction in
 * createUnbinder.
 */
@SuppressWarnings("ALL")
public class TimeoutOrderDetailActivity$$ViewBinder<T extends TimeoutOrderDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that each clickable view can be recorded on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Scratch reference, reused for every view that needs both a field and a click listener.
    View view;
    // The description names both the field and onViewClicked, so a missing back view is reported
    // against both bindings.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Kept on the unbinder so unbind can clear the listener without reading the target's field,
    // which it also nulls.
    unbinder.tvBackView = view;
    // DebouncingOnClickListener ignores further clicks on any view bound this way until the
    // re-enable it posts to the main thread has run. A fast double tap on back therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, which tells views apart by getId. A new
        // clickable view needs a matching case there.
        target.onViewClicked(p0);
      }
    });
    // Display-only view: found and cast in one expression, given no listener and not stored on the
    // unbinder.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    unbinder.tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The plain bindings that follow are independent of each other; their order only decides which
    // missing id is reported first.
    target.llApproval = finder.castView(finder.findRequiredView(source, R.id.ll_approval, "field 'llApproval'"), R.id.ll_approval, "field 'llApproval'");
    target.tvApprovalStatus = finder.castView(finder.findRequiredView(source, R.id.tv_approval_status, "field 'tvApprovalStatus'"), R.id.tv_approval_status, "field 'tvApprovalStatus'");
    target.tvApprovalRemarks = finder.castView(finder.findRequiredView(source, R.id.tv_approval_remarks, "field 'tvApprovalRemarks'"), R.id.tv_approval_remarks, "field 'tvApprovalRemarks'");
    target.tvWarningTime = finder.castView(finder.findRequiredView(source, R.id.tv_warning_time, "field 'tvWarningTime'"), R.id.tv_warning_time, "field 'tvWarningTime'");
    target.tvWarningContent = finder.castView(finder.findRequiredView(source, R.id.tv_warning_content, "field 'tvWarningContent'"), R.id.tv_warning_content, "field 'tvWarningContent'");
    target.tvWarningMaybeReason = finder.castView(finder.findRequiredView(source, R.id.tv_warning_maybe_reason, "field 'tvWarningMaybeReason'"), R.id.tv_warning_maybe_reason, "field 'tvWarningMaybeReason'");
    target.tvSolutionMethod = finder.castView(finder.findRequiredView(source, R.id.tv_solution_method, "field 'tvSolutionMethod'"), R.id.tv_solution_method, "field 'tvSolutionMethod'");
    target.tvErrorStatus = finder.castView(finder.findRequiredView(source, R.id.tv_error_status, "field 'tvErrorStatus'"), R.id.tv_error_status, "field 'tvErrorStatus'");
    target.ll_nb = finder.castView(finder.findRequiredView(source, R.id.ll_nb, "field 'll_nb'"), R.id.ll_nb, "field 'll_nb'");
    target.tv_nb_sn = finder.castView(finder.findRequiredView(source, R.id.tv_nb_sn, "field 'tv_nb_sn'"), R.id.tv_nb_sn, "field 'tv_nb_sn'");
    target.tvWorkorderTime = finder.castView(finder.findRequiredView(source, R.id.tv_workorder_time, "field 'tvWorkorderTime'"), R.id.tv_workorder_time, "field 'tvWorkorderTime'");
    target.tvWorkorderStatus = finder.castView(finder.findRequiredView(source, R.id.tv_workorder_status, "field 'tvWorkorderStatus'"), R.id.tv_workorder_status, "field 'tvWorkorderStatus'");
    target.tvAfterSaleType = finder.castView(finder.findRequiredView(source, R.id.tv_after_sale_type, "field 'tvAfterSaleType'"), R.id.tv_after_sale_type, "field 'tvAfterSaleType'");
    target.tvOrderRemarks = finder.castView(finder.findRequiredView(source, R.id.tv_order_remarks, "field 'tvOrderRemarks'"), R.id.tv_order_remarks, "field 'tvOrderRemarks'");
    // castView infers the field's declared type, here RecyclerView, so the layout view with this
    // id must be a RecyclerView or a subclass of it.
    target.errorPicRecyclerView = finder.castView(finder.findRequiredView(source, R.id.error_pic_recycler_view, "field 'errorPicRecyclerView'"), R.id.error_pic_recycler_view, "field 'errorPicRecyclerView'");
    target.tvRequireDayR = finder.castView(finder.findRequiredView(source, R.id.tv_requireDayR, "field 'tvRequireDayR'"), R.id.tv_requireDayR, "field 'tvRequireDayR'");
    target.tvOverdueDayR = finder.castView(finder.findRequiredView(source, R.id.tv_overdueDayR, "field 'tvOverdueDayR'"), R.id.tv_overdueDayR, "field 'tvOverdueDayR'");
    target.tvOverdueAmountR = finder.castView(finder.findRequiredView(source, R.id.tv_overdueAmountR, "field 'tvOverdueAmountR'"), R.id.tv_overdueAmountR, "field 'tvOverdueAmountR'");
    target.tvRequireDayH = finder.castView(finder.findRequiredView(source, R.id.tv_requireDayH, "field 'tvRequireDayH'"), R.id.tv_requireDayH, "field 'tvRequireDayH'");
    target.tvOverdueDayH = finder.castView(finder.findRequiredView(source, R.id.tv_overdueDayH, "field 'tvOverdueDayH'"), R.id.tv_overdueDayH, "field 'tvOverdueDayH'");
    target.tv_title_overdueAmountH = finder.castView(finder.findRequiredView(source, R.id.tv_title_overdueAmountH, "field 'tv_title_overdueAmountH'"), R.id.tv_title_overdueAmountH, "field 'tv_title_overdueAmountH'");
    // This view is both a display field and a click target. Whether its click fires also depends
    // on its clickable flag, which the activity turns off for some roles after the listener is
    // set.
    view = finder.findRequiredView(source, R.id.tv_overdueAmountH, "field 'tvOverdueAmountH' and method 'onViewClicked'");
    target.tvOverdueAmountH = finder.castView(view, R.id.tv_overdueAmountH, "field 'tvOverdueAmountH'");
    unbinder.tvOverdueAmountHView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_overdue_fine = finder.castView(finder.findRequiredView(source, R.id.ll_overdue_fine, "field 'll_overdue_fine'"), R.id.ll_overdue_fine, "field 'll_overdue_fine'");
    target.tv_overdue_fine = finder.castView(finder.findRequiredView(source, R.id.tv_overdue_fine, "field 'tv_overdue_fine'"), R.id.tv_overdue_fine, "field 'tv_overdue_fine'");
    target.ll_close_order = finder.castView(finder.findRequiredView(source, R.id.ll_close_order, "field 'll_close_order'"), R.id.ll_close_order, "field 'll_close_order'");
    target.tv_close_time = finder.castView(finder.findRequiredView(source, R.id.tv_close_time, "field 'tv_close_time'"), R.id.tv_close_time, "field 'tv_close_time'");
    target.tv_handle_day = finder.castView(finder.findRequiredView(source, R.id.tv_handle_day, "field 'tv_handle_day'"), R.id.tv_handle_day, "field 'tv_handle_day'");
    target.ll_error_reason_info = finder.castView(finder.findRequiredView(source, R.id.ll_error_reason_info, "field 'll_error_reason_info'"), R.id.ll_error_reason_info, "field 'll_error_reason_info'");
    target.tv_error_place = finder.castView(finder.findRequiredView(source, R.id.tv_error_place, "field 'tv_error_place'"), R.id.tv_error_place, "field 'tv_error_place'");
    target.tv_error_distribution = finder.castView(finder.findRequiredView(source, R.id.tv_error_distribution, "field 'tv_error_distribution'"), R.id.tv_error_distribution, "field 'tv_error_distribution'");
    target.tv_error_point = finder.castView(finder.findRequiredView(source, R.id.tv_error_point, "field 'tv_error_point'"), R.id.tv_error_point, "field 'tv_error_point'");
    target.tv_error_type = finder.castView(finder.findRequiredView(source, R.id.tv_error_type, "field 'tv_error_type'"), R.id.tv_error_type, "field 'tv_error_type'");
    target.tv_error_remark = finder.castView(finder.findRequiredView(source, R.id.tv_error_remark, "field 'tv_error_remark'"), R.id.tv_error_remark, "field 'tv_error_remark'");
    target.recyclerView_error = finder.castView(finder.findRequiredView(source, R.id.recyclerView_error, "field 'recyclerView_error'"), R.id.recyclerView_error, "field 'recyclerView_error'");
    target.ll_solution_info = finder.castView(finder.findRequiredView(source, R.id.ll_solution_info, "field 'll_solution_info'"), R.id.ll_solution_info, "field 'll_solution_info'");
    target.tv_is_solve = finder.castView(finder.findRequiredView(source, R.id.tv_is_solve, "field 'tv_is_solve'"), R.id.tv_is_solve, "field 'tv_is_solve'");
    target.ll_solution_no = finder.castView(finder.findRequiredView(source, R.id.ll_solution_no, "field 'll_solution_no'"), R.id.ll_solution_no, "field 'll_solution_no'");
    target.tv_unsolve_type = finder.castView(finder.findRequiredView(source, R.id.tv_unsolve_type, "field 'tv_unsolve_type'"), R.id.tv_unsolve_type, "field 'tv_unsolve_type'");
    target.tv_is_receive = finder.castView(finder.findRequiredView(source, R.id.tv_is_receive, "field 'tv_is_receive'"), R.id.tv_is_receive, "field 'tv_is_receive'");
    target.tv_is_defect = finder.castView(finder.findRequiredView(source, R.id.tv_is_defect, "field 'tv_is_defect'"), R.id.tv_is_defect, "field 'tv_is_defect'");
    target.tv_assist_apply = finder.castView(finder.findRequiredView(source, R.id.tv_assist_apply, "field 'tv_assist_apply'"), R.id.tv_assist_apply, "field 'tv_assist_apply'");
    target.ll_solution_yes = finder.castView(finder.findRequiredView(source, R.id.ll_solution_yes, "field 'll_solution_yes'"), R.id.ll_solution_yes, "field 'll_solution_yes'");
    target.tv_solution_name = finder.castView(finder.findRequiredView(source, R.id.tv_solution_name, "field 'tv_solution_name'"), R.id.tv_solution_name, "field 'tv_solution_name'");
    target.ll_expenses = finder.castView(finder.findRequiredView(source, R.id.ll_expenses, "field 'll_expenses'"), R.id.ll_expenses, "field 'll_expenses'");
    target.tv_expenses = finder.castView(finder.findRequiredView(source, R.id.tv_expenses, "field 'tv_expenses'"), R.id.tv_expenses, "field 'tv_expenses'");
    target.ll_clean = finder.castView(finder.findRequiredView(source, R.id.ll_clean, "field 'll_clean'"), R.id.ll_clean, "field 'll_clean'");
    target.tv_clean = finder.castView(finder.findRequiredView(source, R.id.tv_clean, "field 'tv_clean'"), R.id.tv_clean, "field 'tv_clean'");
    target.ll_change_device = finder.castView(finder.findRequiredView(source, R.id.ll_change_device, "field 'll_change_device'"), R.id.ll_change_device, "field 'll_change_device'");
    // Stored under viewChangeDeviceView, a name that differs from the field. unbind clears the
    // listener through this reference.
    view = finder.findRequiredView(source, R.id.tv_view_change_device, "field 'tv_view_change_device' and method 'onViewClicked'");
    target.tv_view_change_device = finder.castView(view, R.id.tv_view_change_device, "field 'tv_view_change_device'");
    unbinder.viewChangeDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView_solution = finder.castView(finder.findRequiredView(source, R.id.recyclerView_solution, "field 'recyclerView_solution'"), R.id.recyclerView_solution, "field 'recyclerView_solution'");
    target.tv_solution_remark = finder.castView(finder.findRequiredView(source, R.id.tv_solution_remark, "field 'tv_solution_remark'"), R.id.tv_solution_remark, "field 'tv_solution_remark'");
    target.tv_bj_detail = finder.castView(finder.findRequiredView(source, R.id.tv_bj_detail, "field 'tv_bj_detail'"), R.id.tv_bj_detail, "field 'tv_bj_detail'");
    target.tv_xz_detail = finder.castView(finder.findRequiredView(source, R.id.tv_xz_detail, "field 'tv_xz_detail'"), R.id.tv_xz_detail, "field 'tv_xz_detail'");
    target.ll_station_info = finder.castView(finder.findRequiredView(source, R.id.ll_station_info, "field 'll_station_info'"), R.id.ll_station_info, "field 'll_station_info'");
    // The station-info link gets its own listener; onViewClicked ignores its click until a psGuid
    // is known.
    view = finder.findRequiredView(source, R.id.tv_show_base_info, "field 'tvShowBaseInfo' and method 'onViewClicked'");
    target.tvShowBaseInfo = finder.castView(view, R.id.tv_show_base_info, "field 'tvShowBaseInfo'");
    unbinder.tvShowBaseInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button is bound last. Its click also reaches onViewClicked, which decides whether
    // to navigate.
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    unbinder.btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller keeps this Unbinder and must call unbind exactly once to release the activity and
    // its views.
    return unbinder;
  }

  /**
   * Hook that lets a subclass binder return its own InnerUnbinder subclass. The raw constructor
   * call is accepted through an unchecked conversion to InnerUnbinder<T>.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Owns the target reference and the six clickable views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends TimeoutOrderDetailActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind, so it doubles as the already-unbound
     * flag.
     */
    private T target;

    /**
     * Raw clickable view, kept apart from the target's field so its listener can still be removed
     * while unbind nulls that field.
     */
    View tvBackView;

    View tvSaveView;

    View tvOverdueAmountHView;

    View viewChangeDeviceView;

    View tvShowBaseInfoView;

    View btnCommitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Template method: it checks the state, delegates the clearing to the overridable unbind(T),
     * then drops the target.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      // A second call throws instead of silently doing nothing, so a double release is surfaced.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) returns. If clearing throws, the target is still held
      // and the check above will not report the bindings as cleared.
      this.target = null;
    }

    /**
     * Detaches each stored listener just before nulling its matching field, then nulls every field
     * bind assigned. A field added to bind must also be added here, or the activity keeps that
     * view after unbind.
     */
    protected void unbind(T target) {
      // Removing the listener drops its captured reference to the target activity, which the view
      // would otherwise keep alive.
      tvBackView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      tvSaveView.setOnClickListener(null);
      target.tvSave = null;
      target.llApproval = null;
      target.tvApprovalStatus = null;
      target.tvApprovalRemarks = null;
      target.tvWarningTime = null;
      target.tvWarningContent = null;
      target.tvWarningMaybeReason = null;
      target.tvSolutionMethod = null;
      target.tvErrorStatus = null;
      target.ll_nb = null;
      target.tv_nb_sn = null;
      target.tvWorkorderTime = null;
      target.tvWorkorderStatus = null;
      target.tvAfterSaleType = null;
      target.tvOrderRemarks = null;
      target.errorPicRecyclerView = null;
      target.tvRequireDayR = null;
      target.tvOverdueDayR = null;
      target.tvOverdueAmountR = null;
      target.tvRequireDayH = null;
      target.tvOverdueDayH = null;
      target.tv_title_overdueAmountH = null;
      // Cleared through the unbinder's own copy of the view, since target.tvOverdueAmountH is
      // nulled on the next line.
      tvOverdueAmountHView.setOnClickListener(null);
      target.tvOverdueAmountH = null;
      target.ll_overdue_fine = null;
      target.tv_overdue_fine = null;
      target.ll_close_order = null;
      target.tv_close_time = null;
      target.tv_handle_day = null;
      target.ll_error_reason_info = null;
      target.tv_error_place = null;
      target.tv_error_distribution = null;
      target.tv_error_point = null;
      target.tv_error_type = null;
      target.tv_error_remark = null;
      target.recyclerView_error = null;
      target.ll_solution_info = null;
      target.tv_is_solve = null;
      target.ll_solution_no = null;
      target.tv_unsolve_type = null;
      target.tv_is_receive = null;
      target.tv_is_defect = null;
      target.tv_assist_apply = null;
      target.ll_solution_yes = null;
      target.tv_solution_name = null;
      target.ll_expenses = null;
      target.tv_expenses = null;
      target.ll_clean = null;
      target.tv_clean = null;
      target.ll_change_device = null;
      viewChangeDeviceView.setOnClickListener(null);
      target.tv_view_change_device = null;
      target.recyclerView_solution = null;
      target.tv_solution_remark = null;
      target.tv_bj_detail = null;
      target.tv_xz_detail = null;
      target.ll_station_info = null;
      tvShowBaseInfoView.setOnClickListener(null);
      target.tvShowBaseInfo = null;
      btnCommitView.setOnClickListener(null);
      target.btnCommit = null;
    }
  }
}
