/*
 * Binds the device-input screen's views and click handlers to a DeviceInputActivity and returns an
 * unbinder that undoes them. bind looks up each view by id, stores it in the activity's
 * package-visible fields, and routes the add, commit and back clicks to the single onViewClicked
 * method. The returned InnerUnbinder keeps the clickable views so unbind can detach their
 * listeners, and it can run only once per bind.
 */
package com.obbetia.work.ui.operation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class DeviceInputActivity$$ViewBinder<T extends DeviceInputActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tv_title_detail = finder.castView(finder.findRequiredView(source, R.id.tv_title_detail, "field 'tv_title_detail'"), R.id.tv_title_detail, "field 'tv_title_detail'");
    target.rv_add_device = finder.castView(finder.findRequiredView(source, R.id.rv_add_device, "field 'rv_add_device'"), R.id.rv_add_device, "field 'rv_add_device'");
    // The same lookup serves both the field and the click handler, so a missing view fails once
    // with a message naming both uses.
    view = finder.findRequiredView(source, R.id.tv_add_device, "field 'tv_add_device' and method 'onViewClicked'");
    target.tv_add_device = finder.castView(view, R.id.tv_add_device, "field 'tv_add_device'");
    unbinder.addDeviceView = view;
    // All three listeners share onViewClicked, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
    target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
    unbinder.commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button gets only a click handler and no field on the activity, so its view is kept
    // only on the unbinder.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to supply an unbinder subclass that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the three clickable views until unbind; the views stay stored here even
   * after the target's fields are nulled.
   */
  protected static class InnerUnbinder<T extends DeviceInputActivity> implements Unbinder {
    private T target;

    View addDeviceView;

    View commitView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Nulling target below marks the bindings as cleared, so a second unbind call throws instead
      // of running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Listeners are removed only from the views recorded in bind, and the plain text and list
     * fields are simply nulled.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tv_title_detail = null;
      target.rv_add_device = null;
      addDeviceView.setOnClickListener(null);
      target.tv_add_device = null;
      commitView.setOnClickListener(null);
      target.tv_commit = null;
      backView.setOnClickListener(null);
    }
  }
}
