/*
 * Binds the views of the value-added services screen onto the activity's fields and routes
 * submit-button clicks to its onClick method. bind runs against a source view hierarchy and hands
 * back the InnerUnbinder that createUnbinder supplies. That unbinder keeps its own reference to
 * the submit view so it can detach the click listener when the fields are cleared. It may be
 * unbound only once, because a second call throws.
 */
package com.obbetia.work.ui.grid_connection;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class ValueAddedServicesActivity$$ViewBinder<T extends ValueAddedServicesActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each field is found by resource id and then cast to its declared type; findRequiredView
        // fails if the id is absent, and the quoted description names the field in that error.
        view = finder.findRequiredView(source, R.id.layout_value_add_service_title, "field 'titleLayout'");
        target.titleLayout = (CommonTitleLayout) finder.castView(view, R.id.layout_value_add_service_title, "field 'titleLayout'");
        view = finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tvRejectedReason'");
        target.tvRejectedReason = (TextView) finder.castView(view, R.id.tv_rejected_reason, "field 'tvRejectedReason'");
        view = finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'");
        target.tvRectifyContent = (TextView) finder.castView(view, R.id.tv_rectify_content, "field 'tvRectifyContent'");
        view = finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'");
        target.clRectify = (LinearLayout) finder.castView(view, R.id.cl_rectify, "field 'clRectify'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
        target.etRemark = (EditText) finder.castView(view, R.id.et_remark, "field 'etRemark'");
        // The submit view backs both a field and the click method, so its description names both.
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        // Stored on the unbinder because unbind nulls target.tvSubmit but still needs this view to
        // remove its listener.
        unbinder.tvSubmitView = view;
        // DebouncingOnClickListener drops clicks that arrive too close together, which limits
        // repeated submit requests from fast taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    /**
     * Protected so a subclass binder can supply its own unbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends ValueAddedServicesActivity> implements Unbinder {
        private T target;

        View tvSubmitView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Nulling target after the first run makes any later call throw instead of clearing fields
         * a second time.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.titleLayout = null;
            target.tvRejectedReason = null;
            target.tvRectifyContent = null;
            target.clRectify = null;
            target.recyclerView = null;
            target.etRemark = null;
            // Uses the stored view rather than target.tvSubmit, so the listener can be removed
            // regardless of the field's state.
            tvSubmitView.setOnClickListener(null);
            target.tvSubmit = null;
        }
    }
}
