/*
 * Binds CompleteInformationActivity's title bar, list, refresh layout and empty-state text to
 * views found by id in source, and returns an Unbinder that nulls them again. No click listeners
 * are attached, so the unbinder holds only the target. A missing id or a view of the wrong type
 * makes findRequiredView or castView throw during bind.
 */
package com.obbetia.work.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class CompleteInformationActivity$$ViewBinder<T extends com.obbetia.work.ui.my.activity.CompleteInformationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.titleLayout = finder.castView(finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'"), R.id.titleLayout, "field 'titleLayout'");
    // This list uses the id recycler_view, unlike recyclerView in the order detail layout.
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.smartRefresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    target.tv_empty = finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'"), R.id.tv_empty, "field 'tv_empty'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the target only so that unbind can clear its fields once.
   */
  protected static class InnerUnbinder<T extends com.obbetia.work.ui.my.activity.CompleteInformationActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so a second call throws instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls all four bound fields; afterwards any code that touches them, such as a late network
     * callback, sees null.
     */
    protected void unbind(T target) {
      target.titleLayout = null;
      target.recyclerView = null;
      target.smartRefresh = null;
      target.tv_empty = null;
    }
  }
}
