/*
 * Binds a ConstructionOrderFragment's title bar, tab strip and pager views into its
 * package-visible fields, and routes the search icon's click to the fragment's onViewClicked. bind
 * looks up each required view through the Finder, casts it to the field's type, and keeps the
 * clickable view in the returned unbinder. Calling unbind later removes that click listener and
 * nulls every bound field. It may run only once per bind.
 */
package com.obbetia.work.ui.operation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.obbetia.work.R;

public class ConstructionOrderFragment$$ViewBinder<T extends com.obbetia.work.ui.operation.fragment.ConstructionOrderFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so the clickable view can be stored in it as
        // soon as it is found.
        final InnerUnbinder<T> unbinder = createUnbinder(target);
        target.tvBack = finder.castView(finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'"), R.id.tv_back, "field 'tvBack'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        View view;
        // findRequiredView throws if the layout lacks this id, and its message uses the quoted
        // text, which names both the field and the click method.
        view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
        unbinder.ivMoreView = view;
        // A debouncing listener drops a click that follows another too closely, so a rapid double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        // viewBarLine is declared as a plain View, so it is assigned without a cast.
        target.viewBarLine = finder.findRequiredView(source, R.id.view_bar_line, "field 'viewBarLine'");
        target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
        target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends com.obbetia.work.ui.operation.fragment.ConstructionOrderFragment> implements Unbinder {
        private T target;

        View ivMoreView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Because target is nulled right after unbinding, any second call lands here and
            // throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.tvBack = null;
            target.tvTitle = null;
            // The listener is removed through the saved view because target.ivMore is cleared on
            // the next line.
            ivMoreView.setOnClickListener(null);
            target.ivMore = null;
            target.viewBarLine = null;
            target.tabLayout = null;
            target.viewPager = null;
        }
    }
}
