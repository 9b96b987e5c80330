/*
 * Connects SearchKeyTypeActivity to its inflated layout. bind looks up each view by resource id
 * and stores it in the matching activity field. It gives every clickable view a listener that
 * forwards to onViewClicked. The returned InnerUnbinder keeps the clickable views so that unbind
 * can later detach their listeners and null the activity fields. bind runs once after the layout
 * exists, and unbind may run only once afterwards.
 */
package com.obbetia.work.ui.operation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.work.R;

/**
 * The type parameter lets the same binder serve subclasses of the activity, since every field
 * written here is reached through T.
 */
public class SearchKeyTypeActivity$$ViewBinder<T extends SearchKeyTypeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted description if the id is missing from the layout, and
    // castView converts the view to the field's declared type, so a layout change that drops or
    // retypes a view breaks here.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    // tv_keyType is both a field and a click target, so one lookup serves both, and the view is
    // also kept in the unbinder for listener removal.
    view = finder.findRequiredView(source, R.id.tv_keyType, "field 'tvKeyType' and method 'onViewClicked'");
    target.tvKeyType = finder.castView(view, R.id.tv_keyType, "field 'tvKeyType'");
    unbinder.keyTypeView = view;
    // Every click listener in this method routes to the same onViewClicked, which tells the views
    // apart by id; the debouncing base class drops a click that repeats too quickly after the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_search_order = finder.castView(finder.findRequiredView(source, R.id.et_search_order, "field 'et_search_order'"), R.id.et_search_order, "field 'et_search_order'");
    target.rv_order_search = finder.castView(finder.findRequiredView(source, R.id.rv_order_search, "field 'rv_order_search'"), R.id.rv_order_search, "field 'rv_order_search'");
    target.tv_no_data = finder.castView(finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'"), R.id.tv_no_data, "field 'tv_no_data'");
    target.smartRefresh = finder.castView(finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'");
    target.ll_provinces_select = finder.castView(finder.findRequiredView(source, R.id.ll_provinces_select, "field 'll_provinces_select'"), R.id.ll_provinces_select, "field 'll_provinces_select'");
    target.tvProvince = finder.castView(finder.findRequiredView(source, R.id.tv_province, "field 'tvProvince'"), R.id.tv_province, "field 'tvProvince'");
    target.tvCity = finder.castView(finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'"), R.id.tv_city, "field 'tvCity'");
    target.tvDistrict = finder.castView(finder.findRequiredView(source, R.id.tv_district, "field 'tvDistrict'"), R.id.tv_district, "field 'tvDistrict'");
    target.tvTown = finder.castView(finder.findRequiredView(source, R.id.tv_town, "field 'tvTown'"), R.id.tv_town, "field 'tvTown'");
    target.tvVillage = finder.castView(finder.findRequiredView(source, R.id.tv_village, "field 'tvVillage'"), R.id.tv_village, "field 'tvVillage'");
    // The back button and the five area rows below have no activity field; they are looked up only
    // to attach listeners, and the unbinder keeps them because nothing else holds them.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_province, "method 'onViewClicked'");
    unbinder.provinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_city, "method 'onViewClicked'");
    unbinder.cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_district, "method 'onViewClicked'");
    unbinder.districtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_town, "method 'onViewClicked'");
    unbinder.townView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_village, "method 'onViewClicked'");
    unbinder.villageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller keeps this unbinder; calling its unbind releases everything set up above.
    return unbinder;
  }

  /**
   * Overriding this lets a subclass binder return an InnerUnbinder subclass that releases extra
   * views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, along with the seven clickable views whose listeners must be
   * removed; bind fills in these package-private view fields.
   */
  protected static class InnerUnbinder<T extends SearchKeyTypeActivity> implements Unbinder {
    private T target;

    View keyTypeView;

    View backView;

    View provinceView;

    View cityView;

    View districtView;

    View townView;

    View villageView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws, so bindings are cleared exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) has used it, so this object no longer keeps the activity
      // reachable.
      this.target = null;
    }

    /**
     * Nulls every bound field and detaches each stored listener while target is still available;
     * an override that skips this leaves those fields and listeners in place.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      keyTypeView.setOnClickListener(null);
      target.tvKeyType = null;
      target.et_search_order = null;
      target.rv_order_search = null;
      target.tv_no_data = null;
      target.smartRefresh = null;
      target.ll_provinces_select = null;
      target.tvProvince = null;
      target.tvCity = null;
      target.tvDistrict = null;
      target.tvTown = null;
      target.tvVillage = null;
      backView.setOnClickListener(null);
      provinceView.setOnClickListener(null);
      cityView.setOnClickListener(null);
      districtView.setOnClickListener(null);
      townView.setOnClickListener(null);
      villageView.setOnClickListener(null);
    }
  }
}
