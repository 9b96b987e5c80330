/*
 * Binds an OperationChildFragment's empty hint, RecyclerView, refresh layout and three filter
 * chips into its fields. All three chips send their clicks to the same onViewClicked, which tells
 * them apart by view id. bind stores each clickable view in the unbinder so that unbind can remove
 * its listener before nulling the fields. Like any such unbinder, it throws if unbind is called
 * twice.
 */
package com.obbetia.work.ui.operation.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.work.R;

public class OperationChildFragment$$ViewBinder<T extends com.obbetia.work.ui.operation.fragment.OperationChildFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder must exist before the chip lookups, because each chip view is saved into it
        // as soon as it is found.
        final InnerUnbinder<T> unbinder = createUnbinder(target);
        // Each lookup throws with the quoted field description if the inflated layout lacks the
        // id, and castView checks that the view fits the field's declared type.
        target.tv_empty = finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'"), R.id.tv_empty, "field 'tv_empty'");
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
        target.smartRefresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
        View view;
        // The local view variable is reused for each chip. Each chip is saved into the unbinder
        // before the next lookup overwrites the variable.
        view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
        target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
        unbinder.tvAllView = view;
        // Each chip gets its own debouncing listener, but all three call the one onViewClicked
        // with the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        // The field name tv_operate is kept exactly as the fragment declares it.
        view = finder.findRequiredView(source, R.id.tv_operate, "field 'tv_operate' and method 'onViewClicked'");
        target.tv_operate = finder.castView(view, R.id.tv_operate, "field 'tv_operate'");
        unbinder.tvOperateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        view = finder.findRequiredView(source, R.id.tv_time_out, "field 'tvTimeOut' and method 'onViewClicked'");
        target.tvTimeOut = finder.castView(view, R.id.tv_time_out, "field 'tvTimeOut'");
        unbinder.tvTimeOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends com.obbetia.work.ui.operation.fragment.OperationChildFragment> implements Unbinder {
        private T target;

        /**
         * These references exist because unbind nulls the target's fields, yet the listeners still
         * have to be removed from the views themselves.
         */
        View tvAllView;
        View tvOperateView;
        View tvTimeOutView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, so a repeat call fails here instead of
            // touching cleared fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.tv_empty = null;
            target.recyclerView = null;
            target.smartRefresh = null;
            // Each chip's listener is removed before its field is nulled, using the reference
            // saved during bind.
            tvAllView.setOnClickListener(null);
            target.tvAll = null;
            tvOperateView.setOnClickListener(null);
            target.tv_operate = null;
            tvTimeOutView.setOnClickListener(null);
            target.tvTimeOut = null;
        }
    }
}
