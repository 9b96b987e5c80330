/*
 * Connects the views of SurveyDemandPicActivity to its fields and sends clicks on three of them to
 * its click handler. bind looks up each view by id in the source and casts it into the matching
 * field of the target. For the submit button, the sketch image and its delete icon, it also sets a
 * debouncing click listener that calls onViewClicked. The returned unbinder keeps those three
 * views so that unbind can later remove their listeners and null every bound field. It may be
 * called only once.
 */
package com.obbetia.work.ui.order.activity;

import android.view.View;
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

public class SurveyDemandPicActivity$$ViewBinder<T extends SurveyDemandPicActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each view with a listener can be stored on it while binding
    // goes on.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted text names the
    // field in that error, so every id here must exist in the layout.
    view = finder.findRequiredView(source, R.id.layout_house_survey_demand_title, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.layout_house_survey_demand_title, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    // Kept so unbind can detach the listener; the field itself is nulled there and could not be
    // used for that.
    unbinder.submitView = view;
    // ButterKnife's debouncing listener drops a click that arrives while the previous one is still
    // being handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, which tells the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.tvRectifyContent = finder.castView(view, R.id.tv_rectify_content, "field 'tvRectifyContent'");
    view = finder.findRequiredView(source, R.id.tv_ex_look, "field 'exLookText'");
    target.exLookText = finder.castView(view, R.id.tv_ex_look, "field 'exLookText'");
    view = finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'");
    target.clRectify = finder.castView(view, R.id.cl_rectify, "field 'clRectify'");
    view = finder.findRequiredView(source, R.id.recyclerviewPics, "field 'recyclerviewPics'");
    target.recyclerviewPics = finder.castView(view, R.id.recyclerviewPics, "field 'recyclerviewPics'");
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
    view = finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.tv_rejected_reason = finder.castView(view, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return an unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the views that got listeners, between bind and unbind.
   */
  protected static class InnerUnbinder<T extends SurveyDemandPicActivity> implements Unbinder {
    View submitView;

    View designPicView;

    View designPicDeleteView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds the target already null and throws instead of touching views that
      // are no longer bound.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling the target marks the bindings as cleared and releases the activity from this
      // object.
      target = null;
    }

    /**
     * Each listener is removed while its view is still held here, and every field is then nulled
     * so the activity keeps no references to its views.
     */
    protected void unbind(T target) {
      target.titleLayout = null;
      submitView.setOnClickListener(null);
      target.tvSubmit = null;
      target.tvRectifyContent = null;
      target.exLookText = null;
      target.clRectify = null;
      target.recyclerviewPics = null;
      designPicView.setOnClickListener(null);
      target.ivDesignPic = null;
      designPicDeleteView.setOnClickListener(null);
      target.ivDesignPicDelete = null;
      target.tv_rejected_reason = null;
    }
  }
}
