/*
 * Connects an AcceptanceSearchActivity to its inflated layout. bind looks up each required view by
 * resource id, casts it to the field's type and stores it on the target. For the five area rows
 * and the back button, it also installs a debounced click listener that forwards to
 * target.onViewClicked. It returns an InnerUnbinder that keeps those clickable views, so unbind
 * can later remove the listeners and reset the target's fields. bind needs the layout to be in
 * place, since a missing id makes the lookup fail, and unbind may run only once.
 */
package com.obbetia.work.ui.acceptance.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class AcceptanceSearchActivity$$ViewBinder<T extends AcceptanceSearchActivity> implements ViewBinder<T> {
  @Override
  @SuppressWarnings("ConstantConditions")
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as its
    // listener is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string only names the field in the exception raised when the id is missing
    // from the layout or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.view_bar_line, "field 'viewBarLine'");
    // viewBarLine is declared as a plain View, so it is stored without a cast.
    target.viewBarLine = view;
    view = finder.findRequiredView(source, R.id.et_search_order, "field 'et_search_order'");
    target.et_search_order = finder.castView(view, R.id.et_search_order, "field 'et_search_order'");
    view = finder.findRequiredView(source, R.id.rv_order_search, "field 'rv_order_search'");
    target.rv_order_search = finder.castView(view, R.id.rv_order_search, "field 'rv_order_search'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'");
    target.tv_no_data = finder.castView(view, R.id.tv_no_data, "field 'tv_no_data'");
    view = finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smartRefresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.tv_province, "field 'tvProvince'");
    target.tvProvince = finder.castView(view, R.id.tv_province, "field 'tvProvince'");
    // A single lookup serves both the field and the click handler, which is why the description
    // mentions both.
    view = finder.findRequiredView(source, R.id.rl_province, "field 'rlProvince' and method 'onViewClicked'");
    target.rlProvince = finder.castView(view, R.id.rl_province, "field 'rlProvince'");
    // The unbinder keeps its own reference so unbind can clear the listener without reading the
    // target's field.
    unbinder.rlProvinceView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a fast double tap reaches
    // onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.rl_city, "field 'rlCity' and method 'onViewClicked'");
    target.rlCity = finder.castView(view, R.id.rl_city, "field 'rlCity'");
    unbinder.rlCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_district, "field 'tvDistrict'");
    target.tvDistrict = finder.castView(view, R.id.tv_district, "field 'tvDistrict'");
    view = finder.findRequiredView(source, R.id.rl_district, "field 'rlDistrict' and method 'onViewClicked'");
    target.rlDistrict = finder.castView(view, R.id.rl_district, "field 'rlDistrict'");
    unbinder.rlDistrictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_town, "field 'tvTown'");
    target.tvTown = finder.castView(view, R.id.tv_town, "field 'tvTown'");
    view = finder.findRequiredView(source, R.id.rl_town, "field 'rlTown' and method 'onViewClicked'");
    target.rlTown = finder.castView(view, R.id.rl_town, "field 'rlTown'");
    unbinder.rlTownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_village, "field 'tvVillage'");
    target.tvVillage = finder.castView(view, R.id.tv_village, "field 'tvVillage'");
    view = finder.findRequiredView(source, R.id.rl_village, "field 'rlVillage' and method 'onViewClicked'");
    target.rlVillage = finder.castView(view, R.id.rl_village, "field 'rlVillage'");
    unbinder.rlVillageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The back button has no field on the activity; only its click is bound, so the unbinder's
    // reference is the only one kept.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    unbinder.tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can return its own InnerUnbinder with extra views to
   * release.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the six clickable views until unbind; a null target afterwards marks the
   * bindings as released.
   */
  protected static class InnerUnbinder<T extends AcceptanceSearchActivity> implements Unbinder {
    private T target;

    View rlProvinceView;

    View rlCityView;

    View rlDistrictView;

    View rlTownView;

    View rlVillageView;

    View tvBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of touching the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The target is passed in before the field is nulled, because the overridable unbind(T)
      // needs it to reach the activity's fields.
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed from its stored view before the matching field is nulled, and every
     * field assigned in bind is reset here, so the activity no longer refers to any bound view.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.viewBarLine = null;
      target.et_search_order = null;
      target.rv_order_search = null;
      target.tv_no_data = null;
      target.smartRefresh = null;
      target.tvProvince = null;
      rlProvinceView.setOnClickListener(null);
      target.rlProvince = null;
      target.tvCity = null;
      rlCityView.setOnClickListener(null);
      target.rlCity = null;
      target.tvDistrict = null;
      rlDistrictView.setOnClickListener(null);
      target.rlDistrict = null;
      target.tvTown = null;
      rlTownView.setOnClickListener(null);
      target.rlTown = null;
      target.tvVillage = null;
      rlVillageView.setOnClickListener(null);
      target.rlVillage = null;
      // tvBack has no target field, so only its listener is removed.
      tvBackView.setOnClickListener(null);
    }
  }
}
