/*
 * Binds the activity's title text, bottom layout, item list and commit button to its fields by
 * resource id, and sends clicks on the commit and back views to the activity's onclick through
 * debouncing listeners. bind fills the target's fields and returns an InnerUnbinder that keeps the
 * two clickable views. Calling unbind on it detaches their listeners and nulls the fields.
 */
package com.obbetia.work.ui.acceptance.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class AcceptanceCheckContentActivity$$ViewBinder<T extends AcceptanceCheckContentActivity> implements ViewBinder<T> {
  @CallSuper
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder comes from an overridable factory and collects the views whose listeners must
    // be removed later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.cl_bottom, "field 'cl_bottom'");
    target.cl_bottom = finder.castView(view, R.id.cl_bottom, "field 'cl_bottom'");
    view = finder.findRequiredView(source, R.id.rv_items, "field 'rv_items'");
    target.rv_items = finder.castView(view, R.id.rv_items, "field 'rv_items'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onclick'");
    target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
    // The view is kept in the unbinder so unbind can clear its listener even after the target's
    // field has been nulled.
    unbinder.tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The back view is only needed for its click, so no target field is set and the unbinder alone
    // holds it.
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
   * The target being null marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends AcceptanceCheckContentActivity> implements Unbinder {
    private T target;

    View tvCommitView;

    View tvBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @CallSuper
    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call throws instead of touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * This reads tvCommitView and tvBackView, which bind assigns, so it relies on bind having
     * completed.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.cl_bottom = null;
      target.rv_items = null;
      tvCommitView.setOnClickListener(null);
      target.tv_commit = null;
      tvBackView.setOnClickListener(null);
    }
  }
}
