/*
 * Binds the search activity's views into its fields and wires its click handling with ButterKnife.
 * bind looks up each required view by resource id in the source, casts it and stores it on the
 * target. Clickable views get a listener that forwards to target.onViewClicked, and each of them
 * is also kept on an InnerUnbinder. unbind later uses those kept views to detach the listeners and
 * nulls the target's fields. bind must run before unbind, and unbind may run only once.
 */
package com.obbetia.work.ui.operation.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

/**
 * Type-checked against OperationOrderSearchActivity so that it can write that activity's
 * package-visible view fields directly.
 */
public class OperationOrderSearchActivity$$ViewBinder<T extends OperationOrderSearchActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Created first so that each clickable view can be recorded on it as soon as it is found.
        // unbind needs these views to remove the listeners again.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.ll_provinces_select = finder.castView((View) finder.findRequiredView(source, R.id.ll_provinces_select, "field 'll_provinces_select'"), R.id.ll_provinces_select, "field 'll_provinces_select'");
        // tv_keyType is both a field and a click target, so one lookup serves both and the shared
        // local view is reused. The message names both bindings so a missing view reports both.
        view = (View) finder.findRequiredView(source, R.id.tv_keyType, "field 'tv_keyType' and method 'onViewClicked'");
        target.tv_keyType = finder.castView(view, R.id.tv_keyType, "field 'tv_keyType'");
        unbinder.keyTypeView = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous
        // dispatch has been reset, so a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        target.et_search_order = finder.castView((View) finder.findRequiredView(source, R.id.et_search_order, "field 'et_search_order'"), R.id.et_search_order, "field 'et_search_order'");
        target.rv_order_search = finder.castView((View) finder.findRequiredView(source, R.id.rv_order_search, "field 'rv_order_search'"), R.id.rv_order_search, "field 'rv_order_search'");
        target.tv_no_data = finder.castView((View) finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'"), R.id.tv_no_data, "field 'tv_no_data'");
        target.smartRefresh = finder.castView((View) finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'");
        target.tvProvince = finder.castView((View) finder.findRequiredView(source, R.id.tv_province, "field 'tvProvince'"), R.id.tv_province, "field 'tvProvince'");
        target.tvCity = finder.castView((View) finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'"), R.id.tv_city, "field 'tvCity'");
        target.tvDistrict = finder.castView((View) finder.findRequiredView(source, R.id.tv_district, "field 'tvDistrict'"), R.id.tv_district, "field 'tvDistrict'");
        target.tvTown = finder.castView((View) finder.findRequiredView(source, R.id.tv_town, "field 'tvTown'"), R.id.tv_town, "field 'tvTown'");
        target.tvVillage = finder.castView((View) finder.findRequiredView(source, R.id.tv_village, "field 'tvVillage'"), R.id.tv_village, "field 'tvVillage'");
        // The area rows and the back button are bound only for clicks, with no field. They all
        // share onViewClicked, which tells them apart by view id, so each id here needs a matching
        // case there.
        view = (View) finder.findRequiredView(source, R.id.rl_province, "method 'onViewClicked'");
        unbinder.provinceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        view = (View) finder.findRequiredView(source, R.id.rl_city, "method 'onViewClicked'");
        unbinder.cityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        view = (View) finder.findRequiredView(source, R.id.rl_district, "method 'onViewClicked'");
        unbinder.districtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        view = (View) finder.findRequiredView(source, R.id.rl_town, "method 'onViewClicked'");
        unbinder.townView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        view = (View) finder.findRequiredView(source, R.id.rl_village, "method 'onViewClicked'");
        unbinder.villageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        view = (View) finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        unbinder.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        // The caller keeps this to clear the bindings when the activity goes away.
        return unbinder;
    }

    /**
     * Creates the unbinder to be used with this binder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        // A subclass can override this to return an InnerUnbinder subclass whose unbind(T) clears
        // further bindings.
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and every view that got a listener, because the activity keeps no field for
     * most of those views.
     */
    protected static class InnerUnbinder<T extends OperationOrderSearchActivity> implements Unbinder {
        /**
         * Set to null after the first unbind, which marks the bindings as cleared.
         */
        private T target;

        View cityView;

        View districtView;

        View provinceView;

        View townView;

        View villageView;

        View backView;

        View keyTypeView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call fails here instead of touching a target whose fields are
            // already null.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            target = null;
        }

        /**
         * Clears the bound views and removes the click listeners.
         */
        protected void unbind(T target) {
            // Assumes bind ran to completion. Every stored view is dereferenced below, and a view
            // left unset would throw.
            target.tvTitle = null;

            target.ll_provinces_select = null;

            // Removing the listener ends the listener's reference to the target, as well as
            // clearing the field.
            keyTypeView.setOnClickListener(null);
            target.tv_keyType = null;

            target.et_search_order = null;

            target.rv_order_search = null;

            target.tv_no_data = null;

            target.smartRefresh = null;

            target.tvProvince = null;

            target.tvCity = null;

            target.tvDistrict = null;

            target.tvTown = null;

            target.tvVillage = null;

            provinceView.setOnClickListener(null);

            cityView.setOnClickListener(null);

            districtView.setOnClickListener(null);

            townView.setOnClickListener(null);

            villageView.setOnClickListener(null);

            backView.setOnClickListener(null);

        }
    }
}
