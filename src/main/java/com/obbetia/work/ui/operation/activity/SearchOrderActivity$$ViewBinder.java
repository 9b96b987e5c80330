/*
 * Connects the search screen's layout to its activity. bind looks up each required view by id in
 * the given source, casts it to the field's type and stores it in the target. It then gives six
 * clickable views a debouncing listener that forwards to target.onViewClicked. Those six views are
 * kept in the returned InnerUnbinder, so its unbind can later null the target's fields and detach
 * the listeners. bind must run before any bound field is read, and unbind may run only once.
 */
package com.obbetia.work.ui.operation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.work.R;

public class SearchOrderActivity$$ViewBinder<T extends SearchOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field in that failure; castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.view_bar_line, "field 'viewBarLine'");
    // viewBarLine is declared as a plain View, so it is stored without a cast.
    target.viewBarLine = view;
    view = finder.findRequiredView(source, R.id.et_search_order, "field 'et_search_order'");
    target.et_search_order = finder.castView(view, R.id.et_search_order, "field 'et_search_order'");
    view = finder.findRequiredView(source, R.id.rv_order_search, "field 'rv_order_search'");
    target.rv_order_search = finder.castView(view, R.id.rv_order_search, "field 'rv_order_search'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'");
    target.tv_no_data = finder.castView(view, R.id.tv_no_data, "field 'tv_no_data'");
    view = finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smartRefresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.tv_province, "field 'tvProvince'");
    target.tvProvince = finder.castView(view, R.id.tv_province, "field 'tvProvince'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.tv_district, "field 'tvDistrict'");
    target.tvDistrict = finder.castView(view, R.id.tv_district, "field 'tvDistrict'");
    view = finder.findRequiredView(source, R.id.tv_town, "field 'tvTown'");
    target.tvTown = finder.castView(view, R.id.tv_town, "field 'tvTown'");
    view = finder.findRequiredView(source, R.id.tv_village, "field 'tvVillage'");
    target.tvVillage = finder.castView(view, R.id.tv_village, "field 'tvVillage'");
    view = finder.findRequiredView(source, R.id.rl_province, "method 'onViewClicked'");
    // Recording the view in the unbinder is what lets unbind detach this listener later; the five
    // click bindings below follow the same pattern.
    unbinder.view2131231989 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_city, "method 'onViewClicked'");
    unbinder.view2131231969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_district, "method 'onViewClicked'");
    unbinder.view2131231974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_town, "method 'onViewClicked'");
    unbinder.view2131232000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_village, "method 'onViewClicked'");
    unbinder.view2131232005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_back shares the same handler as the five picker rows; onViewClicked tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    unbinder.view2131232259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected, so a subclass can return its own InnerUnbinder with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the six clicked views from bind until unbind, so the listeners can be
   * removed from exactly the views they were set on.
   */
  protected static class InnerUnbinder<T extends SearchOrderActivity> implements Unbinder {
    private T target;

    View view2131231969;

    View view2131231974;

    View view2131231989;

    View view2131232000;

    View view2131232005;

    View view2131232259;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is read into a local and the field is nulled after cleanup, so a second call
      // finds null and throws instead of clearing twice.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Nulling the view fields drops the activity's references to the layout; clearing the
     * listeners releases the anonymous listeners, each of which holds the target.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.viewBarLine = null;
      target.et_search_order = null;
      target.rv_order_search = null;
      target.tv_no_data = null;
      target.smartRefresh = null;
      target.tvProvince = null;
      target.tvCity = null;
      target.tvDistrict = null;
      target.tvTown = null;
      target.tvVillage = null;

      // These view fields are set only by bind, so unbind must not run on an unbinder that bind
      // did not return.
      view2131231989.setOnClickListener(null);
      view2131231969.setOnClickListener(null);
      view2131231974.setOnClickListener(null);
      view2131232000.setOnClickListener(null);
      view2131232005.setOnClickListener(null);
      view2131232259.setOnClickListener(null);
    }
  }
}
