/*
 * Fills the fragment's recycler view, refresh layout and empty-text fields by looking each one up
 * by id in the given source and casting it to the field's type. The unbinder returned by bind
 * holds the same target and nulls those fields when it is released.
 */
package com.obbetia.work.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.work.R;

public class OrderChildFragment$$ViewBinder<T extends com.obbetia.work.ui.order.fragment.OrderChildFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each lookup is required, so the layout must contain all three ids; the description
        // string names the field in the error raised when a view is missing.
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'");
        target.smart_refresh = (SmartRefreshLayout) finder.castView(view, R.id.smart_refresh, "field 'smart_refresh'");
        view = finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'");
        target.tv_empty = (TextView) finder.castView(view, R.id.tv_empty, "field 'tv_empty'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends com.obbetia.work.ui.order.fragment.OrderChildFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding clears the held target, so a second unbind call throws instead of running
            // twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.recyclerView = null;
            target.smart_refresh = null;
            target.tv_empty = null;
        }
    }
}
