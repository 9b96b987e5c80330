/*
 * Binds the activity's video player view by id and returns an unbinder that clears it again. bind
 * looks up jz_view, casts it into the target's mVideoView field and returns the InnerUnbinder,
 * whose unbind may run only once.
 */
package com.obbetia.work.ui.start.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class VideoPlayActivity$$ViewBinder<T extends VideoPlayActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.jz_view, "field 'mVideoView'");
        target.mVideoView = finder.castView(view, R.id.jz_view, "field 'mVideoView'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends VideoPlayActivity> implements Unbinder {
        private T target;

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

            // Dropping the reference makes a second unbind call fail the null check above instead
            // of touching the activity again.
            this.target = null;
        }

        protected void unbind(T target) {
            target.mVideoView = null;
        }
    }
}
