/*
 * Connects ChangeOrderInfoDetailActivity's view fields and click handling to its inflated layout,
 * and returns an Unbinder that undoes them. bind looks up each view by resource id in source,
 * casts it to the field's type and assigns it. It then attaches debouncing click listeners to the
 * module row, the construction row and the back button, and all three route into target.onClicked.
 * The InnerUnbinder keeps its own references to those three views, since the back button has no
 * field on the activity, so their listeners can be removed later. unbind may run once: it nulls
 * every bound field and detaches the listeners, and a second call throws.
 */
package com.obbetia.work.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.work.R;

/**
 * Binder for a ChangeOrderInfoDetailActivity or a subclass; the type bound lets bind write
 * straight into the activity's package-private view fields.
 */
public class ChangeOrderInfoDetailActivity$$ViewBinder<T extends com.obbetia.work.ui.my.activity.ChangeOrderInfoDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable views can be recorded on it as they are
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not assignable to the field type; the string names the field in that error. So a layout
    // missing any of these ids fails at bind time rather than later with a null field.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvOrderId = finder.castView(finder.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId'"), R.id.tv_order_id, "field 'tvOrderId'");
    target.tvPerson = finder.castView(finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson'"), R.id.tv_person, "field 'tvPerson'");
    target.tvUser = finder.castView(finder.findRequiredView(source, R.id.tv_user, "field 'tvUser'"), R.id.tv_user, "field 'tvUser'");
    target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    target.ivCopyAddress = finder.castView(finder.findRequiredView(source, R.id.iv_copy_address, "field 'ivCopyAddress'"), R.id.iv_copy_address, "field 'ivCopyAddress'");
    target.tvNavigation = finder.castView(finder.findRequiredView(source, R.id.tv_navigation, "field 'tvNavigation'"), R.id.tv_navigation, "field 'tvNavigation'");
    target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.smartRefresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    target.tvBacklogTitle = finder.castView(finder.findRequiredView(source, R.id.tv_backlog_title, "field 'tvBacklogTitle'"), R.id.tv_backlog_title, "field 'tvBacklogTitle'");
    target.tvModuleName = finder.castView(finder.findRequiredView(source, R.id.tv_module_name, "field 'tvModuleName'"), R.id.tv_module_name, "field 'tvModuleName'");
    target.tvModuleState = finder.castView(finder.findRequiredView(source, R.id.tv_module_state, "field 'tvModuleState'"), R.id.tv_module_state, "field 'tvModuleState'");
    View view;
    // This view serves as both a field and a click target, so it is found once and reused for the
    // cast, the unbinder record and the listener.
    view = finder.findRequiredView(source, R.id.rl_module, "field 'rlModule' and method 'onClicked'");
    target.rlModule = finder.castView(view, R.id.rl_module, "field 'rlModule'");
    // Kept on the unbinder so unbind can remove this listener without reading the activity's
    // field, which it also nulls.
    unbinder.rlModuleView = view;
    // ButterKnife's debouncing listener drops a click that comes before the previous debounced
    // click has been released, which limits fast double taps to one onClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.tvConstructionName = finder.castView(finder.findRequiredView(source, R.id.tv_construction_name, "field 'tvConstructionName'"), R.id.tv_construction_name, "field 'tvConstructionName'");
    target.tvConstructionState = finder.castView(finder.findRequiredView(source, R.id.tv_construction_state, "field 'tvConstructionState'"), R.id.tv_construction_state, "field 'tvConstructionState'");
    view = finder.findRequiredView(source, R.id.rl_construction, "field 'rlConstruction' and method 'onClicked'");
    target.rlConstruction = finder.castView(view, R.id.rl_construction, "field 'rlConstruction'");
    unbinder.rlConstructionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The back button is bound only for its click, so the unbinder's reference is the only handle
    // kept for it.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClicked'");
    unbinder.tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory so a subclass binder can supply its own InnerUnbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target until unbind, along with the views whose listeners must be detached.
   */
  protected static class InnerUnbinder<T extends com.obbetia.work.ui.my.activity.ChangeOrderInfoDetailActivity> implements Unbinder {
    private T target;

    View rlModuleView;

    View rlConstructionView;

    View tvBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the already-unbound flag: it is nulled after the first unbind, so any
      // later call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the bound fields in bind order and sets the three click listeners to null, which
     * releases the anonymous listeners that captured the activity. The back button only has its
     * listener cleared, since it has no field.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvOrderId = null;
      target.tvPerson = null;
      target.tvUser = null;
      target.tvAddress = null;
      target.ivCopyAddress = null;
      target.tvNavigation = null;
      target.tvTime = null;
      target.recyclerView = null;
      target.smartRefresh = null;
      target.tvBacklogTitle = null;
      target.tvModuleName = null;
      target.tvModuleState = null;
      rlModuleView.setOnClickListener(null);
      target.rlModule = null;
      target.tvConstructionName = null;
      target.tvConstructionState = null;
      rlConstructionView.setOnClickListener(null);
      target.rlConstruction = null;
      tvBackView.setOnClickListener(null);
    }
  }
}
