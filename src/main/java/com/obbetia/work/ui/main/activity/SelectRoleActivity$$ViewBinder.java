/*
 * Binds SelectRoleActivity's layout views into its package-visible fields and sends clicks on six
 * of them to onViewClicked. bind looks up each view by id with findRequiredView and castView and
 * assigns it to the target. For each clickable view it also keeps that view in the InnerUnbinder
 * so the listener can be removed later. The returned unbinder is single-use: unbind clears those
 * listeners and nulls every bound field, and a second call throws.
 */
package com.obbetia.work.ui.main.activity;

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

public class SelectRoleActivity$$ViewBinder<T extends SelectRoleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The description string is used in the error Butter Knife raises when the id is missing from
    // the layout or the view has a different type, so bind fails at once rather than leaving a
    // null field.
    target.titleLayout = (CommonTitleLayout) finder.castView(finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'"), R.id.titleLayout, "field 'titleLayout'");
    View view;
    view = finder.findRequiredView(source, R.id.ll_taKan, "field 'llTaKan' and method 'onViewClicked'");
    target.llTaKan = (LinearLayout) finder.castView(view, R.id.ll_taKan, "field 'llTaKan'");
    // Kept on the unbinder because the activity field is nulled during unbind, while the listener
    // still has to be detached from this view.
    unbinder.taKanView = view;
    // All six listeners forward to the same onViewClicked, which tells the views apart by id. The
    // debouncing base class filters rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_work, "field 'llWork' and method 'onViewClicked'");
    target.llWork = (LinearLayout) finder.castView(view, R.id.ll_work, "field 'llWork'");
    unbinder.workView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_operation, "field 'llOperation' and method 'onViewClicked'");
    target.llOperation = (LinearLayout) finder.castView(view, R.id.ll_operation, "field 'llOperation'");
    unbinder.operationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_acceptance, "field 'llAcceptance' and method 'onViewClicked'");
    target.llAcceptance = (LinearLayout) finder.castView(view, R.id.ll_acceptance, "field 'llAcceptance'");
    unbinder.acceptanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_logistics, "field 'llLogistics' and method 'onViewClicked'");
    target.llLogistics = (LinearLayout) finder.castView(view, R.id.ll_logistics, "field 'llLogistics'");
    unbinder.logisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five check images are bound as fields only and get no listener. Only the rows and the
    // next button react to clicks.
    target.ivRight1 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_right1, "field 'ivRight1'"), R.id.iv_right1, "field 'ivRight1'");
    target.ivRight2 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_right2, "field 'ivRight2'"), R.id.iv_right2, "field 'ivRight2'");
    target.ivRight3 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_right3, "field 'ivRight3'"), R.id.iv_right3, "field 'ivRight3'");
    target.ivRight4 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_right4, "field 'ivRight4'"), R.id.iv_right4, "field 'ivRight4'");
    target.ivRight5 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_right5, "field 'ivRight5'"), R.id.iv_right5, "field 'ivRight5'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = (TextView) finder.castView(view, R.id.tv_next, "field 'tvNext'");
    unbinder.nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can supply an unbinder that clears more bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the clickable views that bind registered listeners on. Its unbind undoes
   * bind for that one target.
   */
  protected static class InnerUnbinder<T extends SelectRoleActivity> implements Unbinder {
    private T target;

    View taKanView;

    View workView;

    View operationView;

    View acceptanceView;

    View logisticsView;

    View nextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so calling it twice raises IllegalStateException
      // instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the fields are reset, which is what marks this unbinder as used.
      this.target = null;
    }

    protected void unbind(T target) {
      target.titleLayout = null;
      // Each listener is removed before the matching field is nulled, so the removed listeners no
      // longer hold a reference to the activity.
      taKanView.setOnClickListener(null);
      target.llTaKan = null;
      workView.setOnClickListener(null);
      target.llWork = null;
      operationView.setOnClickListener(null);
      target.llOperation = null;
      acceptanceView.setOnClickListener(null);
      target.llAcceptance = null;
      logisticsView.setOnClickListener(null);
      target.llLogistics = null;
      target.ivRight1 = null;
      target.ivRight2 = null;
      target.ivRight3 = null;
      target.ivRight4 = null;
      target.ivRight5 = null;
      nextView.setOnClickListener(null);
      target.tvNext = null;
    }
  }
}
