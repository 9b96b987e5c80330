/*
 * Binds the survey fragment's refresh layout, list and empty-state text to its fields, and clears
 * them again later. bind looks up each id in the source view through the Finder, casts it to the
 * field's type and stores it on the target, then returns an unbinder that holds the target.
 * Calling unbind nulls the same three fields and drops the target, so a second unbind throws.
 */
package com.obbetia.work.ui.operation.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class StationSurveyAndGridInfoFragment$$ViewBinder<T extends StationSurveyAndGridInfoFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup, but it is returned only if all three required
        // views are found and cast.
        StationSurveyAndGridInfoFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails with the given field description when the id is absent from the
        // source, so a layout without this view stops binding here.
        target.smart_refresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'");
        target.recycler_view = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
        target.tv_empty = finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'"), R.id.tv_empty, "field 'tv_empty'");
        return unbinder;
    }

    protected StationSurveyAndGridInfoFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return (StationSurveyAndGridInfoFragment$$ViewBinder.InnerUnbinder<T>) (new StationSurveyAndGridInfoFragment$$ViewBinder.InnerUnbinder(target));
    }

    protected static class InnerUnbinder<T extends StationSurveyAndGridInfoFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Unbinding is one-shot: the target reference is the only record that bindings exist.
         */
        public final void unbind() {
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(target);
                // The target is cleared after its fields are nulled, so a later call takes the
                // IllegalStateException branch.
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.smart_refresh = null;
            target.recycler_view = null;
            target.tv_empty = null;
        }
    }
}
