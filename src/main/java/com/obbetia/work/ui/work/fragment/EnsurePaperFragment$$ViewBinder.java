/*
 * Binds the views of an EnsurePaperFragment's layout to its fields and wires its clicks, then
 * undoes that on unbind. bind looks up each required view by id in the source, casts it into the
 * matching field of the target, and attaches debouncing click listeners to the paper-preview text
 * and the detail row, both routed to target.onViewClicked. The two clicked views are kept on an
 * InnerUnbinder so that unbind can clear their listeners as it nulls the fields. Each bind allows
 * exactly one unbind.
 */
package com.obbetia.work.ui.work.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class EnsurePaperFragment$$ViewBinder<T extends EnsurePaperFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clicked view can be stored on it as soon as
        // it is bound.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description string names what the view is needed for and is used in the lookup's
        // failure message when the id is not found.
        view = finder.findRequiredView(source, R.id.tv_show_paper, "field 'tvShowPaper' and method 'onViewClicked'");
        target.tvShowPaper = finder.castView(view, R.id.tv_show_paper, "field 'tvShowPaper'");
        unbinder.tvShowPaperView = view;
        // DebouncingOnClickListener passes accepted clicks to doClick, and both clicked views
        // share one handler that switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.designList = finder.castView(finder.findRequiredView(source, R.id.rv_ele_design, "field 'designList'"), R.id.rv_ele_design, "field 'designList'");
        target.picList = finder.castView(finder.findRequiredView(source, R.id.rv_pics, "field 'picList'"), R.id.rv_pics, "field 'picList'");
        target.sketchList = finder.castView(finder.findRequiredView(source, R.id.rv_survey_sketch, "field 'sketchList'"), R.id.rv_survey_sketch, "field 'sketchList'");
        target.panoramaList = finder.castView(finder.findRequiredView(source, R.id.rv_top_view_panorama, "field 'panoramaList'"), R.id.rv_top_view_panorama, "field 'panoramaList'");
        target.questionButton = finder.castView(finder.findRequiredView(source, R.id.tv_ensure_paper_question, "field 'questionButton'"), R.id.tv_ensure_paper_question, "field 'questionButton'");
        target.confirmButton = finder.castView(finder.findRequiredView(source, R.id.tv_ensure_paper_confirm, "field 'confirmButton'"), R.id.tv_ensure_paper_confirm, "field 'confirmButton'");
        // rl_detail has no field and is bound only for its click, and the view is kept on the
        // unbinder so its listener can be removed later.
        view = finder.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
        unbinder.rlDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        return unbinder;
    }

    /**
     * This method is protected so that a subclass can supply its own InnerUnbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends EnsurePaperFragment> implements Unbinder {
        private T target;
        View tvShowPaperView;
        View rlDetailView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * A second call finds target already null and throws, so each bind permits only one
         * successful unbind.
         */
        @Override
        public final void unbind() {
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(target);
                this.target = null;
            }
        }

        /**
         * Clears both listeners and every field that bind set, so the fragment keeps no view
         * references after unbinding.
         */
        protected void unbind(T target) {
            this.tvShowPaperView.setOnClickListener(null);
            target.tvShowPaper = null;
            target.designList = null;
            target.picList = null;
            target.sketchList = null;
            target.panoramaList = null;
            target.questionButton = null;
            target.confirmButton = null;
            this.rlDetailView.setOnClickListener(null);
        }
    }
}
