/*
 * Connects the search screen's fields to views in its layout and routes clicks to its handler,
 * then undoes that on request. bind looks up each view by id in source and stores it in the
 * matching field of target. It gives the six clickable views a DebouncingOnClickListener that
 * forwards to target.onViewClicked. Those six views are also kept in an InnerUnbinder, which bind
 * returns. Calling its unbind once detaches the listeners and nulls the target's fields, and a
 * second call throws.
 */
package com.obbetia.work.ui.acceptance.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.work.R;

public class AcceptanceQuitSearchActivity$$ViewBinder<T extends AcceptanceQuitSearchActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is made first so that each clickable view can be recorded in it as soon as
        // it is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each lookup goes through findRequiredView, so a view missing from the layout fails here
        // instead of leaving a null field. The quoted text names the field or method in that
        // failure.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.viewBarLine = finder.findRequiredView(source, R.id.view_bar_line, "field 'viewBarLine'");
        target.et_search_order = finder.castView(finder.findRequiredView(source, R.id.et_search_order, "field 'et_search_order'"), R.id.et_search_order, "field 'et_search_order'");
        target.rv_order_search = finder.castView(finder.findRequiredView(source, R.id.rv_order_search, "field 'rv_order_search'"), R.id.rv_order_search, "field 'rv_order_search'");
        target.tv_no_data = finder.castView(finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'"), R.id.tv_no_data, "field 'tv_no_data'");
        target.smartRefresh = finder.castView(finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'");
        target.tvProvince = finder.castView(finder.findRequiredView(source, R.id.tv_province, "field 'tvProvince'"), R.id.tv_province, "field 'tvProvince'");
        // One lookup serves both the field and the click handler, which is why the view is held in
        // the shared local before it is cast.
        view = finder.findRequiredView(source, R.id.rl_province, "field 'rlProvince' and method 'onViewClicked'");
        target.rlProvince = finder.castView(view, R.id.rl_province, "field 'rlProvince'");
        // Kept so that unbind can remove this listener later, since the field on target is cleared
        // separately.
        unbinder.rlProvinceView = view;
        // DebouncingOnClickListener calls doClick only for clicks it does not filter out as too
        // close together. Every clickable view here forwards to the same onViewClicked, which
        // tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCity = finder.castView(finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'"), R.id.tv_city, "field 'tvCity'");
        view = finder.findRequiredView(source, R.id.rl_city, "field 'rlCity' and method 'onViewClicked'");
        target.rlCity = finder.castView(view, R.id.rl_city, "field 'rlCity'");
        unbinder.rlCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDistrict = finder.castView(finder.findRequiredView(source, R.id.tv_district, "field 'tvDistrict'"), R.id.tv_district, "field 'tvDistrict'");
        view = finder.findRequiredView(source, R.id.rl_district, "field 'rlDistrict' and method 'onViewClicked'");
        target.rlDistrict = finder.castView(view, R.id.rl_district, "field 'rlDistrict'");
        unbinder.rlDistrictView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTown = finder.castView(finder.findRequiredView(source, R.id.tv_town, "field 'tvTown'"), R.id.tv_town, "field 'tvTown'");
        view = finder.findRequiredView(source, R.id.rl_town, "field 'rlTown' and method 'onViewClicked'");
        target.rlTown = finder.castView(view, R.id.rl_town, "field 'rlTown'");
        unbinder.rlTownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvVillage = finder.castView(finder.findRequiredView(source, R.id.tv_village, "field 'tvVillage'"), R.id.tv_village, "field 'tvVillage'");
        view = finder.findRequiredView(source, R.id.rl_village, "field 'rlVillage' and method 'onViewClicked'");
        target.rlVillage = finder.castView(view, R.id.rl_village, "field 'rlVillage'");
        unbinder.rlVillageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back view is bound for its click only and has no field on target, so the unbinder's
        // copy is the only reference this class keeps to it.
        view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        unbinder.tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The caller must keep this unbinder and call unbind to release the views and listeners
        // set up above.
        return unbinder;
    }

    /**
     * Overridable hook that decides which InnerUnbinder bind records the clickable views in.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target until unbind, along with the clickable views whose listeners must be
     * removed. A null target marks the bindings as already cleared.
     */
    protected static class InnerUnbinder<T extends AcceptanceQuitSearchActivity> implements Unbinder {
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
            // A second unbind finds target null and throws, so callers must release the bindings
            // exactly once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Cleared after the fields are reset, so any later call hits the check above.
            target = null;
        }

        /**
         * Nulls each bound field on target and sets the six stored views' click listeners to null,
         * so the views no longer call back into the target.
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
            tvBackView.setOnClickListener(null);
        }
    }
}
