/*
 * Binds the search screen's views and click handlers. bind looks up each required view in source
 * by id, casts it into the matching field of the target activity, and gives six clickable views a
 * debouncing listener that forwards to target.onViewClicked. The InnerUnbinder it returns keeps
 * those clickable views and the target. Its unbind clears the target's view fields and removes the
 * listeners, and it may run only once per bind.
 */
package com.obbetia.work.ui.insurance.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.work.R;

/**
 * Binder for the claims search activity, generic so it also accepts subclasses of that activity.
 */
public class InsuranceClaimsSearchActivity$$ViewBinder<T extends InsuranceClaimsSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as it is found;
    // unbind needs those references to remove the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent from source, and castView fails when the view
    // is not of the field's type. The quoted description names the field in either error.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.et_search_order = finder.castView(finder.findRequiredView(source, R.id.et_search_order, "field 'et_search_order'"), R.id.et_search_order, "field 'et_search_order'");
    target.rv_order_search = finder.castView(finder.findRequiredView(source, R.id.rv_order_search, "field 'rv_order_search'"), R.id.rv_order_search, "field 'rv_order_search'");
    target.tv_no_data = finder.castView(finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'"), R.id.tv_no_data, "field 'tv_no_data'");
    target.smartRefresh = finder.castView(finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'");
    target.tvProvince = finder.castView(finder.findRequiredView(source, R.id.tv_province, "field 'tvProvince'"), R.id.tv_province, "field 'tvProvince'");
    target.tvCity = finder.castView(finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'"), R.id.tv_city, "field 'tvCity'");
    target.tvDistrict = finder.castView(finder.findRequiredView(source, R.id.tv_district, "field 'tvDistrict'"), R.id.tv_district, "field 'tvDistrict'");
    target.tvTown = finder.castView(finder.findRequiredView(source, R.id.tv_town, "field 'tvTown'"), R.id.tv_town, "field 'tvTown'");
    target.tvVillage = finder.castView(finder.findRequiredView(source, R.id.tv_village, "field 'tvVillage'"), R.id.tv_village, "field 'tvVillage'");
    // Clickable views go on the unbinder rather than the target. All six share the target's
    // onViewClicked, which tells them apart by view id.
    unbinder.rlProvinceView = finder.findRequiredView(source, R.id.rl_province, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores further clicks until the current main-thread pass ends, so
    // a double tap opens the dialog or navigates back only once.
    unbinder.rlProvinceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    unbinder.rlCityView = finder.findRequiredView(source, R.id.rl_city, "method 'onViewClicked'");
    unbinder.rlCityView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    unbinder.rlDistrictView = finder.findRequiredView(source, R.id.rl_district, "method 'onViewClicked'");
    unbinder.rlDistrictView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    unbinder.rlTownView = finder.findRequiredView(source, R.id.rl_town, "method 'onViewClicked'");
    unbinder.rlTownView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    unbinder.rlVillageView = finder.findRequiredView(source, R.id.rl_village, "method 'onViewClicked'");
    unbinder.rlVillageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The back view uses the same handler. onViewClicked decides between clearing the search text
    // and closing the screen.
    unbinder.tvBackView = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    unbinder.tvBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends InsuranceClaimsSearchActivity> implements Unbinder {
    /**
     * A null target means the bindings were already cleared; unbind() checks it before doing any
     * work.
     */
    private T target;

    /**
     * Kept only so unbind can detach the click listener from this view.
     */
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
      T target = this.target;
      // A second call to unbind fails here instead of clearing the bindings twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Nulling the fields lets callbacks in the activity see that its views are gone, as its
     * tv_no_data checks do. Removing the listeners drops their references to the target.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.et_search_order = null;
      target.rv_order_search = null;
      target.tv_no_data = null;
      target.smartRefresh = null;
      target.tvProvince = null;
      target.tvCity = null;
      target.tvDistrict = null;
      target.tvTown = null;
      target.tvVillage = null;
      rlProvinceView.setOnClickListener(null);
      rlCityView.setOnClickListener(null);
      rlDistrictView.setOnClickListener(null);
      rlTownView.setOnClickListener(null);
      rlVillageView.setOnClickListener(null);
      tvBackView.setOnClickListener(null);
    }
  }
}
