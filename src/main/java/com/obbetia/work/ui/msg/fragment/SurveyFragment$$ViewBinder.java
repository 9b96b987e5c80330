/*
 * Finds the views that SurveyFragment uses by their ids and stores them in its fields. Taps on the
 * submit text and on the clear icon are routed to onViewClicked through debouncing listeners. The
 * returned unbinder keeps its own references to those two views, so it can remove their listeners
 * before it nulls the fields.
 */
package com.obbetia.work.ui.msg.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class SurveyFragment$$ViewBinder<T extends SurveyFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);

        target.titleLayout = (CommonTitleLayout) finder.castView((View) finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'"), R.id.titleLayout, "field 'titleLayout'");
        target.tv_order = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_order, "field 'tv_order'"), R.id.tv_order, "field 'tv_order'");
        target.etOrderNum = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_order_num, "field 'etOrderNum'"), R.id.et_order_num, "field 'etOrderNum'");
        // One local variable serves both clickable views. Each view is saved in the unbinder right
        // after lookup, so that removing its listener later does not depend on the fragment's
        // field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        unbinder.submitView = view;
        // A DebouncingOnClickListener ignores a click that comes right after one it has just
        // handled, so a rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners call the same method with the tapped view, and onViewClicked
                // tells the two apart by view id.
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.iv_clear_orderid, "field 'ivClearOrderid' and method 'onViewClicked'");
        target.ivClearOrderid = (ImageView) finder.castView(view, R.id.iv_clear_orderid, "field 'ivClearOrderid'");
        unbinder.clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends SurveyFragment> implements Unbinder {
        private T target;

        /**
         * These are set in bind before it returns, and unbind relies on them being non-null when
         * it removes the listeners.
         */
        View submitView;
        View clearView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Listeners are removed as well as the fields being cleared, so a tap after unbinding no
         * longer calls into the fragment.
         */
        protected void unbind(T target) {
            target.titleLayout = null;
            target.tv_order = null;
            target.etOrderNum = null;
            submitView.setOnClickListener(null);
            target.tvSubmit = null;
            clearView.setOnClickListener(null);
            target.ivClearOrderid = null;
        }
    }
}
