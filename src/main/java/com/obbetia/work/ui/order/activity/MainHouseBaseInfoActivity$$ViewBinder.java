/*
 * Wires the activity's view fields to the views in its inflated layout and connects two clickable
 * views to the activity's single click handler. bind looks up each view by id through the Finder,
 * which fails with the quoted field description when a required view is missing, casts it to the
 * field's type and stores it on the target. The unbinder it returns keeps both clickable views so
 * that unbind can detach their listeners and null every field, and it allows only one unbind.
 */
package com.obbetia.work.ui.order.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.ui.work.view.CustomWorkProcessItemView;

public class MainHouseBaseInfoActivity$$ViewBinder<T extends com.obbetia.work.ui.order.activity.MainHouseBaseInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.titleLayout = (CommonTitleLayout) finder.castView(finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'"), R.id.titleLayout, "field 'titleLayout'");
    View view;
    // One lookup serves both the field and the click binding, so the error description names both.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    // The target's field is nulled on unbind, so the unbinder keeps its own reference to the view
    // in order to clear its listener.
    unbinder.tvSubmitView = view;
    // Both bound clicks go to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cw_panorama = (CustomWorkProcessItemView) finder.castView(finder.findRequiredView(source, R.id.cw_panorama, "field 'cw_panorama'"), R.id.cw_panorama, "field 'cw_panorama'");
    target.houseTypeRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.housetyperecyclerView, "field 'houseTypeRecyclerView'"), R.id.housetyperecyclerView, "field 'houseTypeRecyclerView'");
    target.zhuliangTypeRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.zhuliangtyperecyclerView, "field 'zhuliangTypeRecyclerView'"), R.id.zhuliangtyperecyclerView, "field 'zhuliangTypeRecyclerView'");
    target.houseTopTypeRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.houseTopTypeRecyclerView, "field 'houseTopTypeRecyclerView'"), R.id.houseTopTypeRecyclerView, "field 'houseTopTypeRecyclerView'");
    target.etInputFloor = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_input_floor, "field 'etInputFloor'"), R.id.et_input_floor, "field 'etInputFloor'");
    target.tvRectifyContent = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.clRectify = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
    target.llHouseTopType = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_house_top_type, "field 'llHouseTopType'"), R.id.ll_house_top_type, "field 'llHouseTopType'");
    target.llHouseFloor = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_house_floor, "field 'llHouseFloor'"), R.id.ll_house_floor, "field 'llHouseFloor'");
    target.quanjingRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.quanjing_recyclerView, "field 'quanjingRecyclerView'"), R.id.quanjing_recyclerView, "field 'quanjingRecyclerView'");
    target.tv_rejected_reason = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    // This view has no field on the activity; only the unbinder holds it, for clearing its
    // listener later.
    view = finder.findRequiredView(source, R.id.tv_ex_look_qj, "method 'onViewClicked'");
    unbinder.tvExLookQjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass binder can supply its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.obbetia.work.ui.order.activity.MainHouseBaseInfoActivity> implements Unbinder {
    /**
     * Set to null once unbinding is done; the null is how a second unbind call is detected.
     */
    private T target;

    View tvSubmitView;

    View tvExLookQjView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared through the overridable method before the reference to the target is
      // dropped.
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.titleLayout = null;
      // Removing the anonymous listeners, which capture the target, stops clicks from reaching the
      // activity after unbinding.
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
      target.cw_panorama = null;
      target.houseTypeRecyclerView = null;
      target.zhuliangTypeRecyclerView = null;
      target.houseTopTypeRecyclerView = null;
      target.etInputFloor = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      target.llHouseTopType = null;
      target.llHouseFloor = null;
      target.quanjingRecyclerView = null;
      target.tv_rejected_reason = null;
      tvExLookQjView.setOnClickListener(null);
    }
  }
}
