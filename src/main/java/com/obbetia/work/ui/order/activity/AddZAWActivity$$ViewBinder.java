/*
 * Connects an AddZAWActivity to its inflated layout. bind looks up each required view by resource
 * id in the source, casts it and stores it in the matching activity field. Each clickable view
 * also gets a debouncing click listener that forwards to the activity's single onViewClicked
 * handler, which tells the views apart by id. The clickable views are also kept in an
 * InnerUnbinder, which bind returns and whose unbind later detaches those listeners and nulls the
 * activity's fields. bind must finish before the activity reads any of these fields, and unbind
 * may succeed only once per bind.
 */
package com.obbetia.work.ui.order.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class AddZAWActivity$$ViewBinder<T extends AddZAWActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so each clickable view can be recorded on it as soon as it
        // is found; unbind later needs those references to clear the listeners.
        InnerUnbinder<T> unbinder = createUnbinder(target);

        // findRequiredView fails when the id is not in the source, and castView fails when the
        // view is not of the field's type. The quoted description names the field in that error,
        // so a missing or mistyped view stops binding instead of leaving a null field behind.
        target.titleLayout = finder.castView(finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'"), R.id.titleLayout, "field 'titleLayout'");
        // The view is held in a local so that one instance receives the field assignment, the
        // unbinder reference and the listener.
        View view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        // The unbinder keeps its own reference because unbind nulls the activity's field, and the
        // listener still has to be cleared on this view.
        unbinder.submitView = view;
        // A DebouncingOnClickListener drops clicks that arrive in quick succession after one has
        // been handled, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The view passed on is the one that was clicked, so the activity's switch on
                // getId tells submit apart from the toggles and image taps.
                target.onViewClicked(p0);
            }
        });
        target.etInputHouseJuli = finder.castView(finder.findRequiredView(source, R.id.et_input_house_juli, "field 'etInputHouseJuli'"), R.id.et_input_house_juli, "field 'etInputHouseJuli'");
        target.recyclerViewLocation = finder.castView(finder.findRequiredView(source, R.id.recyclerView_location, "field 'recyclerViewLocation'"), R.id.recyclerView_location, "field 'recyclerViewLocation'");
        target.etZdwLength = finder.castView(finder.findRequiredView(source, R.id.et_zdw_length, "field 'etZdwLength'"), R.id.et_zdw_length, "field 'etZdwLength'");
        target.etZdwWidth = finder.castView(finder.findRequiredView(source, R.id.et_zdw_width, "field 'etZdwWidth'"), R.id.et_zdw_width, "field 'etZdwWidth'");
        target.etZdwHeight = finder.castView(finder.findRequiredView(source, R.id.et_zdw_height, "field 'etZdwHeight'"), R.id.et_zdw_height, "field 'etZdwHeight'");
        // Both remove toggles are bound separately but reach the same handler; the activity picks
        // state 1 or 2 from the id.
        View view1 = finder.findRequiredView(source, R.id.tv_remove_yes, "field 'tvRemoveYes' and method 'onViewClicked'");
        target.tvRemoveYes = finder.castView(view1, R.id.tv_remove_yes, "field 'tvRemoveYes'");
        unbinder.removeYesView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = finder.findRequiredView(source, R.id.tv_remove_no, "field 'tvRemoveNo' and method 'onViewClicked'");
        target.tvRemoveNo = finder.castView(view2, R.id.tv_remove_no, "field 'tvRemoveNo'");
        unbinder.removeNoView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The main picture and its delete button both route through onViewClicked; which one was
        // hit decides between taking or previewing and clearing the picture.
        View view3 = finder.findRequiredView(source, R.id.iv_main, "field 'ivMain' and method 'onViewClicked'");
        target.ivMain = finder.castView(view3, R.id.iv_main, "field 'ivMain'");
        unbinder.mainView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4 = finder.findRequiredView(source, R.id.iv_main_delete, "field 'ivMainDelete' and method 'onViewClicked'");
        target.ivMainDelete = finder.castView(view4, R.id.iv_main_delete, "field 'ivMainDelete'");
        unbinder.mainDeleteView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view5 = finder.findRequiredView(source, R.id.tv_ex_look, "field 'tv_ex_look' and method 'onViewClicked'");
        target.tv_ex_look = finder.castView(view5, R.id.tv_ex_look, "field 'tv_ex_look'");
        unbinder.exLookView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerViewDianbiaco = finder.castView(finder.findRequiredView(source, R.id.recyclerView_dianbiaco, "field 'recyclerViewDianbiaco'"), R.id.recyclerView_dianbiaco, "field 'recyclerViewDianbiaco'");
        target.recyclerViewJinhuxian = finder.castView(finder.findRequiredView(source, R.id.recyclerView_jinhuxian, "field 'recyclerViewJinhuxian'"), R.id.recyclerView_jinhuxian, "field 'recyclerViewJinhuxian'");
        target.etInputLength = finder.castView(finder.findRequiredView(source, R.id.et_input_length, "field 'etInputLength'"), R.id.et_input_length, "field 'etInputLength'");
        // The sample picture shares the preview branch in onViewClicked with the example link
        // bound just above.
        View view6 = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
        target.ivPic = finder.castView(view6, R.id.iv_pic, "field 'ivPic'");
        unbinder.picView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llDianbiaoView = finder.castView(finder.findRequiredView(source, R.id.ll_dianbiao_view, "field 'llDianbiaoView'"), R.id.ll_dianbiao_view, "field 'llDianbiaoView'");
        target.llOtherZawView = finder.castView(finder.findRequiredView(source, R.id.ll_other_zaw_view, "field 'llOtherZawView'"), R.id.ll_other_zaw_view, "field 'llOtherZawView'");
        target.tvRectifyContent = finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");
        target.clRectify = finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
        target.tv_rejected_reason = finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
        // The need and no-need toggles follow the same pattern as the remove toggles.
        View view7 = finder.findRequiredView(source, R.id.tv_no_need, "field 'tvNoNeed' and method 'onViewClicked'");
        target.tvNoNeed = finder.castView(view7, R.id.tv_no_need, "field 'tvNoNeed'");
        unbinder.noNeedView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view8 = finder.findRequiredView(source, R.id.tv_need, "field 'tvNeed' and method 'onViewClicked'");
        target.tvNeed = finder.castView(view8, R.id.tv_need, "field 'tvNeed'");
        unbinder.needView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The caller owns the returned unbinder and must call unbind on it when the activity's
        // views are torn down.
        return unbinder;
    }

    /**
     * This is an overridable hook, so a binder for a subclass of the activity can return an
     * unbinder that clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the bound activity plus each view that received a click listener. The view fields are
     * package-private so bind can fill them directly.
     */
    protected static class InnerUnbinder<T extends AddZAWActivity> implements Unbinder {
        private T target;
        View mainDeleteView;
        View mainView;
        View needView;
        View noNeedView;
        View picView;
        View removeNoView;
        View removeYesView;
        View submitView;
        View exLookView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * After the first call target is set to null, so a second call reaches the
         * IllegalStateException instead of clearing the fields again.
         */
        @Override
        public final void unbind() {
            T target = this.target;
            if (target != null) {
                unbind(target);
                this.target = null;
                return;
            }
            throw new IllegalStateException("Bindings already cleared.");
        }

        /**
         * Clears the listener on each clickable view before nulling the activity's field for it,
         * using the references kept here. An override should call this method so the listeners
         * here are still detached.
         */
        protected void unbind(T target) {
            target.titleLayout = null;
            this.submitView.setOnClickListener(null);
            target.tvSubmit = null;
            target.etInputHouseJuli = null;
            target.recyclerViewLocation = null;
            target.etZdwLength = null;
            target.etZdwWidth = null;
            target.etZdwHeight = null;
            this.removeYesView.setOnClickListener(null);
            target.tvRemoveYes = null;
            this.removeNoView.setOnClickListener(null);
            target.tvRemoveNo = null;
            this.mainView.setOnClickListener(null);
            target.ivMain = null;
            this.mainDeleteView.setOnClickListener(null);
            target.ivMainDelete = null;
            this.exLookView.setOnClickListener(null);
            target.tv_ex_look = null;
            target.recyclerViewDianbiaco = null;
            target.recyclerViewJinhuxian = null;
            target.etInputLength = null;
            this.picView.setOnClickListener(null);
            target.ivPic = null;
            target.llDianbiaoView = null;
            target.llOtherZawView = null;
            target.tvRectifyContent = null;
            target.clRectify = null;
            target.tv_rejected_reason = null;
            this.noNeedView.setOnClickListener(null);
            target.tvNoNeed = null;
            this.needView.setOnClickListener(null);
            target.tvNeed = null;
        }
    }
}
