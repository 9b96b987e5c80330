/*
 * Binds the views of LogisticsSeparateActivity's layout into the activity's fields using Butter
 * Knife's Finder, and routes clicks on two of those views to the activity's onClick. Each lookup
 * is required, so bind fails with the given field or method description if an id is missing or has
 * the wrong type. The returned InnerUnbinder keeps the two clickable views so that unbind can
 * detach their listeners and null the target's fields, and it can do this only once.
 */
package com.obbetia.work.ui.logistics.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class LogisticsSeparateActivity$$ViewBinder<T extends com.obbetia.work.ui.logistics.activity.LogisticsSeparateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as that
    // view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView looks the id up in source, and castView checks the view's type. The quoted
    // text only names the field in any failure message.
    target.titleLayout = (CommonTitleLayout) finder.castView((View) finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'"), R.id.titleLayout, "field 'titleLayout'");
    target.tvCityFrom = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_city_from, "field 'tvCityFrom'"), R.id.tv_city_from, "field 'tvCityFrom'");
    target.tvNameFrom = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name_from, "field 'tvNameFrom'"), R.id.tv_name_from, "field 'tvNameFrom'");
    target.tvCityTo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_city_to, "field 'tvCityTo'"), R.id.tv_city_to, "field 'tvCityTo'");
    target.tvNameTo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name_to, "field 'tvNameTo'"), R.id.tv_name_to, "field 'tvNameTo'");
    target.tvOrderId = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId'"), R.id.tv_order_id, "field 'tvOrderId'");
    target.tvCarTypeTop = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_car_type_top, "field 'tvCarTypeTop'"), R.id.tv_car_type_top, "field 'tvCarTypeTop'");
    target.tvAddressFrom = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address_from, "field 'tvAddressFrom'"), R.id.tv_address_from, "field 'tvAddressFrom'");
    target.tvAddressTo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address_to, "field 'tvAddressTo'"), R.id.tv_address_to, "field 'tvAddressTo'");
    target.tvUseCarTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_use_car_time, "field 'tvUseCarTime'"), R.id.tv_use_car_time, "field 'tvUseCarTime'");
    View view;
    // The description names both the field and the handler because this one view fills rlLook and
    // also takes clicks.
    view = (View) finder.findRequiredView(source, R.id.rl_look, "field 'rlLook' and method 'onClick'");
    target.rlLook = (RelativeLayout) finder.castView(view, R.id.rl_look, "field 'rlLook'");
    // The view is kept here because unbind nulls target.rlLook but still has to reach the view to
    // remove its listener.
    unbinder.rlLookView = view;
    // The debouncing listener drops clicks that come in rapid succession and forwards the rest to
    // the activity's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etDriverName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_driverName, "field 'etDriverName'"), R.id.et_driverName, "field 'etDriverName'");
    target.etCarNumber = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_carNumber, "field 'etCarNumber'"), R.id.et_carNumber, "field 'etCarNumber'");
    target.etDriverPhone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_driverPhone, "field 'etDriverPhone'"), R.id.et_driverPhone, "field 'etDriverPhone'");
    // tv_commit has no field on the target, so the unbinder is the only place that holds a
    // reference to it.
    view = (View) finder.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    unbinder.tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is an overridable hook, so a subclass binder can supply its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.obbetia.work.ui.logistics.activity.LogisticsSeparateActivity> implements Unbinder {
    /**
     * The field is null once unbind has run, which marks the bindings as cleared.
     */
    private T target;

    View rlLookView;

    View tvCommitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of repeating the clearing on a dropped target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.titleLayout = null;
      target.tvCityFrom = null;
      target.tvNameFrom = null;
      target.tvCityTo = null;
      target.tvNameTo = null;
      target.tvOrderId = null;
      target.tvCarTypeTop = null;
      target.tvAddressFrom = null;
      target.tvAddressTo = null;
      target.tvUseCarTime = null;
      // Removing the listener drops the anonymous class, and with it that class's captured
      // reference to the target.
      rlLookView.setOnClickListener(null);
      target.rlLook = null;
      target.etDriverName = null;
      target.etCarNumber = null;
      target.etDriverPhone = null;
      tvCommitView.setOnClickListener(null);
    }
  }
}
