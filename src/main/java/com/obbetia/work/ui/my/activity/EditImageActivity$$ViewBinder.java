/*
 * Binds the views of EditImageActivity to its fields by resource id and sends clicks on six of
 * them to target.onViewClicked. It returns an unbinder that undoes this work. bind looks up each
 * id in source through Finder, and a missing view causes a failure. It casts each view into its
 * matching field. For each clickable view, it also stores the View in InnerUnbinder so the
 * listener can be removed later. InnerUnbinder.unbind works once only: it nulls target, so a
 * second call throws IllegalStateException.
 */
package com.obbetia.work.ui.my.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class EditImageActivity$$ViewBinder<T extends EditImageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as it is bound.
    // Subclasses can override createUnbinder to supply their own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string only feeds the error raised when R.id.iv_back is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The raw view is kept apart from target.ivBack so unbind can still reach it to clear the
    // listener.
    unbinder.ivBackView = view;
    // The debouncing listener filters out rapid repeat clicks, so a double tap calls onViewClicked
    // once. All six clickable views share the same target method, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are only looked up, cast and assigned, so the unbinder stores
    // nothing for them.
    target.rlEditImage = finder.castView(finder.findRequiredView(source, R.id.rl_edit_image, "field 'rlEditImage'"), R.id.rl_edit_image, "field 'rlEditImage'");
    target.rlEditBottom = finder.castView(finder.findRequiredView(source, R.id.rl_edit_bottom, "field 'rlEditBottom'"), R.id.rl_edit_bottom, "field 'rlEditBottom'");
    view = finder.findRequiredView(source, R.id.iv_goback, "field 'ivGoback' and method 'onViewClicked'");
    target.ivGoback = finder.castView(view, R.id.iv_goback, "field 'ivGoback'");
    unbinder.ivGobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_paint, "field 'btPaint' and method 'onViewClicked'");
    target.btPaint = finder.castView(view, R.id.bt_paint, "field 'btPaint'");
    unbinder.btPaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_text, "field 'btText' and method 'onViewClicked'");
    target.btText = finder.castView(view, R.id.bt_text, "field 'btText'");
    unbinder.btTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = finder.castView(view, R.id.bt_save, "field 'btSave'");
    unbinder.btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    unbinder.tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContent = finder.castView(finder.findRequiredView(source, R.id.ll_content, "field 'llContent'"), R.id.ll_content, "field 'llContent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the six clickable views until unbind runs. After that, target is null and
   * the object cannot be used again.
   */
  protected static class InnerUnbinder<T extends EditImageActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View ivGobackView;

    View btPaintView;

    View btTextView;

    View btSaveView;

    View tvOkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so this rejects a second call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each clickable view has its listener removed before its field is nulled, so no click can
     * reach a target whose fields are being cleared. The stored View references themselves are
     * left set.
     */
    protected void unbind(T target) {
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.rlEditImage = null;
      target.rlEditBottom = null;
      ivGobackView.setOnClickListener(null);
      target.ivGoback = null;
      btPaintView.setOnClickListener(null);
      target.btPaint = null;
      btTextView.setOnClickListener(null);
      target.btText = null;
      btSaveView.setOnClickListener(null);
      target.btSave = null;
      target.etContent = null;
      tvOkView.setOnClickListener(null);
      target.tvOk = null;
      target.llContent = null;
    }
  }
}
