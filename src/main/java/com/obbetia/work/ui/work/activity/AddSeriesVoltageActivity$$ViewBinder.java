/*
 * Binds the series voltage form's title bar, photo item, labels and input fields by id and routes
 * clicks on the commit button to the activity's onclick. bind fills seven fields and keeps the
 * commit view in the unbinder, since that view is the one the listener was attached to. unbind
 * detaches that listener and clears all seven fields, and a second unbind throws.
 */
package com.obbetia.work.ui.work.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class AddSeriesVoltageActivity$$ViewBinder<T extends AddSeriesVoltageActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.common_title_bar, "field 'common_title_bar'");
        target.common_title_bar = finder.castView(view, R.id.common_title_bar, "field 'common_title_bar'");
        view = finder.findRequiredView(source, R.id.cl_item, "field 'cl_item'");
        target.cl_item = finder.castView(view, R.id.cl_item, "field 'cl_item'");
        view = finder.findRequiredView(source, R.id.tv_series_voltage, "field 'tvSeriesVoltage'");
        target.tvSeriesVoltage = finder.castView(view, R.id.tv_series_voltage, "field 'tvSeriesVoltage'");
        view = finder.findRequiredView(source, R.id.et_series_voltage, "field 'etSeriesVoltage'");
        target.etSeriesVoltage = finder.castView(view, R.id.et_series_voltage, "field 'etSeriesVoltage'");
        view = finder.findRequiredView(source, R.id.tv_component_num, "field 'tvComponentNum'");
        target.tvComponentNum = finder.castView(view, R.id.tv_component_num, "field 'tvComponentNum'");
        view = finder.findRequiredView(source, R.id.et_component_num, "field 'etComponentNum'");
        target.etComponentNum = finder.castView(view, R.id.et_component_num, "field 'etComponentNum'");
        // Looking up the commit view last means the local view variable still holds it when the
        // unbinder stores it and the listener is attached.
        view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onclick'");
        target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
        unbinder.view = view;

        // ButterKnife's debouncing listener ignores further clicks until the main thread
        // re-enables it, which limits double commits from rapid taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Passes the clicked view through, so onclick can check its id against tv_commit.
                target.onclick(view);
            }
        });

        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends AddSeriesVoltageActivity> implements Unbinder {
        private T target;

        View view;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            unbind(target);

            // Clearing the target marks the bindings as released, so any later unbind fails the
            // null check above.
            this.target = null;
        }

        protected void unbind(T target) {
            target.common_title_bar = null;
            target.cl_item = null;
            target.tvSeriesVoltage = null;
            target.etSeriesVoltage = null;
            target.tvComponentNum = null;
            target.etComponentNum = null;

            // Detaches the commit listener through the stored view so the view no longer refers to
            // the activity.
            view.setOnClickListener(null);
            target.tv_commit = null;
        }
    }
}
