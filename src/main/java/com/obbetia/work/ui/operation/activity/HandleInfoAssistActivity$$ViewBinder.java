/*
 * Connects HandleInfoAssistActivity's view fields to views in its layout by id, and sends clicks
 * on the back view to the activity's onViewClicked. It returns an unbinder that later clears those
 * fields and removes the listener. bind must run before the activity uses any of these fields, and
 * findRequiredView fails if an id is missing from the layout. The inner unbinder keeps the target
 * and the back view so that unbind can undo what bind set, and it can be called only once.
 */
package com.obbetia.work.ui.operation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.work.R;

public class HandleInfoAssistActivity$$ViewBinder<T extends HandleInfoAssistActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the back view can be stored in it before it is returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair looks up a required view and then casts it to the field's type. The quoted text is
    // the description that appears in the error if the lookup or the cast fails.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_verifyTime, "field 'tv_verifyTime'");
    target.tv_verifyTime = finder.castView(view, R.id.tv_verifyTime, "field 'tv_verifyTime'");
    view = finder.findRequiredView(source, R.id.tv_statusName, "field 'tv_statusName'");
    target.tv_statusName = finder.castView(view, R.id.tv_statusName, "field 'tv_statusName'");
    view = finder.findRequiredView(source, R.id.tv_typeName, "field 'tv_typeName'");
    target.tv_typeName = finder.castView(view, R.id.tv_typeName, "field 'tv_typeName'");
    view = finder.findRequiredView(source, R.id.tv_verifyRemarks, "field 'tv_verifyRemarks'");
    target.tv_verifyRemarks = finder.castView(view, R.id.tv_verifyRemarks, "field 'tv_verifyRemarks'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    // The back view is not stored on the target. It is kept in the unbinder so that unbind can
    // detach its listener.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    unbinder.tvBack = view;
    // The debouncing listener filters out rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * The factory is protected so a subclass of this binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HandleInfoAssistActivity> implements Unbinder {
    private T target;

    View tvBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws instead of touching
      // fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Sets every field that bind assigned back to null and detaches the back view's click
     * listener, so the binding no longer holds references to the views.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tv_verifyTime = null;
      target.tv_statusName = null;
      target.tv_typeName = null;
      target.tv_verifyRemarks = null;
      target.recyclerView = null;
      target.smartRefresh = null;

      tvBack.setOnClickListener(null);
    }
  }
}
