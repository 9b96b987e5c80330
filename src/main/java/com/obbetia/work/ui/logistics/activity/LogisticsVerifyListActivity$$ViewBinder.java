/*
 * Copies four views of a LogisticsVerifyListActivity out of a layout source into its fields by id,
 * and returns an unbinder that later sets those same fields back to null. Each lookup goes through
 * findRequiredView, so a missing id fails during bind, and the quoted field text is the name used
 * in that failure.
 */
package com.obbetia.work.ui.logistics.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class LogisticsVerifyListActivity$$ViewBinder<T extends LogisticsVerifyListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any field is set, and createUnbinder is protected so a subclass
    // can supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.common_title_bar = finder.castView(finder.findRequiredView(source, R.id.common_title_bar, "field 'common_title_bar'"), R.id.common_title_bar, "field 'common_title_bar'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.tvEmpty = finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
    target.smartRefresh = finder.castView(finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LogisticsVerifyListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of clearing the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear exactly the fields that bind assigns; keep both lists in step when a binding is
     * added or removed.
     */
    protected void unbind(T target) {
      target.common_title_bar = null;
      target.recyclerView = null;
      target.tvEmpty = null;
      target.smartRefresh = null;
    }
  }
}
