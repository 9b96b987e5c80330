/*
 * Binds the web page activity's views by id and wires the back icon to the activity's
 * onViewClicked. bind fills five fields in turn, reusing one local view variable, and stores the
 * back icon in the unbinder so its click listener can be removed later. unbind clears that
 * listener and all five fields, and a second unbind throws.
 */
package com.obbetia.work.ui.webview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class TestWebView$$ViewBinder<T extends TestWebView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.webview, "field 'cWwebview'");
        target.cWwebview = finder.castView(view, R.id.webview, "field 'cWwebview'");
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // Stored here because the local variable is reassigned below; unbind needs this exact back
        // icon view to detach its listener.
        unbinder.view = view;

        // ButterKnife's debouncing listener ignores further clicks until the main thread
        // re-enables it, so rapid taps call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });

        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
        target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends TestWebView> implements Unbinder {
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

            // Clearing the target marks the bindings as released, so a later unbind fails the null
            // check above.
            this.target = null;
        }

        protected void unbind(T target) {
            target.cWwebview = null;

            // Uses the stored view rather than target.ivBack, so the listener is detached even
            // though that field is cleared right after.
            view.setOnClickListener(null);
            target.ivBack = null;
            target.tvTitle = null;
            target.tvRight = null;
            target.ivMore = null;
        }
    }
}
