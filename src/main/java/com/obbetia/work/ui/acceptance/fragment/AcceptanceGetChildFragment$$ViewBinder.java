/*
 * Binds the list screen's views into an AcceptanceGetChildFragment and routes three of them to its
 * onViewClicked. Each clickable view is found once, cast into its field and stored in the
 * InnerUnbinder. It is then given a DebouncingOnClickListener that forwards the click. unbind
 * nulls every field on the target and then removes the three listeners through the stored
 * references. It can do this only because those references are kept apart from the fields it has
 * just cleared.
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

public class AcceptanceGetChildFragment$$ViewBinder<T extends AcceptanceGetChildFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    AcceptanceGetChildFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    target.llSearch = finder.castView(finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'"), R.id.ll_search, "field 'llSearch'");
    // One local is reused for each clickable view, because the raw View is needed both for the
    // cast and for attaching the listener.
    View view;
    // The description names both the field and the method, so the error for a missing view says
    // which binding failed.
    view = finder.findRequiredView(source, R.id.tv_search_order, "field 'tvSearchOrder' and method 'onViewClicked'");
    target.tvSearchOrder = finder.castView(view, R.id.tv_search_order, "field 'tvSearchOrder'");
    // Kept on the unbinder so its listener can still be detached after target.tvSearchOrder has
    // been nulled.
    unbinder.viewSearchOrder = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished,
    // so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All three listeners call the same method, and onViewClicked tells them apart by the
        // view's id.
        target.onViewClicked(view);

      }
    });
    // tv_empty keeps its underscore name, both as the field and in the error text.
    target.tv_empty = finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'"), R.id.tv_empty, "field 'tv_empty'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.smartRefresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.tv_order_task, "field 'tvOrderTask' and method 'onViewClicked'");
    target.tvOrderTask = finder.castView(view, R.id.tv_order_task, "field 'tvOrderTask'");
    unbinder.viewOrderTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);

      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_task_sure, "field 'tvOrderTaskSure' and method 'onViewClicked'");
    target.tvOrderTaskSure = finder.castView(view, R.id.tv_order_task_sure, "field 'tvOrderTaskSure'");
    unbinder.viewOrderTaskSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);

      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends AcceptanceGetChildFragment> implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value means the bindings have already
     * been cleared.
     */
    private T target;

    /**
     * These three views are the ones given click listeners in bind, kept so those listeners can be
     * removed.
     */
    View viewSearchOrder;

    View viewOrderTask;

    View viewOrderTaskSure;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.llSearch = null;
      target.tvSearchOrder = null;
      target.tv_empty = null;
      target.recyclerView = null;
      target.smartRefresh = null;
      target.tvOrderTask = null;
      target.tvOrderTaskSure = null;

      // The listeners are removed after the fields are nulled, which works because these
      // references are separate from the target's fields.
      viewSearchOrder.setOnClickListener(null);
      viewOrderTask.setOnClickListener(null);
      viewOrderTaskSure.setOnClickListener(null);
    }
  }
}
