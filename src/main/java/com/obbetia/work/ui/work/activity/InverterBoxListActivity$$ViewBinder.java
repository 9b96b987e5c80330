/*
 * Binds the three views of an InverterBoxListActivity layout into its fields by resource id, and
 * returns an unbinder that later sets those fields to null. bind looks up each view with the
 * Finder as a required view and casts it to the field's type. The InnerUnbinder keeps the target
 * until unbind is called, and that call works only once.
 */
package com.obbetia.work.ui.work.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class InverterBoxListActivity$$ViewBinder<T extends InverterBoxListActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup, and bind returns it only after all three
        // fields are assigned.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView reports the field name in its error when the id is absent from the
        // layout, and castView reports it again when the view has the wrong type.
        target.common_title_bar = (CommonTitleLayout) finder.castView((View) finder.findRequiredView(source, R.id.common_title_bar, "field 'common_title_bar'"), R.id.common_title_bar, "field 'common_title_bar'");
        target.smart_refresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'");
        target.recycler_view = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
        return unbinder;
    }

    /**
     * This method is protected so a subclass can return its own InnerUnbinder whose unbind(T)
     * clears further fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends InverterBoxListActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The field is read into a local so it can be cleared after unbind(T) runs.
            T target = this.target;
            if (target != null) {
                unbind(target);
                this.target = null;
                return;
            }
            // A second unbind call reaches this line, because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }

        protected void unbind(T target) {
            target.common_title_bar = null;
            target.smart_refresh = null;
            target.recycler_view = null;
        }
    }
}
