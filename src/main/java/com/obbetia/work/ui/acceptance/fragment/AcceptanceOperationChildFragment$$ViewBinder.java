/*
 * Binds an AcceptanceOperationChildFragment's views by finding each required view by id in source,
 * casting it and storing it in the matching target field, then attaching a debounced click
 * listener on the screen-list view that forwards to target.onViewClicked. bind returns an
 * InnerUnbinder that keeps the target and that clicked view, so a later unbind can null every
 * bound field and detach the listener. Each unbinder can be unbound once.
 */
package com.obbetia.work.ui.acceptance.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.work.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("ALL")
public class AcceptanceOperationChildFragment$$ViewBinder<T extends AcceptanceOperationChildFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'");
    target.tv_empty = finder.castView(view, R.id.tv_empty, "field 'tv_empty'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    // The lookup message names both the field and the click method because this one view serves
    // both, and it is kept on the unbinder before the listener is set so unbind can remove the
    // listener later.
    view = finder.findRequiredView(source, R.id.tv_screen_list, "field 'tv_screen' and method 'onViewClicked'");
    target.tv_screen = finder.castView(view, R.id.tv_screen_list, "field 'tv_screen'");
    unbinder.tvScreenListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected hook: a subclass binder can return its own InnerUnbinder subclass, whose unbind(T)
   * can clear extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends AcceptanceOperationChildFragment> implements Unbinder {
    private T target;

    View tvScreenListView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null only after clearing, so a second unbind call fails here instead of
      // touching the fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_empty = null;
      target.recyclerView = null;
      target.smartRefresh = null;
      // The listener is removed through the stored view rather than target.tv_screen, which is
      // nulled on the next line.
      tvScreenListView.setOnClickListener(null);
      target.tv_screen = null;
    }
  }
}
