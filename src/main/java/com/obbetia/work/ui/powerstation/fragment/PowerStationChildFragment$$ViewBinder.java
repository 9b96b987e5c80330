/*
 * Connects the child list fragment to its layout by looking up the empty label, the list, the
 * refresh layout and the two filter labels. Taps on both filter labels go to the fragment's
 * onViewClicked through a debouncing listener. bind returns an InnerUnbinder that holds the two
 * tapped views. Its unbind detaches their listeners and nulls every bound field, and a second
 * unbind throws because the target is cleared after the first.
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

public class PowerStationChildFragment$$ViewBinder<T extends com.obbetia.work.ui.powerstation.fragment.PowerStationChildFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the inflated layout, so each of these
    // views must exist in it.
    target.tv_empty = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'"), R.id.tv_empty, "field 'tv_empty'");
    target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.smartRefresh = (SmartRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.tv_keyType, "field 'tvKeyType' and method 'onViewClicked'");
    target.tvKeyType = (TextView) finder.castView(view, R.id.tv_keyType, "field 'tvKeyType'");
    // Kept on the unbinder so the listener can still be detached after the fragment's field is set
    // to null.
    unbinder.tvKeyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_stationType, "field 'tv_stationType' and method 'onViewClicked'");
    target.tv_stationType = (TextView) finder.castView(view, R.id.tv_stationType, "field 'tv_stationType'");
    unbinder.tvStationTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return its own unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.obbetia.work.ui.powerstation.fragment.PowerStationChildFragment> implements Unbinder {
    private T target;

    View tvKeyTypeView;

    View tvStationTypeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_empty = null;
      target.recyclerView = null;
      target.smartRefresh = null;
      tvKeyTypeView.setOnClickListener(null);
      target.tvKeyType = null;
      tvStationTypeView.setOnClickListener(null);
      target.tv_stationType = null;
    }
  }
}
