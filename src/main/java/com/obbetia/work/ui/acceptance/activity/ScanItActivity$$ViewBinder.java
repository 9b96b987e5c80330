/*
 * Binds the title and scan-type text views of ScanItActivity and sends clicks on five views (back,
 * scan, manual SN input, scan-type select and station info) to its single onclick handler. The
 * returned unbinder holds those five clickable views so it can detach their listeners on unbind,
 * and it nulls the two view fields on the activity. findRequiredView throws if any of the seven
 * ids is missing from the layout.
 */
package com.obbetia.work.ui.acceptance.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class ScanItActivity$$ViewBinder<T extends ScanItActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.mTvScan = finder.castView((View) finder.findRequiredView(source, R.id.tv_scan_code, "field 'mTvScan'"), R.id.tv_scan_code, "field 'mTvScan'");
    // Every listener calls the same onclick, which branches on the clicked view's id, so each id
    // here needs a matching case there to have any effect.
    unbinder.backView = (View) finder.findRequiredView(source, R.id.tv_back, "method 'onclick'");
    unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onclick(view);
      }
    });
    unbinder.scanItView = (View) finder.findRequiredView(source, R.id.tv_scan_it, "method 'onclick'");
    unbinder.scanItView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onclick(view);
      }
    });
    unbinder.inputSnView = (View) finder.findRequiredView(source, R.id.tv_input_sn, "method 'onclick'");
    unbinder.inputSnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onclick(view);
      }
    });
    unbinder.selectView = (View) finder.findRequiredView(source, R.id.rl_select, "method 'onclick'");
    unbinder.selectView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onclick(view);
      }
    });
    unbinder.stationInfoView = (View) finder.findRequiredView(source, R.id.cl_view_station_info, "method 'onclick'");
    unbinder.stationInfoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onclick(view);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ScanItActivity> implements Unbinder {
    /**
     * Stays non-null until unbind runs, and so marks whether the bindings are still live.
     */
    private T target;

    View backView;

    View scanItView;

    View inputSnView;

    View selectView;

    View stationInfoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, since target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.mTvScan = null;

      // Clearing the listeners releases the anonymous classes that hold target.
      backView.setOnClickListener(null);
      scanItView.setOnClickListener(null);
      inputSnView.setOnClickListener(null);
      selectView.setOnClickListener(null);
      stationInfoView.setOnClickListener(null);
    }
  }
}
