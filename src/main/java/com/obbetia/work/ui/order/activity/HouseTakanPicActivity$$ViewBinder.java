/*
 * Wires the activity's layout views into its fields and sends taps on the submit button, the
 * sketch image and the sketch delete icon to one onViewClicked handler. bind looks up each id in
 * the source, casts the view to the field's type and stores it on the target, keeping the three
 * clickable views on an InnerUnbinder. The returned unbinder detaches those three listeners and
 * nulls every field bound here, and calling it a second time throws. Any view added to bind needs
 * a matching line in InnerUnbinder.unbind so the two stay paired.
 */
package com.obbetia.work.ui.order.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.ui.work.view.CustomWorkProcessItemView;

public class HouseTakanPicActivity$$ViewBinder<T extends HouseTakanPicActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so each clickable view can be recorded on it right after
        // its listener is set.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.titleLayout = finder.castView(finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'"), R.id.titleLayout, "field 'titleLayout'");
        // This id backs both a field and a click binding, and the description names both for the
        // error message.
        View view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        // The unbinder keeps its own reference so it can still remove the listener after the
        // target's field is nulled.
        unbinder.submitView = view;
        // Debouncing drops a rapid second tap, so one quick double tap cannot start submit twice.
        // All three listeners pass the tapped view, and onViewClicked tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The local view variable is reused for each clickable view, so each one is stored on the
        // unbinder before the variable is reassigned.
        view = finder.findRequiredView(source, R.id.iv_design_pic, "field 'ivDesignPic' and method 'onViewClicked'");
        target.ivDesignPic = finder.castView(view, R.id.iv_design_pic, "field 'ivDesignPic'");
        unbinder.designPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_design_pic_delete, "field 'ivDesignPicDelete' and method 'onViewClicked'");
        target.ivDesignPicDelete = finder.castView(view, R.id.iv_design_pic_delete, "field 'ivDesignPicDelete'");
        unbinder.designPicDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are bound without listeners; the activity sets up their behaviour
        // itself.
        target.cw_gps = finder.castView(finder.findRequiredView(source, R.id.cw_gps, "field 'cw_gps'"), R.id.cw_gps, "field 'cw_gps'");
        target.cw_top_view = finder.castView(finder.findRequiredView(source, R.id.cw_top_view, "field 'cw_top_view'"), R.id.cw_top_view, "field 'cw_top_view'");
        target.etRemark = finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'"), R.id.et_remark, "field 'etRemark'");
        target.tvRectifyContent = finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");
        target.clRectify = finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
        target.tv_rejected_reason = finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
        target.ll_house_top_status = finder.castView(finder.findRequiredView(source, R.id.ll_house_top_status, "field 'll_house_top_status'"), R.id.ll_house_top_status, "field 'll_house_top_status'");
        target.ll_soil_type = finder.castView(finder.findRequiredView(source, R.id.ll_soil_type, "field 'll_soil_type'"), R.id.ll_soil_type, "field 'll_soil_type'");
        target.rb_house_top_yes = finder.castView(finder.findRequiredView(source, R.id.rb_house_top_yes, "field 'rb_house_top_yes'"), R.id.rb_house_top_yes, "field 'rb_house_top_yes'");
        target.rb_house_top_no = finder.castView(finder.findRequiredView(source, R.id.rb_house_top_no, "field 'rb_house_top_no'"), R.id.rb_house_top_no, "field 'rb_house_top_no'");
        target.rb_soil_type_yes = finder.castView(finder.findRequiredView(source, R.id.rb_soil_type_yes, "field 'rb_soil_type_yes'"), R.id.rb_soil_type_yes, "field 'rb_soil_type_yes'");
        target.rb_soil_type_no = finder.castView(finder.findRequiredView(source, R.id.rb_soil_type_no, "field 'rb_soil_type_no'"), R.id.rb_soil_type_no, "field 'rb_soil_type_no'");
        target.recyclerviewPics = finder.castView(finder.findRequiredView(source, R.id.recyclerviewPics, "field 'recyclerviewPics'"), R.id.recyclerviewPics, "field 'recyclerviewPics'");
        return unbinder;
    }

    /**
     * Overridable so a subclass can supply an unbinder that clears more fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target until unbinding, and holds the clickable views separately because their
     * target fields are nulled in the same pass.
     */
    protected static class InnerUnbinder<T extends HouseTakanPicActivity> implements Unbinder {
        private T target;
        View submitView;
        View designPicView;
        View designPicDeleteView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * A null target marks the bindings as cleared, so a second call throws instead of touching
         * the views again.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // The hook runs before the target is dropped because it needs the target to null
                // its fields.
                this.unbind(this.target);
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.titleLayout = null;
            // Listeners are removed so these views no longer hold the anonymous listeners, which
            // reference the activity.
            this.submitView.setOnClickListener(null);
            target.tvSubmit = null;
            this.designPicView.setOnClickListener(null);
            target.ivDesignPic = null;
            this.designPicDeleteView.setOnClickListener(null);
            target.ivDesignPicDelete = null;
            target.cw_gps = null;
            target.cw_top_view = null;
            target.etRemark = null;
            target.tvRectifyContent = null;
            target.clRectify = null;
            target.tv_rejected_reason = null;
            target.ll_house_top_status = null;
            target.ll_soil_type = null;
            target.rb_house_top_yes = null;
            target.rb_house_top_no = null;
            target.rb_soil_type_yes = null;
            target.rb_soil_type_no = null;
            target.recyclerviewPics = null;
        }
    }
}
