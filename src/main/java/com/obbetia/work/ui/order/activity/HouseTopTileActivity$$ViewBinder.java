/*
 * Binds the tile screen's views to an activity's fields and routes clicks on four of them to its
 * onViewClicked. bind looks up each required view by id from source through the Finder, casts it
 * to the field's type and assigns it to the target. For each clickable view it also keeps the View
 * in the returned InnerUnbinder. That saved reference lets unbind remove the listener after the
 * target's field has been set to null. The unbinder holds the target only until its first unbind,
 * so bind must run before any unbind.
 */
package com.obbetia.work.ui.order.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class HouseTopTileActivity$$ViewBinder<T extends HouseTopTileActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so each clickable view can be stored in it as
        // soon as it is found.
        InnerUnbinder<T> innerUnbinder = createUnbinder(target);
        target.titleLayout = (CommonTitleLayout) finder.castView(finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'"), R.id.titleLayout,
                "field 'titleLayout'");
        // One lookup serves both the field and the click handler, and the description names both
        // uses so a failure message reports each of them.
        View view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        // This saved reference is what unbind uses to remove the listener, since target.tvSubmit
        // is cleared there.
        innerUnbinder.view2131232794 = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks and forwards the rest
        // to doClick, which passes the clicked view to the activity's single dispatcher.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHouseBasicInfo = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_house_basic_info, "field 'tvHouseBasicInfo'")
                , R.id.tv_house_basic_info, "field 'tvHouseBasicInfo'");
        target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView,
                "field 'recyclerView'");
        target.etHeight = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_height, "field 'etHeight'"), R.id.et_height,
                "field 'etHeight'");
        view = finder.findRequiredView(source, R.id.iv_main, "field 'ivMain' and method 'onViewClicked'");
        target.ivMain = (ImageView) finder.castView(view, R.id.iv_main, "field 'ivMain'");
        innerUnbinder.view2131231353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_main_delete, "field 'ivMainDelete' and method 'onViewClicked'");
        target.ivMainDelete = (ImageView) finder.castView(view, R.id.iv_main_delete, "field 'ivMainDelete'");
        innerUnbinder.view2131231354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRectifyContent = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"),
                R.id.tv_rectify_content, "field 'tvRectifyContent'");
        target.clRectify = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field " +
                "'clRectify'");
        target.tv_rejected_reason = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"),
                R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
        target.tvTips = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'");
        // tv_ex_look has no field on the target; it is found only to attach the handler, so
        // view2131232407 is the binder's only reference to it.
        view = finder.findRequiredView(source, R.id.tv_ex_look, "method 'onViewClicked'");
        innerUnbinder.view2131232407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The caller keeps this unbinder and calls unbind once to release the fields and listeners
        // set above.
        return innerUnbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the target and the clickable views between bind and unbind; subclasses may override
     * unbind(T) to clear more state.
     */
    protected static class InnerUnbinder<T extends HouseTopTileActivity> implements Unbinder {
        View view2131231353;
        View view2131231354;
        View view2131232407;
        View view2131232794;
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so a second call fails here instead of
            // touching views that were already released.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the target after clearing its fields is what makes the guard above trip on
            // any later call.
            this.target = null;
        }

        /**
         * Listeners are removed through the saved views and every bound field is nulled, so the
         * activity keeps no reference to these views.
         */
        protected void unbind(T target) {
            target.titleLayout = null;
            view2131232794.setOnClickListener(null);
            target.tvSubmit = null;
            target.tvHouseBasicInfo = null;
            target.recyclerView = null;
            target.etHeight = null;
            view2131231353.setOnClickListener(null);
            target.ivMain = null;
            view2131231354.setOnClickListener(null);
            target.ivMainDelete = null;
            target.tvRectifyContent = null;
            target.clRectify = null;
            target.tv_rejected_reason = null;
            target.tvTips = null;
            view2131232407.setOnClickListener(null);
        }
    }
}
