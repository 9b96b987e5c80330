/*
 * Uses ButterKnife to attach the two views of a SelectOtherPicsAdapter row to its ViewHolder
 * fields, and returns an Unbinder that clears them again.
 */
package com.obbetia.work.ui.order.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;
import com.obbetia.work.view.UploadImageView;

public class SelectOtherPicsAdapter$ViewHolder$$ViewBinder<T extends SelectOtherPicsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with an exception naming the field if the layout lacks the id, so
    // both ids must exist in the row layout.
    target.uploadImageView = (UploadImageView) finder.castView((View) finder.findRequiredView(source, R.id.upload_view, "field 'uploadImageView'"), R.id.upload_view, "field 'uploadImageView'");
    target.ll_item = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'll_item'"), R.id.ll_item, "field 'll_item'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SelectOtherPicsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding works once: target is nulled after the fields are cleared, so a second call finds
     * null and throws IllegalStateException.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;

    }

    protected void unbind(T target) {

      target.uploadImageView = null;
      target.ll_item = null;
    }
  }
}
