/*
 * Wires a DeviceScanActivity instance to the views of its layout and later undoes that wiring.
 * bind looks up every required view by id in the given source, casts it to the type of the
 * matching activity field and stores it there. The back, submit and both scan views also get a
 * click listener that forwards to target.onViewClicked. The returned InnerUnbinder keeps those
 * four clickable views so their listeners can be removed later. Calls must come in the order bind
 * then unbind, and unbind works only once per unbinder.
 */
package com.obbetia.work.ui.operation.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

/**
 * T lets a subclass of DeviceScanActivity reuse the same field wiring.
 */
public class DeviceScanActivity$$ViewBinder<T extends DeviceScanActivity> implements ViewBinder<T> {
    /**
     * Each lookup fails at once if the layout lacks the id or the view's type does not fit the
     * field, and the quoted text names the field in that error.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // The view is kept in the unbinder as well as in the field, so unbind removes the listener
        // from the exact view bound here, whatever the activity later does with tvBack.
        unbinder.backView = view;
        // The debouncing listener drops a second click that arrives right after the first, so a
        // quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are only looked up and cast; the unbinder keeps nothing for
        // them.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
        target.ivMore = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
        // All four click listeners route to the one onViewClicked, which tells them apart by view
        // id.
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        unbinder.submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTitleView = finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
        target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
        target.tvRectifyContent = finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");
        target.clRectify = finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
        view = finder.findRequiredView(source, R.id.bt_cjq_scan, "field 'btCjqScan' and method 'onViewClicked'");
        target.btCjqScan = finder.castView(view, R.id.bt_cjq_scan, "field 'btCjqScan'");
        unbinder.cjqScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCjqCode = finder.castView(finder.findRequiredView(source, R.id.tv_cjq_code, "field 'tvCjqCode'"), R.id.tv_cjq_code, "field 'tvCjqCode'");
        target.tvCjqError = finder.castView(finder.findRequiredView(source, R.id.tv_cjq_error, "field 'tvCjqError'"), R.id.tv_cjq_error, "field 'tvCjqError'");
        view = finder.findRequiredView(source, R.id.bt_nbq_scan, "field 'btNbqScan' and method 'onViewClicked'");
        target.btNbqScan = finder.castView(view, R.id.bt_nbq_scan, "field 'btNbqScan'");
        unbinder.nbqScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNbqCode = finder.castView(finder.findRequiredView(source, R.id.tv_nbq_code, "field 'tvNbqCode'"), R.id.tv_nbq_code, "field 'tvNbqCode'");
        target.tvNbqError = finder.castView(finder.findRequiredView(source, R.id.tv_nbq_error, "field 'tvNbqError'"), R.id.tv_nbq_error, "field 'tvNbqError'");
        target.view_line_1 = finder.findRequiredView(source, R.id.view_line_1, "field 'view_line_1'");
        target.view_line = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
        return unbinder;
    }

    /**
     * A subclass can override this to return its own InnerUnbinder that clears further fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target until unbind, plus the four views whose listeners it must remove; bind
     * fills those view fields after construction.
     */
    protected static class InnerUnbinder<T extends DeviceScanActivity> implements Unbinder {
        private T target;

        View backView;

        View submitView;

        View cjqScanView;

        View nbqScanView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Final so the once-only check cannot be skipped: a second call finds target null and
         * throws, because the first call cleared it after the per-field work.
         */
        @Override
        public final void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            this.target = null;
        }

        /**
         * Removes each listener, then nulls every field that bind set, so the activity holds no
         * view references afterwards. It relies on bind having filled the four view fields.
         */
        protected void unbind(T target) {
            backView.setOnClickListener(null);
            target.tvBack = null;
            target.tvTitle = null;
            target.tvSave = null;
            target.ivMore = null;
            submitView.setOnClickListener(null);
            target.tvSubmit = null;
            target.llTitleView = null;
            target.llTitleBar = null;
            target.tvRectifyContent = null;
            target.clRectify = null;
            cjqScanView.setOnClickListener(null);
            target.btCjqScan = null;
            target.tvCjqCode = null;
            target.tvCjqError = null;
            nbqScanView.setOnClickListener(null);
            target.btNbqScan = null;
            target.tvNbqCode = null;
            target.tvNbqError = null;
            target.view_line_1 = null;
            target.view_line = null;
        }
    }
}
