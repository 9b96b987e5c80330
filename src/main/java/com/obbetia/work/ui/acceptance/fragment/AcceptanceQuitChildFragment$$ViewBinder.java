/*
 * Binds the fragment's views by id onto its package-private fields and sends clicks on two of them
 * to its onViewClicked, then returns an unbinder that undoes this. bind finds each required view
 * in source through the Finder, casts it and stores it on the target. The two clickable views are
 * also kept on the InnerUnbinder so their listeners can be removed later. unbind works once per
 * bind; a second call throws.
 */
package com.obbetia.work.ui.acceptance.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.work.R;

public class AcceptanceQuitChildFragment$$ViewBinder<T extends AcceptanceQuitChildFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.tv_empty = finder.castView((View) finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'"), R.id.tv_empty, "field 'tv_empty'");
        target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
        target.smartRefresh = finder.castView((View) finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
        // This one view is both the tv_screen field and a click source, so it is cast for the
        // field and also remembered on the unbinder for listener removal.
        View view = finder.findRequiredView(source, R.id.tv_screen_list, "field 'tv_screen' and method 'onViewClicked'");
        target.tv_screen = finder.castView(view, R.id.tv_screen_list, "field 'tv_screen'");
        unbinder.tvScreenListView = view;
        // Butterknife's DebouncingOnClickListener ignores clicks that arrive in quick succession,
        // so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_change_list, "field 'tv_change' and method 'onViewClicked'");
        target.tv_change = finder.castView(view, R.id.tv_change_list, "field 'tv_change'");
        unbinder.tvChangeListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        return unbinder;
    }

    /**
     * Overridable hook so a subclass binder can supply its own InnerUnbinder that clears extra
     * bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends AcceptanceQuitChildFragment> implements Unbinder {
        private T target;

        /**
         * Held only so unbind can detach the click listener; the view reference itself is not
         * nulled.
         */
        View tvScreenListView;

        View tvChangeListView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }
        /**
         * Nulling target after clearing makes a repeated call fail with IllegalStateException
         * instead of writing to a released fragment.
         */
        @Override
        public final void unbind() {
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            target = null;
        }
        /**
         * Detaches the click listeners and nulls every field that bind set, so the fragment keeps
         * no view references after unbinding.
         */
        protected void unbind(T target) {
            target.tv_empty = null;
            target.recyclerView = null;
            target.smartRefresh = null;
            tvScreenListView.setOnClickListener(null);
            target.tv_screen = null;
            tvChangeListView.setOnClickListener(null);
            target.tv_change = null;
        }
    }

}
