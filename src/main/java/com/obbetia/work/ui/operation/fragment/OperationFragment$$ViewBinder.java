/*
 * Connects an OperationFragment to the views of its inflated layout, and later disconnects it.
 * bind looks up each required view by id in the source, casts it to the field's type and stores it
 * on the target. For eight clickable views it also installs a debounced click listener that
 * forwards to target.onViewClicked, and it records the view in the unbinder. The returned
 * InnerUnbinder is the only holder of those clickable views. Calling its unbind once nulls every
 * bound field on the fragment and removes every listener.
 */
package com.obbetia.work.ui.operation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.work.R;

/**
 * The type parameter lets a subclass of OperationFragment reuse this binder. Every field it writes
 * is package-visible on OperationFragment, which is why the binder sits in the same package.
 */
public class OperationFragment$$ViewBinder<T extends com.obbetia.work.ui.operation.fragment.OperationFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // found. createUnbinder is the hook a subclass binder can override to return its own
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup, and each assignment replaces the previous view. A
    // listener therefore has to be attached before the next findRequiredView call.
    View view;
    // findRequiredView throws instead of returning null when the id is absent from source, and the
    // quoted description goes into the message. A layout missing any of these ids therefore fails
    // at bind time rather than later through a null field.
    view = finder.findRequiredView(source, R.id.rl_base_title_bar, "field 'rlBaseTitleBar'");
    // castView casts the found view to the declared field type, here RelativeLayout. A layout that
    // gives this id to a different widget class fails here with a message naming the field.
    target.rlBaseTitleBar = finder.castView(view, R.id.rl_base_title_bar, "field 'rlBaseTitleBar'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The description names both the field and onViewClicked because this view serves both roles.
    // It is the first of eight views that get a click listener.
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    // Kept on the unbinder because the fragment's field is nulled on unbind, yet the listener
    // still has to be removed from this exact view.
    unbinder.ivMoreView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has re-enabled
    // clicking after an accepted one. That flag is shared by all such listeners, so a quick second
    // tap, even on another entry, is dropped. The anonymous class captures the final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method, and OperationFragment.onViewClicked tells them
        // apart with view.getId().
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.view_message, "field 'viewMessage'");
    target.viewMessage = finder.castView(view, R.id.view_message, "field 'viewMessage'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'");
    target.smartrefreshlayout = finder.castView(view, R.id.smartrefreshlayout, "field 'smartrefreshlayout'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // ll_error acts as the retry area: its click reaches the ll_error case in onViewClicked, which
    // reloads the overdue list.
    view = finder.findRequiredView(source, R.id.ll_error, "field 'llError' and method 'onViewClicked'");
    target.llError = finder.castView(view, R.id.ll_error, "field 'llError'");
    unbinder.llErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five entry rows from here to rl_acceptance each follow the same find, cast, record and
    // listen sequence.
    view = finder.findRequiredView(source, R.id.rl_order_work, "field 'rlOrderWork' and method 'onViewClicked'");
    target.rlOrderWork = finder.castView(view, R.id.rl_order_work, "field 'rlOrderWork'");
    unbinder.rlOrderWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_order_patrol, "field 'rlOrderPatrol' and method 'onViewClicked'");
    target.rlOrderPatrol = finder.castView(view, R.id.rl_order_patrol, "field 'rlOrderPatrol'");
    unbinder.rlOrderPatrolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_order_check, "field 'rlOrderCheck' and method 'onViewClicked'");
    target.rlOrderCheck = finder.castView(view, R.id.rl_order_check, "field 'rlOrderCheck'");
    unbinder.rlOrderCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_insurance, "field 'rlInsurance' and method 'onViewClicked'");
    target.rlInsurance = finder.castView(view, R.id.rl_insurance, "field 'rlInsurance'");
    unbinder.rlInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_acceptance, "field 'rlAcceptance' and method 'onViewClicked'");
    target.rlAcceptance = finder.castView(view, R.id.rl_acceptance, "field 'rlAcceptance'");
    unbinder.rlAcceptanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are display-only: badge counters and statistics text filled by
    // getTodoCount. None of them needs an unbinder field.
    view = finder.findRequiredView(source, R.id.tv_order_work_num, "field 'tvOrderWorkNum'");
    target.tvOrderWorkNum = finder.castView(view, R.id.tv_order_work_num, "field 'tvOrderWorkNum'");
    view = finder.findRequiredView(source, R.id.tv_order_patrol_num, "field 'tvOrderPatrolNum'");
    target.tvOrderPatrolNum = finder.castView(view, R.id.tv_order_patrol_num, "field 'tvOrderPatrolNum'");
    view = finder.findRequiredView(source, R.id.tv_order_check_num, "field 'tvOrderCheckNum'");
    target.tvOrderCheckNum = finder.castView(view, R.id.tv_order_check_num, "field 'tvOrderCheckNum'");
    view = finder.findRequiredView(source, R.id.tv_insurance_num, "field 'tvInsuranceNum'");
    target.tvInsuranceNum = finder.castView(view, R.id.tv_insurance_num, "field 'tvInsuranceNum'");
    view = finder.findRequiredView(source, R.id.tv_acceptance_num, "field 'tvAcceptanceNum'");
    target.tvAcceptanceNum = finder.castView(view, R.id.tv_acceptance_num, "field 'tvAcceptanceNum'");
    view = finder.findRequiredView(source, R.id.tv_onLineNum, "field 'tv_onLineNum'");
    target.tv_onLineNum = finder.castView(view, R.id.tv_onLineNum, "field 'tv_onLineNum'");
    view = finder.findRequiredView(source, R.id.tv_offLineNum, "field 'tv_offLineNum'");
    target.tv_offLineNum = finder.castView(view, R.id.tv_offLineNum, "field 'tv_offLineNum'");
    view = finder.findRequiredView(source, R.id.tv_normalNum, "field 'tv_normalNum'");
    target.tv_normalNum = finder.castView(view, R.id.tv_normalNum, "field 'tv_normalNum'");
    view = finder.findRequiredView(source, R.id.tv_faultNum, "field 'tv_faultNum'");
    target.tv_faultNum = finder.castView(view, R.id.tv_faultNum, "field 'tv_faultNum'");
    view = finder.findRequiredView(source, R.id.tv_fineAmountSum, "field 'tv_fineAmountSum'");
    target.tv_fineAmountSum = finder.castView(view, R.id.tv_fineAmountSum, "field 'tv_fineAmountSum'");
    view = finder.findRequiredView(source, R.id.tv_patrolFineAmountSum, "field 'tv_patrolFineAmountSum'");
    target.tv_patrolFineAmountSum = finder.castView(view, R.id.tv_patrolFineAmountSum, "field 'tv_patrolFineAmountSum'");
    // The two LinearLayout panels, ll_order_handle_info and ll_patrol_info, are shown and hidden
    // together by refreshInfoUI.
    view = finder.findRequiredView(source, R.id.ll_order_handle_info, "field 'll_order_handle_info'");
    target.ll_order_handle_info = finder.castView(view, R.id.ll_order_handle_info, "field 'll_order_handle_info'");
    view = finder.findRequiredView(source, R.id.tv_newWoStatistic, "field 'tv_newWoStatistic'");
    target.tv_newWoStatistic = finder.castView(view, R.id.tv_newWoStatistic, "field 'tv_newWoStatistic'");
    view = finder.findRequiredView(source, R.id.tv_solveWoStatistic, "field 'tv_solveWoStatistic'");
    target.tv_solveWoStatistic = finder.castView(view, R.id.tv_solveWoStatistic, "field 'tv_solveWoStatistic'");
    view = finder.findRequiredView(source, R.id.tv_unSolveWoStatistic, "field 'tv_unSolveWoStatistic'");
    target.tv_unSolveWoStatistic = finder.castView(view, R.id.tv_unSolveWoStatistic, "field 'tv_unSolveWoStatistic'");
    view = finder.findRequiredView(source, R.id.tv_handleDaySum, "field 'tv_handleDaySum'");
    target.tv_handleDaySum = finder.castView(view, R.id.tv_handleDaySum, "field 'tv_handleDaySum'");
    view = finder.findRequiredView(source, R.id.tv_overSevenDayStatistic, "field 'tv_overSevenDayStatistic'");
    target.tv_overSevenDayStatistic = finder.castView(view, R.id.tv_overSevenDayStatistic, "field 'tv_overSevenDayStatistic'");
    view = finder.findRequiredView(source, R.id.tv_overThirtyDayStatistic, "field 'tv_overThirtyDayStatistic'");
    target.tv_overThirtyDayStatistic = finder.castView(view, R.id.tv_overThirtyDayStatistic, "field 'tv_overThirtyDayStatistic'");
    view = finder.findRequiredView(source, R.id.ll_patrol_info, "field 'll_patrol_info'");
    target.ll_patrol_info = finder.castView(view, R.id.ll_patrol_info, "field 'll_patrol_info'");
    view = finder.findRequiredView(source, R.id.tv_alreadyPatrolNum, "field 'tv_alreadyPatrolNum'");
    target.tv_alreadyPatrolNum = finder.castView(view, R.id.tv_alreadyPatrolNum, "field 'tv_alreadyPatrolNum'");
    view = finder.findRequiredView(source, R.id.tv_notPatrolNum, "field 'tv_notPatrolNum'");
    target.tv_notPatrolNum = finder.castView(view, R.id.tv_notPatrolNum, "field 'tv_notPatrolNum'");
    view = finder.findRequiredView(source, R.id.tv_overduePatrolNum, "field 'tv_overduePatrolNum'");
    target.tv_overduePatrolNum = finder.castView(view, R.id.tv_overduePatrolNum, "field 'tv_overduePatrolNum'");
    view = finder.findRequiredView(source, R.id.tv_overdueSurplusNum, "field 'tv_overdueSurplusNum'");
    target.tv_overdueSurplusNum = finder.castView(view, R.id.tv_overdueSurplusNum, "field 'tv_overdueSurplusNum'");
    // tv_more_info is the last clickable view. It toggles the statistics panels through
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_more_info, "field 'tv_more_info' and method 'onViewClicked'");
    target.tv_more_info = finder.castView(view, R.id.tv_more_info, "field 'tv_more_info'");
    unbinder.tvMoreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this object and call unbind when the view hierarchy goes away;
    // otherwise the fragment keeps references to the destroyed views.
    return unbinder;
  }

  /**
   * A protected factory, so a binder for a subclass of OperationFragment can return a subclass of
   * InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the eight clickable views between bind and unbind. The fields are
   * package-visible so that bind in the enclosing class can fill them directly.
   */
  protected static class InnerUnbinder<T extends com.obbetia.work.ui.operation.fragment.OperationFragment> implements Unbinder {
    /**
     * Set to null after unbind, which is how a second unbind call is detected.
     */
    private T target;

    /**
     * Each of these eight view fields is written once in bind, right after the matching view is
     * found, and is read only in unbind(T).
     */
    View ivMoreView;

    View llErrorView;

    View rlOrderWorkView;

    View rlOrderPatrolView;

    View rlOrderCheckView;

    View rlInsuranceView;

    View rlAcceptanceView;

    View tvMoreInfoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Copied to a local so that the null check and the clearing work on the same reference.
      T target = this.target;
      // A second call throws IllegalStateException rather than silently doing nothing, because by
      // then target is null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared before target is dropped. Reversing the order would pass null to
      // unbind(T), and the first field write would throw a NullPointerException.
      unbind(target);
      this.target = null;
    }

    /**
     * The overridable clearing step. It removes each click listener by setting it to null, then
     * nulls the matching fragment field, in the order bind assigned them. It does not null the
     * unbinder's own view fields, so this object still refers to those views until it is itself
     * released.
     */
    protected void unbind(T target) {
      target.rlBaseTitleBar = null;
      target.ivBack = null;
      // Clearing the listener breaks the link from the view to the anonymous listener, and through
      // it to the fragment, before the field is nulled.
      ivMoreView.setOnClickListener(null);
      target.ivMore = null;
      target.tvTitle = null;
      target.tvRight = null;
      target.viewMessage = null;
      target.recyclerView = null;
      target.smartrefreshlayout = null;
      target.scrollView = null;
      llErrorView.setOnClickListener(null);
      target.llError = null;
      rlOrderWorkView.setOnClickListener(null);
      target.rlOrderWork = null;
      rlOrderPatrolView.setOnClickListener(null);
      target.rlOrderPatrol = null;
      rlOrderCheckView.setOnClickListener(null);
      target.rlOrderCheck = null;
      rlInsuranceView.setOnClickListener(null);
      target.rlInsurance = null;
      rlAcceptanceView.setOnClickListener(null);
      target.rlAcceptance = null;
      target.tvOrderWorkNum = null;
      target.tvOrderPatrolNum = null;
      target.tvOrderCheckNum = null;
      target.tvInsuranceNum = null;
      target.tvAcceptanceNum = null;
      target.tv_onLineNum = null;
      target.tv_offLineNum = null;
      target.tv_normalNum = null;
      target.tv_faultNum = null;
      target.tv_fineAmountSum = null;
      target.tv_patrolFineAmountSum = null;
      target.ll_order_handle_info = null;
      target.tv_newWoStatistic = null;
      target.tv_solveWoStatistic = null;
      target.tv_unSolveWoStatistic = null;
      target.tv_handleDaySum = null;
      target.tv_overSevenDayStatistic = null;
      target.tv_overThirtyDayStatistic = null;
      target.ll_patrol_info = null;
      target.tv_alreadyPatrolNum = null;
      target.tv_notPatrolNum = null;
      target.tv_overduePatrolNum = null;
      target.tv_overdueSurplusNum = null;
      tvMoreInfoView.setOnClickListener(null);
      target.tv_more_info = null;
    }
  }
}
