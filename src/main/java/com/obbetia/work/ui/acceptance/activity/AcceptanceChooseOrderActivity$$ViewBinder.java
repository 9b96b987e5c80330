/*
 * Binds AcceptanceChooseOrderActivity's views with ButterKnife. bind looks up four required views
 * into the activity's fields and sends clicks on the back and search-order views to the activity's
 * onclick. It returns an InnerUnbinder that later clears those fields and listeners. bind has to
 * run after the activity's layout is set, because every lookup is required.
 */
package com.obbetia.work.ui.acceptance.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.work.R;

public class AcceptanceChooseOrderActivity$$ViewBinder<T extends AcceptanceChooseOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each click view can be recorded on it as soon as the
    // view is wired.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tv_empty = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'"), R.id.tv_empty, "field 'tv_empty'");
    target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.smartRefresh = (SmartRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    View view = finder.findRequiredView(source, R.id.tv_back, "method 'onclick'");
    unbinder.tvBackView = view;
    // The debouncing listener drops rapid repeat clicks. Both views share one handler, which tells
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search_order, "method 'onclick'");
    unbinder.tvSearchOrderView = view;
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
   * Keeps the target and the two click views so unbind can detach their listeners. The activity
   * has no fields for these views, so this is the only reference to them.
   */
  protected static class InnerUnbinder<T extends AcceptanceChooseOrderActivity> implements Unbinder {
    private T target;

    View tvBackView;

    View tvSearchOrderView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws. Nulling target afterwards is what marks the bindings as cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.tv_empty = null;
      target.recyclerView = null;
      target.smartRefresh = null;
      tvBackView.setOnClickListener(null);
      tvSearchOrderView.setOnClickListener(null);
    }
  }
}
