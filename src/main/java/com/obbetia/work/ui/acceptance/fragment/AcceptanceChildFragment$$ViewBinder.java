/*
 * Binds the views of an AcceptanceChildFragment layout to the fragment's package-private fields
 * and wires three of them to its onViewClicked handler, using ButterKnife's Finder to look up and
 * cast each view. bind fills every field in one pass and returns an InnerUnbinder that remembers
 * the three clickable views. Calling that unbinder's unbind later removes their click listeners
 * and nulls the same fields, so the fragment's view references are valid only between those two
 * calls.
 */
package com.obbetia.work.ui.acceptance.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.work.R;

public class AcceptanceChildFragment$$ViewBinder<T extends AcceptanceChildFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as it is bound.
    // Subclasses can override createUnbinder to supply their own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws an exception naming the quoted field if the id is absent from
    // source, and castView does the same if the view is not a LinearLayout. A layout change
    // therefore fails at bind time instead of leaving a null field behind.
    target.llTopInfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_top_info, "field 'llTopInfo'"), R.id.ll_top_info, "field 'llTopInfo'");
    target.llSearch = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'"), R.id.ll_search, "field 'llSearch'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_search_order, "field 'tvSearchOrder' and method 'onViewClicked'");
    target.tvSearchOrder = (TextView) finder.castView(view, R.id.tv_search_order, "field 'tvSearchOrder'");
    // Stored on the unbinder so unbind can detach the listener from the same view it was set on.
    unbinder.viewTvSearchOrder = view;
    // The debouncing listener passes the tap on to onViewClicked, which dispatches on the view id.
    // It drops further taps until the main thread runs its re-enable step, so a fast double tap
    // triggers only one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_empty = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'"), R.id.tv_empty, "field 'tv_empty'");
    target.rvOrder = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_order, "field 'rvOrder'"), R.id.rv_order, "field 'rvOrder'");
    target.rvOrderSure = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_order_sure, "field 'rvOrderSure'"), R.id.rv_order_sure, "field 'rvOrderSure'");
    target.smartRefresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    target.tvClass = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_class, "field 'tvClass'"), R.id.tv_class, "field 'tvClass'");
    target.tvOrderNumAll = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_order_num_all, "field 'tvOrderNumAll'"), R.id.tv_order_num_all, "field 'tvOrderNumAll'");
    target.tvOrderNumComplete = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_order_num_complete, "field 'tvOrderNumComplete'"), R.id.tv_order_num_complete, "field 'tvOrderNumComplete'");
    target.tvOrderNumCompleteNot = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_order_num_complete_not, "field 'tvOrderNumCompleteNot'"), R.id.tv_order_num_complete_not, "field 'tvOrderNumCompleteNot'");
    // Same pattern as the search button: the view gets a field on the target, a slot on the
    // unbinder and a listener routed to the shared onViewClicked.
    view = (View) finder.findRequiredView(source, R.id.tv_order_task, "field 'tvOrderTask' and method 'onViewClicked'");
    target.tvOrderTask = (TextView) finder.castView(view, R.id.tv_order_task, "field 'tvOrderTask'");
    unbinder.viewTvOrderTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_order_task_sure, "field 'tvOrderTaskSure' and method 'onViewClicked'");
    target.tvOrderTaskSure = (TextView) finder.castView(view, R.id.tv_order_task_sure, "field 'tvOrderTaskSure'");
    unbinder.viewTvOrderTaskSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Returned to the caller, which uses it to undo these bindings.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the three clickable views from bind until unbind.
   */
  protected static class InnerUnbinder<T extends AcceptanceChildFragment> implements Unbinder {
    private T target;

    View viewTvSearchOrder;

    View viewTvOrderTask;

    View viewTvOrderTaskSure;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call throws instead of touching
      // the cleared views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target reference marks the bindings as cleared and stops this unbinder from
      // keeping the fragment reachable.
      this.target = null;
    }

    /**
     * Overridable step that undoes bind field by field. It expects bind to have filled all three
     * view slots, because it calls setOnClickListener on each of them.
     */
    protected void unbind(T target) {
      target.llTopInfo = null;
      target.llSearch = null;
      viewTvSearchOrder.setOnClickListener(null);
      target.tvSearchOrder = null;
      target.tv_empty = null;
      target.rvOrder = null;
      target.rvOrderSure = null;
      target.smartRefresh = null;
      target.tvClass = null;
      target.tvOrderNumAll = null;
      target.tvOrderNumComplete = null;
      target.tvOrderNumCompleteNot = null;
      viewTvOrderTask.setOnClickListener(null);
      target.tvOrderTask = null;
      viewTvOrderTaskSure.setOnClickListener(null);
      target.tvOrderTaskSure = null;
    }
  }
}
