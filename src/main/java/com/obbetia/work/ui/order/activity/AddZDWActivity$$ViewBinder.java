/*
 * Wires the add screen's views to its fields and its click handler, in the generated form Butter
 * Knife uses. bind looks up each required view in source, casts it into the matching target field,
 * and for six clickable views installs a debouncing listener that forwards to
 * target.onViewClicked. Those six views are also recorded on an InnerUnbinder, so unbind can later
 * remove their listeners and null every target field. The returned unbinder works once; a second
 * unbind throws.
 */
package com.obbetia.work.ui.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class AddZDWActivity$$ViewBinder<T extends AddZDWActivity>
        implements ViewBinder<T> {

    /**
     * A missing id makes findRequiredView throw, and the quoted description names the field or
     * method in that error; fields assigned before the failing lookup stay set.
     */
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so each view that gets a listener can be stored on it as
        // soon as it is bound.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.titleLayout = (CommonTitleLayout) finder
                .castView(((View) finder.findRequiredView(source, R.id.layout_add_zdw_title, "field 'titleLayout'")), R.id.layout_add_zdw_title,
                        "field 'titleLayout'");
        View view3 = (View) finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = (TextView) finder.castView(view3, R.id.tv_submit, "field 'tvSubmit'");
        unbinder.submitView = view3;
        // DebouncingOnClickListener drops repeated clicks in quick succession, so a fast double
        // tap on submit reaches onViewClicked once rather than sending two requests.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4 = (View) finder.findRequiredView(source, R.id.tv_remove_yes, "field 'tvRemoveYes' and method 'onViewClicked'");
        target.tvRemoveYes = (TextView) finder.castView(view4, R.id.tv_remove_yes, "field 'tvRemoveYes'");
        unbinder.removeYesView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view5 = (View) finder.findRequiredView(source, R.id.tv_remove_no, "field 'tvRemoveNo' and method 'onViewClicked'");
        target.tvRemoveNo = (TextView) finder.castView(view5, R.id.tv_remove_no, "field 'tvRemoveNo'");
        unbinder.removeNoView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view6 = (View) finder.findRequiredView(source, R.id.iv_main, "field 'ivMain' and method 'onViewClicked'");
        target.ivMain = (ImageView) finder.castView(view6, R.id.iv_main, "field 'ivMain'");
        unbinder.mainPicView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view7 = (View) finder.findRequiredView(source, R.id.iv_main_delete, "field 'ivMainDelete' and method 'onViewClicked'");
        target.ivMainDelete = (ImageView) finder.castView(view7, R.id.iv_main_delete, "field 'ivMainDelete'");
        unbinder.mainPicDeleteView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views take no clicks, so they are only cast and stored on the target, and
        // nothing about them is kept on the unbinder.
        target.tvRectifyContent = (TextView) finder.castView((View) finder
                .findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content,
                "field 'tvRectifyContent'");
        target.clRectify = (LinearLayout) finder.castView((View) finder
                .findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify,
                "field 'clRectify'");
        target.tv_rejected_reason = (TextView) finder.castView((View) finder.
                findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason,
                "field 'tv_rejected_reason'");
        // tv_ex_look is bound for its click alone; no target field receives it, so the unbinder's
        // reference is the only handle for clearing its listener.
        View view12 = (View) finder.findRequiredView(source, R.id.tv_ex_look, "method 'onViewClicked'");
        unbinder.exLookView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        return unbinder;
    }

    /**
     * Protected so a subclass can return its own InnerUnbinder, for example one that clears extra
     * fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Keeps the target plus every view that got a listener, because unbind must reach those views
     * to remove listeners even after target fields are nulled.
     */
    protected static class InnerUnbinder<T extends AddZDWActivity>
            implements Unbinder {
        private T target;
        View submitView;
        View removeYesView;
        View removeNoView;
        View mainPicView;
        View mainPicDeleteView;
        View exLookView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran; the guard makes a repeat call fail at once
            // instead of running again.
            if (this.target == null)
                throw new IllegalStateException("Bindings already cleared.");
            unbind(this.target);
            // Cleared after unbind(target) so the null check above catches any later call.
            this.target = null;
        }

        /**
         * Removes all six click listeners and sets all nine target fields to null, so the activity
         * no longer holds its views through those fields.
         */
        protected void unbind(T target) {
            target.titleLayout = null;
            this.submitView.setOnClickListener(null);
            target.tvSubmit = null;
            this.removeYesView.setOnClickListener(null);
            target.tvRemoveYes = null;
            this.removeNoView.setOnClickListener(null);
            target.tvRemoveNo = null;
            this.mainPicView.setOnClickListener(null);
            target.ivMain = null;
            this.mainPicDeleteView.setOnClickListener(null);
            target.ivMainDelete = null;
            target.tvRectifyContent = null;
            target.clRectify = null;
            target.tv_rejected_reason = null;
            this.exLookView.setOnClickListener(null);
        }
    }
}
