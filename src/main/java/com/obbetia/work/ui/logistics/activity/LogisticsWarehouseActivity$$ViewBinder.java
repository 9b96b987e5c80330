/*
 * Copies four views of a LogisticsWarehouseActivity from a layout source into its fields by id,
 * and returns an unbinder that later nulls those fields. Lookups use findRequiredView, so an
 * absent id fails during bind. The ids here are recycler_view and smart_refresh, not the
 * camel-case ids that the verify list binder uses.
 */
package com.obbetia.work.ui.logistics.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class LogisticsWarehouseActivity$$ViewBinder<T extends LogisticsWarehouseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any field is set; protected so a subclass can return its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.titleLayout = finder.castView(finder.findRequiredView(source, R.id.layout_logistics_warehouse_title, "field 'titleLayout'"), R.id.layout_logistics_warehouse_title, "field 'titleLayout'");
    target.tv_empty = finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'"), R.id.tv_empty, "field 'tv_empty'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.smartRefresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LogisticsWarehouseActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, so calling unbind twice throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same four fields that bind assigns; keep both lists in step.
     */
    protected void unbind(T target) {
      target.titleLayout = null;
      target.tv_empty = null;
      target.recyclerView = null;
      target.smartRefresh = null;
    }
  }
}
