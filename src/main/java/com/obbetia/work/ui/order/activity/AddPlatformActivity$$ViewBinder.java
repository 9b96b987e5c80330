/*
 * Wires the views of AddPlatformActivity's layout into the activity's fields and sends clicks on
 * four views to its onViewClicked, then returns an unbinder that undoes this wiring. bind looks up
 * each view by id in source through the Finder and casts it into the target field. For each
 * clickable view it also stores the View on the InnerUnbinder, so unbind can later remove that
 * view's listener. unbind may run only once after bind; a second call throws
 * IllegalStateException.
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

public class AddPlatformActivity$$ViewBinder<T extends com.obbetia.work.ui.order.activity.AddPlatformActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it while it is
    // being bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.titleLayout = (CommonTitleLayout) finder.castView(finder.findRequiredView(source, R.id.layout_house_add_platform_title, "field 'titleLayout'"), R.id.layout_house_add_platform_title, "field 'titleLayout'");
    // One local variable is reused for every clickable view; each assignment is saved on the
    // unbinder before the next lookup.
    View view;
    view = finder.findRequiredView(source, R.id.iv_main, "field 'ivMain' and method 'onViewClicked'");
    target.ivMain = (ImageView) finder.castView(view, R.id.iv_main, "field 'ivMain'");
    unbinder.ivMainView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_main_delete, "field 'ivMainDelete' and method 'onViewClicked'");
    target.ivMainDelete = (ImageView) finder.castView(view, R.id.iv_main_delete, "field 'ivMainDelete'");
    unbinder.ivMainDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRectifyContent = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.clRectify = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
    target.tv_rejected_reason = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    // The submit and sample views have no field on the activity; only the View is kept on the
    // unbinder, so its listener can still be removed.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    unbinder.tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ex_look, "method 'onViewClicked'");
    unbinder.tvExLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected hook: a subclass can return its own InnerUnbinder, and that unbinder then clears any
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.obbetia.work.ui.order.activity.AddPlatformActivity> implements Unbinder {
    /**
     * A null target marks bindings already cleared; unbind() sets it to null after clearing.
     */
    private T target;

    View ivMainView;

    View ivMainDeleteView;

    View tvSubmitView;

    View tvExLookView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each bound field and detaches the four stored listeners; it needs bind to have filled
     * all four View fields, or the setOnClickListener calls throw NullPointerException.
     */
    protected void unbind(T target) {
      target.titleLayout = null;
      ivMainView.setOnClickListener(null);
      target.ivMain = null;
      ivMainDeleteView.setOnClickListener(null);
      target.ivMainDelete = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      target.tv_rejected_reason = null;
      tvSubmitView.setOnClickListener(null);
      tvExLookView.setOnClickListener(null);

    }
  }
}
