/*
 * Binds the rectification activity's title text view and item list to their layout views, and
 * makes the back and commit views call the activity's onclick through debouncing click listeners.
 * bind looks up each required view through the Finder, writes the fields on the target, keeps both
 * clickable views in an InnerUnbinder and returns it. unbind later clears the fields and removes
 * both listeners, so it must follow bind and can run only once.
 */
package com.obbetia.work.ui.acceptance.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class AcceptanceCheckRectificationActivity$$ViewBinder<T extends AcceptanceCheckRectificationActivity> implements ViewBinder<T> {

    /**
     * Holds the bound target and the two clickable views so that their listeners can be removed
     * again; target becomes null after the first unbind.
     */
    protected static class InnerUnbinder<T extends AcceptanceCheckRectificationActivity> implements Unbinder {
        private T target;
        View backView;
        View commitView;


        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // A second unbind call fails here because the first call already set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            this.target = null;
        }

        protected void unbind(T target) {
            target.tvTitle = null;
            target.rv_items = null;
            // Removing the listeners stops the views from calling back into an activity that is no
            // longer bound.
            backView.setOnClickListener(null);
            commitView.setOnClickListener(null);
        }
    }

    /**
     * Protected factory, so a subclass binder can supply its own unbinder with more views to
     * clear.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;

        // findRequiredView throws when the id is absent from the source, and the description
        // string names the field in that error.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");

        view = finder.findRequiredView(source, R.id.rv_items, "field 'rv_items'");
        target.rv_items = finder.castView(view, R.id.rv_items, "field 'rv_items'");

        // Back and commit share one handler, and onclick tells them apart by view id.
        view = finder.findRequiredView(source, R.id.tv_back, "method 'onclick'");
        unbinder.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_commit, "method 'onclick'");
        unbinder.commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });

        return unbinder;
    }
}
