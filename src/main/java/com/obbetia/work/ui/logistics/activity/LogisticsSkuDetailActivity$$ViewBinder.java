/*
 * Binds the shipping-order detail screen's views to its fields by view id, and sends taps on the
 * sign button to the activity's onClick. bind finds each required view, casts it to the field's
 * type and stores it. The sign view is also kept in the unbinder so its listener can be removed
 * later. unbind clears every field and may run only once.
 */
package com.obbetia.work.ui.logistics.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class LogisticsSkuDetailActivity$$ViewBinder<T extends LogisticsSkuDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    target.titleLayout = finder.castView(finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'"), R.id.titleLayout, "field 'titleLayout'");
    target.tvOrderId = finder.castView(finder.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId'"), R.id.tv_order_id, "field 'tvOrderId'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    View view;
    // The description names both the field and the click method, so a missing tv_sign view is
    // reported with both.
    view = finder.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onClick'");
    target.tvSign = finder.castView(view, R.id.tv_sign, "field 'tvSign'");
    unbinder.tvSignView = view;
    // ButterKnife's debouncing listener drops repeat taps that come before the next frame, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends LogisticsSkuDetailActivity> implements Unbinder {
    private T target;

    /**
     * Held here because unbind must clear the click listener after target.tvSign has been nulled.
     */
    View tvSignView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call fails here instead of
      // writing to the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.titleLayout = null;
      target.tvOrderId = null;
      target.recyclerView = null;

      // Detaching the listener drops the anonymous callback, which holds a reference to the
      // activity.
      tvSignView.setOnClickListener(null);
      target.tvSign = null;
    }
  }
}
