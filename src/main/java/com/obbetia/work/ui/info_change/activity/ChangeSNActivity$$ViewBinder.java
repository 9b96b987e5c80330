/*
 * Binds ChangeSNActivity's views by resource id and wires their click handlers, then returns an
 * InnerUnbinder that keeps the clickable views so their listeners can be detached later. Each
 * findRequiredView fails if its id is absent from the source, so bind depends on the layout
 * holding every id used here. unbind reverses the work and may run only once.
 */
package com.obbetia.work.ui.info_change.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class ChangeSNActivity$$ViewBinder<T extends ChangeSNActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    view = finder.findRequiredView(source, R.id.cl_inverter, "field 'cl_inverter' and method 'onClick'");
    target.cl_inverter = finder.castView(view, R.id.cl_inverter, "field 'cl_inverter'");
    unbinder.clInverterView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap on the row reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_component, "field 'cl_component' and method 'onClick'");
    target.cl_component = finder.castView(view, R.id.cl_component, "field 'cl_component'");
    unbinder.clComponentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon gets no field on the activity; only its listener, routed to onClick1, is kept,
    // which is why unbind clears just that listener.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick1'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ChangeSNActivity> implements Unbinder {
    private T target;

    View clInverterView;

    View clComponentView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second call fails here rather than running the cleanup again on a target that is no
      // longer held.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Listeners are removed through the views saved during bind, because the target's own fields
     * are nulled in the same pass.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      clInverterView.setOnClickListener(null);
      target.cl_inverter = null;
      clComponentView.setOnClickListener(null);
      target.cl_component = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
