/*
 * Binds the fragment's layout views to its fields and sends clicks on the two filter labels to its
 * onViewClicked handler, then undoes that binding. bind looks up each view by resource id, casts
 * it and stores it on the target. It also keeps the two clickable views on the returned unbinder
 * so that unbind can detach their listeners. A binding can be cleared only once; a second unbind
 * throws.
 */
package com.obbetia.work.ui.operation.fragment;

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

public class PatrolChildFragment$$ViewBinder<T extends com.obbetia.work.ui.operation.fragment.PatrolChildFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tv_empty = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'"), R.id.tv_empty, "field 'tv_empty'");
    target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.smartRefresh = (SmartRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    // Each clickable view is held in a local so that one lookup serves the field, the unbinder's
    // reference and the listener.
    View view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = (TextView) finder.castView(view, R.id.tv_all, "field 'tvAll'");
    unbinder.tvAllView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time_out, "field 'tvTimeOut' and method 'onViewClicked'");
    target.tvTimeOut = (TextView) finder.castView(view, R.id.tv_time_out, "field 'tvTimeOut'");
    unbinder.tvTimeOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_screen = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_screen, "field 'll_screen'"), R.id.ll_screen, "field 'll_screen'");
    return unbinder;
  }

  /**
   * A subclass can override this to supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.obbetia.work.ui.operation.fragment.PatrolChildFragment> implements Unbinder {
    private T target;

    /**
     * Kept so that unbind can clear this view's listener, which captures the target.
     */
    View tvAllView;

    View tvTimeOutView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target marks a binding that is already cleared, so a second call fails at once
      // instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tv_empty = null;
      target.recyclerView = null;
      target.smartRefresh = null;
      // Removing the listeners stops the views from keeping the fragment reachable through the
      // anonymous listeners.
      tvAllView.setOnClickListener(null);
      target.tvAll = null;
      tvTimeOutView.setOnClickListener(null);
      target.tvTimeOut = null;
      target.ll_screen = null;
    }
  }
}
