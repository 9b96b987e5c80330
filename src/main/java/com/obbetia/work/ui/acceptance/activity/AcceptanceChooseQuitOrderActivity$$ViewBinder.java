/*
 * Binds AcceptanceChooseQuitOrderActivity's views with ButterKnife. bind fills six fields with
 * required views and sends clicks on the more, screen-list and back views to the activity's
 * onclick. Two of those click views also back fields (ivMore and tv_screen), so one lookup serves
 * both the field and the listener. The returned InnerUnbinder remembers all three click views so
 * it can detach their listeners, and it nulls the fields when unbound.
 */
package com.obbetia.work.ui.acceptance.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.work.R;

public class AcceptanceChooseQuitOrderActivity$$ViewBinder<T extends AcceptanceChooseQuitOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // A single lookup serves both the field and the click handler, so the description passed for a
    // missing-view error names both.
    View view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onclick'");
    target.ivMore = (ImageView) finder.castView(view, R.id.iv_more, "field 'ivMore'");
    unbinder.ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_empty = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'"), R.id.tv_empty, "field 'tv_empty'");
    target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.smartRefresh = (SmartRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    // The field tv_screen is bound to the id tv_screen_list, and that id is what the activity's
    // onclick switches on.
    view = finder.findRequiredView(source, R.id.tv_screen_list, "field 'tv_screen' and method 'onclick'");
    target.tv_screen = (TextView) finder.castView(view, R.id.tv_screen_list, "field 'tv_screen'");
    unbinder.tvScreenListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The back view has no field, so it is kept only on the unbinder.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onclick'");
    unbinder.tvBackView = view;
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
   * Keeps the three click views so their listeners can be removed through them rather than through
   * target fields; back has no target field at all.
   */
  protected static class InnerUnbinder<T extends AcceptanceChooseQuitOrderActivity> implements Unbinder {
    private T target;

    View ivMoreView;

    View tvScreenListView;

    View tvBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws. Nulling target afterwards is the marker.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      ivMoreView.setOnClickListener(null);
      target.ivMore = null;
      target.tv_empty = null;
      target.recyclerView = null;
      target.smartRefresh = null;
      tvScreenListView.setOnClickListener(null);
      target.tv_screen = null;
      tvBackView.setOnClickListener(null);
    }
  }
}
