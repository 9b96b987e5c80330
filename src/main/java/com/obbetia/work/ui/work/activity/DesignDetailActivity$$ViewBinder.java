/*
 * Wires the two views of a DesignDetailActivity into its fields through ButterKnife's Finder, then
 * returns an Unbinder that later clears them. bind creates the unbinder first, then looks up,
 * casts and assigns each required view by id from source. InnerUnbinder holds the target until
 * unbind is called once, and a second call throws.
 */
package com.obbetia.work.ui.work.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class DesignDetailActivity$$ViewBinder<T extends DesignDetailActivity> implements ViewBinder<T> {
    public DesignDetailActivity$$ViewBinder() {
    }

    public Unbinder bind(final Finder finder, final T target, Object source) {
        Unbinder unbinder = this.createUnbinder(target);
        // findRequiredView fails when the id is absent, using the field name string as its
        // description; castView then checks the view against CommonTitleLayout.
        target.titleLayout = (CommonTitleLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout_design_detail_title, "field 'titleLayout'"), R.id.layout_design_detail_title, "field 'titleLayout'");
        target.rvInvoice = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rv_invoice, "field 'rvInvoice'"), R.id.rv_invoice, "field 'rvInvoice'");
        return unbinder;
    }

    /**
     * Overridable, so a subclass binder can return an unbinder of its own.
     */
    protected DesignDetailActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new DesignDetailActivity$$ViewBinder.InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends DesignDetailActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        public final void unbind() {
            T target = this.target;
            // A null target means unbind already ran, because the step below clears it.
            if(target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(target);
                // Dropping the activity reference here makes any later unbind call throw instead
                // of silently nulling the fields again.
                this.target = null;
            }
        }

        /**
         * Only the two bound fields are reset; the activity itself is left untouched.
         */
        protected void unbind(T target) {
            target.titleLayout = null;
            target.rvInvoice = null;
        }
    }
}
