/*
 * Connects a StationOverViewFragment to its layout with ButterKnife. bind looks up each required
 * view by id in source, casts it to the field's type and stores it on the target. It also wires
 * the two time text views to the target's onClick through a debouncing listener. The returned
 * InnerUnbinder keeps those two views, so that unbind can later detach their listeners and null
 * every bound field, which it allows once only.
 */
package com.obbetia.work.ui.operation.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.work.R;

public class StationOverViewFragment$$ViewBinder<T extends StationOverViewFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable views can be recorded on it as they are
    // bound; a subclass may override createUnbinder to supply its own.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.smart_refresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'");
    target.tv_pac = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pac, "field 'tv_pac'"), R.id.tv_pac, "field 'tv_pac'");
    target.tv_power = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_power, "field 'tv_power'"), R.id.tv_power, "field 'tv_power'");
    target.tv_power_month = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_power_month, "field 'tv_power_month'"), R.id.tv_power_month, "field 'tv_power_month'");
    target.tv_power_total = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_power_total, "field 'tv_power_total'"), R.id.tv_power_total, "field 'tv_power_total'");
    View view;
    // The description names both the field and the method, so a failed lookup reports that this
    // view was needed for both.
    view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClick'");
    target.tv_time = (TextView) finder.castView(view, R.id.tv_time, "field 'tv_time'");
    // The view is kept on the unbinder because target.tv_time is nulled during unbind, while the
    // listener still has to be removed from this same view.
    unbinder.tvTimeView = view;
    // Rapid repeated taps are filtered before reaching onClick, which tells the two time views
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line_chart = (LineChart) finder.castView((View) finder.findRequiredView(source, R.id.line_chart, "field 'line_chart'"), R.id.line_chart, "field 'line_chart'");
    target.tabLayout = (XTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
    view = (View) finder.findRequiredView(source, R.id.tv_time_bar_chart, "field 'tv_time_bar_chart' and method 'onClick'");
    target.tv_time_bar_chart = (TextView) finder.castView(view, R.id.tv_time_bar_chart, "field 'tv_time_bar_chart'");
    unbinder.tvTimeBarChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bar_chart = (BarChart) finder.castView((View) finder.findRequiredView(source, R.id.bar_chart, "field 'bar_chart'"), R.id.bar_chart, "field 'bar_chart'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends StationOverViewFragment> implements Unbinder {
    /**
     * Set to null after the first unbind, so a second call throws instead of clearing the fields
     * again.
     */
    private T target;

    View tvTimeView;

    View tvTimeBarChartView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only works on an unbinder returned from bind, because tvTimeView and tvTimeBarChartView are
     * set there; each listener is removed just before its field is cleared.
     */
    protected void unbind(T target) {
      target.smart_refresh = null;
      target.tv_pac = null;
      target.tv_power = null;
      target.tv_power_month = null;
      target.tv_power_total = null;
      tvTimeView.setOnClickListener(null);
      target.tv_time = null;
      target.line_chart = null;
      target.tabLayout = null;
      tvTimeBarChartView.setOnClickListener(null);
      target.tv_time_bar_chart = null;
      target.bar_chart = null;
    }
  }
}
