/*
 * Connects the certification result screen's views to its fields and click handler, and later
 * undoes that. bind looks up each required view in source and casts it into the matching field on
 * target. For the back and next views it also keeps the raw view in an InnerUnbinder and installs
 * a debouncing listener that forwards clicks to onViewClicked. The returned unbinder is the only
 * handle that clears these bindings, and unbind may be called once.
 */
package com.obbetia.work.ui.operation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.work.R;

public class CertifyResultActivity$$ViewBinder<T extends com.obbetia.work.ui.operation.activity.CertifyResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names both the field and the click method, so a missing tv_back id is
    // reported in terms of the activity's own declarations.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Kept on the unbinder so unbind can detach the click listener from this exact view.
    unbinder.tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.smartRefresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    target.ivCheckState = finder.castView(finder.findRequiredView(source, R.id.iv_check_state, "field 'ivCheckState'"), R.id.iv_check_state, "field 'ivCheckState'");
    target.tvCheckState = finder.castView(finder.findRequiredView(source, R.id.tv_check_state, "field 'tvCheckState'"), R.id.tv_check_state, "field 'tvCheckState'");
    target.tvCheckDes = finder.castView(finder.findRequiredView(source, R.id.tv_check_des, "field 'tvCheckDes'"), R.id.tv_check_des, "field 'tvCheckDes'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    unbinder.tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Kept as a separate factory so a subclass can return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.obbetia.work.ui.operation.activity.CertifyResultActivity> implements Unbinder {
    private T target;

    View tvBackView;

    View tvNextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and fails instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The per-field clearing runs before target is dropped, because it needs the target to null
      // its fields.
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Removing both listeners stops the debounced callbacks from reaching the activity after
      // unbinding.
      tvBackView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.smartRefresh = null;
      target.ivCheckState = null;
      target.tvCheckState = null;
      target.tvCheckDes = null;
      tvNextView.setOnClickListener(null);
      target.tvNext = null;
    }
  }
}
