/*
 * Connects the face-result screen's fields to its layout and routes its clicks. Each required id
 * is looked up, cast to the field's type and stored on the target. Three clickable views forward
 * debounced clicks to the target's single onViewClicked handler. bind returns an InnerUnbinder
 * that keeps those three views, and its unbind clears the target's fields and listeners and then
 * forgets the target.
 */
package com.obbetia.work.ui.grid_connection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.view.UploadImageView;

public class GridFaceResultActivity$$ViewBinder<T extends GridFaceResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder exists before any lookup so each clickable view can be stored on it as soon as
    // it is found; createUnbinder is the hook where a subclass can supply its own.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws with the quoted field name when the id is missing from the layout,
    // and castView throws when the view has another type, so layout changes fail here rather than
    // as a later null.
    target.titleLayout = (CommonTitleLayout) finder.castView((View) finder.findRequiredView(
        source, R.id.layout_face_result_title, "field 'titleLayout'"), R.id.layout_face_result_title, "field 'titleLayout'");
    target.tv_rejected_reason = (TextView) finder.castView((View) finder.findRequiredView(
        source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.tvRectifyContent = (TextView) finder.castView((View) finder.findRequiredView(
        source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.clRectify = (LinearLayout) finder.castView((View) finder.findRequiredView(
        source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
    View view;
    view = (View) finder.findRequiredView(
        source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.tvSubmitView = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap on submit reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.uploadIncomeImage = (UploadImageView) finder.castView((View) finder.findRequiredView(
        source, R.id.upload_income_image, "field 'uploadIncomeImage'"), R.id.upload_income_image, "field 'uploadIncomeImage'");
    target.uploadSettleImage = (UploadImageView) finder.castView((View) finder.findRequiredView(
        source, R.id.upload_settle_image, "field 'uploadSettleImage'"), R.id.upload_settle_image, "field 'uploadSettleImage'");
    target.incomeLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(
        source, R.id.ll_income, "field 'incomeLayout'"), R.id.ll_income, "field 'incomeLayout'");
    // The two preview links get no field on the activity; they are bound only for clicks, and
    // onViewClicked tells them apart by view id.
    view = (View) finder.findRequiredView(
        source, R.id.tv_into_shilitu, "method 'onViewClicked'");
    unbinder.tvIntoShilituView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(
        source, R.id.tv_into_shilitu_1, "method 'onViewClicked'");
    unbinder.tvIntoShilitu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends GridFaceResultActivity> implements Unbinder {
    private T target;

    View tvSubmitView;

    View tvIntoShilituView;

    View tvIntoShilitu1View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of touching
      // cleared bindings.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.titleLayout = null;
      target.tv_rejected_reason = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      // Listeners are removed through the views held here, because tvSubmit on the target is
      // nulled next and the two preview views were never stored on the target.
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
      target.uploadIncomeImage = null;
      target.uploadSettleImage = null;
      target.incomeLayout = null;
      tvIntoShilituView.setOnClickListener(null);
      tvIntoShilitu1View.setOnClickListener(null);
    }
  }
}
