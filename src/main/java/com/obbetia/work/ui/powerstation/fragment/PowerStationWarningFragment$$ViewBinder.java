/*
 * Wires a PowerStationWarningFragment to its inflated layout. bind looks up each required view by
 * resource id, casts it and stores it in the fragment's field. It also hooks the four tab and
 * filter text views to the fragment's onViewClicked through debouncing click listeners. The
 * returned InnerUnbinder keeps those four clickable views, so one later unbind call can detach
 * their listeners and null every field that bind filled. bind must run before unbind, and unbind
 * may run only once per binding.
 */
package com.obbetia.work.ui.powerstation.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.work.R;

public class PowerStationWarningFragment$$ViewBinder<T extends PowerStationWarningFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tv_empty = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'"), R.id.tv_empty, "field 'tv_empty'");
    target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.smartRefresh = (SmartRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id; the same
    // view is both stored in the field and given a listener.
    view = finder.findRequiredView(source, R.id.tv_not_handle, "field 'tv_not_handle' and method 'onViewClicked'");
    target.tv_not_handle = (TextView) finder.castView(view, R.id.tv_not_handle, "field 'tv_not_handle'");
    unbinder.tvNotHandleView = view;
    // Each of the four listeners forwards the clicked view to the one onViewClicked, which tells
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'onViewClicked'");
    target.tv_close = (TextView) finder.castView(view, R.id.tv_close, "field 'tv_close'");
    unbinder.tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_tab_title = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_tab_title, "field 'tv_tab_title'"), R.id.tv_tab_title, "field 'tv_tab_title'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onViewClicked'");
    target.tv_all = (TextView) finder.castView(view, R.id.tv_all, "field 'tv_all'");
    unbinder.tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time_out, "field 'tv_time_out' and method 'onViewClicked'");
    target.tv_time_out = (TextView) finder.castView(view, R.id.tv_time_out, "field 'tv_time_out'");
    unbinder.tvTimeOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Kept as a separate protected step so a subclass binder can return its own unbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the views whose listeners must be removed; the view fields are
   * package-visible so bind can fill them directly.
   */
  protected static class InnerUnbinder<T extends PowerStationWarningFragment> implements Unbinder {
    View tvNotHandleView;

    View tvCloseView;

    View tvAllView;

    View tvTimeOutView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails here instead of touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the target last marks this unbinder as spent.
      this.target = null;
    }

    /**
     * Listeners are removed through the views stored on the unbinder rather than through the
     * fragment's fields, which are nulled in this same pass.
     */
    protected void unbind(T target) {
      target.tv_empty = null;
      target.recyclerView = null;
      target.smartRefresh = null;
      tvNotHandleView.setOnClickListener(null);
      target.tv_not_handle = null;
      tvCloseView.setOnClickListener(null);
      target.tv_close = null;
      target.tv_tab_title = null;
      tvAllView.setOnClickListener(null);
      target.tv_all = null;
      tvTimeOutView.setOnClickListener(null);
      target.tv_time_out = null;
    }
  }
}
