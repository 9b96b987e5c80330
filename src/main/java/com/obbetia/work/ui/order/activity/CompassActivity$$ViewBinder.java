/*
 * Wires the views of the compass screen into a CompassActivity and returns a handle that undoes
 * that wiring. bind looks up each required view by id in the source through the ButterKnife
 * Finder, casts it to its field's type and stores it on the target. The submit and re-measure
 * views also get a debouncing click listener that forwards to onViewClicked, and the binder keeps
 * those two views in the unbinder. Calling unbind on the returned handle detaches those two
 * listeners and nulls every bound field, and it may be called only once.
 */
package com.obbetia.work.ui.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.compassview.CompassView;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class CompassActivity$$ViewBinder<T extends CompassActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.titleLayout = (CommonTitleLayout) finder.castView((View) finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'"), R.id.titleLayout, "field 'titleLayout'");
    target.compassview = (CompassView) finder.castView((View) finder.findRequiredView(source, R.id.compassview, "field 'compassview'"), R.id.compassview, "field 'compassview'");
    target.tvResult = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'"), R.id.tv_result, "field 'tvResult'");
    target.tvDesc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'");
    // Both clickable views share one onViewClicked handler, which tells them apart by view id. The
    // raw view is kept in the unbinder so unbind can remove its listener without going through the
    // target field.
    view = (View) finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = (Button) finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    unbinder.tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSlope = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_slope, "field 'ivSlope'"), R.id.iv_slope, "field 'ivSlope'");
    target.tvInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'"), R.id.tv_info, "field 'tvInfo'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own InnerUnbinder, for example one whose
   * unbind(T) also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CompassActivity> implements Unbinder {
    private T target;

    View tvSubmitView;

    View tvOkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind ends up here, because target is cleared below once the fields are
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.titleLayout = null;
      target.compassview = null;
      target.tvResult = null;
      target.tvDesc = null;
      // Detaching the listener drops the view's link to the anonymous listener, which holds the
      // target, so the view no longer reaches the activity through it.
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
      tvOkView.setOnClickListener(null);
      target.tvOk = null;
      target.ivSlope = null;
      target.tvInfo = null;
    }
  }
}
