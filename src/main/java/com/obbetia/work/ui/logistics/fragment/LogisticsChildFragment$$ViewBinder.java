/*
 * Connects a LogisticsChildFragment's six view fields to views found by resource id in the given
 * source, and returns an Unbinder that later sets those same fields back to null. Each view is
 * fetched with ButterKnife's required lookup, with the field name as its description, and then
 * cast to the field's type. createUnbinder is the hook that builds the returned object. That
 * object holds the target only until its first unbind call.
 */
package com.obbetia.work.ui.logistics.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.work.R;

public class LogisticsChildFragment$$ViewBinder<T extends com.obbetia.work.ui.logistics.fragment.LogisticsChildFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built before any field is assigned, but it only reads the target when unbind
    // runs.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tv_empty = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'"), R.id.tv_empty, "field 'tv_empty'");
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.smartRefresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    target.llSignBottom = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_sign_bottom, "field 'llSignBottom'"), R.id.ll_sign_bottom, "field 'llSignBottom'");
    target.tvSignSelectNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_select_num, "field 'tvSignSelectNum'"), R.id.tv_sign_select_num, "field 'tvSignSelectNum'");
    target.tvSignAll = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_all, "field 'tvSignAll'"), R.id.tv_sign_all, "field 'tvSignAll'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.obbetia.work.ui.logistics.fragment.LogisticsChildFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so a second call on the same unbinder throws
      // instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the six fields that bind assigns, so a view added to bind needs a matching
     * line here.
     */
    protected void unbind(T target) {
      target.tv_empty = null;
      target.recyclerView = null;
      target.smartRefresh = null;
      target.llSignBottom = null;
      target.tvSignSelectNum = null;
      target.tvSignAll = null;
    }
  }
}
