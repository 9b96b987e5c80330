/*
 * Copies views from the activity's layout into its fields and routes taps on the commit view to
 * the activity's onClick through a debounced listener. bind returns an unbinder that remembers the
 * commit view so it can later clear that listener and null every bound field. The unbinder works
 * once: a second unbind throws IllegalStateException. Fields are usable only after bind has run
 * and until unbind runs.
 */
package com.obbetia.work.ui.work.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.ui.work.view.CustomWorkProcessItemView;

public class WorkSecurityActivity$$ViewBinder<T extends WorkSecurityActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so the commit view can be stored on it while
        // binding proceeds.
        WorkSecurityActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        target.common_title_bar = finder.castView(finder.findRequiredView(source, R.id.common_title_bar, "field 'common_title_bar'"), R.id.common_title_bar, "field 'common_title_bar'");

        View view;
        // findRequiredView fails if the id is absent from the layout, and its message names both
        // the field and the click method that depend on it.
        view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
        target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
        // The raw view is kept apart from the field because unbind needs it to remove the listener
        // after the field itself is set to null.
        unbinder.tvCommitView = view;
        // Butter Knife's debouncing listener collapses rapid repeated taps into a single doClick,
        // so one burst of taps gives one commit attempt.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tv_rejected_reason = finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
        target.tvRectifyContent = finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");

        target.clRectify = finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
        target.cw_warning = finder.castView(finder.findRequiredView(source, R.id.cl_sun_room_xy, "field 'cw_warning'"), R.id.cl_sun_room_xy, "field 'cw_warning'");
        target.cl_fire = finder.castView(finder.findRequiredView(source, R.id.cl_sun_room, "field 'cl_fire'"), R.id.cl_sun_room, "field 'cl_fire'");
        target.llBcg = finder.castView(finder.findRequiredView(source, R.id.ll_bcg, "field 'llBcg'"), R.id.ll_bcg, "field 'llBcg'");
        return unbinder;
    }

    /**
     * Kept as a protected factory so a subclass binder can return its own InnerUnbinder subclass
     * with extra cleanup.
     */
    protected WorkSecurityActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new WorkSecurityActivity$$ViewBinder.InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends WorkSecurityActivity> implements Unbinder {
        View tvCommitView;
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Nulling target after the first call is what makes a repeated unbind fail instead of
            // touching stale fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.common_title_bar = null;
            // Removing the listener drops the anonymous class that references the activity, so the
            // view no longer holds on to it.
            tvCommitView.setOnClickListener(null);
            target.tvCommit = null;
            target.tv_rejected_reason = null;
            target.tvRectifyContent = null;
            target.clRectify = null;
            target.cw_warning = null;
            target.cl_fire = null;
            target.llBcg = null;
        }
    }
}
