/*
 * Binds the activity's layout views to its fields and sends clicks on the submit, picture and
 * delete views to its single onViewClicked handler. bind finds each view by id, casts it into the
 * matching target field, and keeps the three clickable views in an InnerUnbinder. That unbinder
 * later removes their listeners and sets every bound field to null. bind must run after the
 * content view is set, because each lookup expects the view to already exist.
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

public class HouseOtherPicActivity$$ViewBinder<T extends com.obbetia.work.ui.order.activity.HouseOtherPicActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as it is found,
    // which lets unbind remove those listeners later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is missing from source, so a layout without one of these
    // ids fails here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.titleLayout, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.submitView = view;
    // The debouncing listener ignores rapid repeated clicks. All three listeners call the same
    // onViewClicked, which tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.tvRectifyContent = finder.castView(view, R.id.tv_rectify_content, "field 'tvRectifyContent'");
    view = finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'");
    target.clRectify = finder.castView(view, R.id.cl_rectify, "field 'clRectify'");
    view = finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.tv_rejected_reason = finder.castView(view, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target together with the clickable views. A null target also marks that unbinding
   * has already happened.
   */
  protected static class InnerUnbinder<T extends com.obbetia.work.ui.order.activity.HouseOtherPicActivity> implements Unbinder {
    private T target;

    View submitView;

    View designPicView;

    View designPicDeleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target null and throws, so each binding can be cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed before the references are dropped, so the views no longer hold a
     * callback into the activity.
     */
    protected void unbind(T target) {
      target.titleLayout = null;
      submitView.setOnClickListener(null);
      target.tvSubmit = null;
      designPicView.setOnClickListener(null);
      target.ivDesignPic = null;
      designPicDeleteView.setOnClickListener(null);
      target.ivDesignPicDelete = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      target.tv_rejected_reason = null;
    }
  }
}
