/*
 * Binds the three views of a GridAgreementPurchaseAdapter.ViewHolder by resource id and returns an
 * Unbinder that later clears them. bind finds each required view in the source, casts it to its
 * field type and assigns it to the holder. The returned InnerUnbinder keeps the holder until
 * unbind nulls those same fields, and a second unbind throws.
 */
package com.obbetia.work.ui.grid_connection.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class GridAgreementPurchaseAdapter$ViewHolder$$ViewBinder<T extends GridAgreementPurchaseAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so it already holds the target when the views are
    // assigned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = (ImageView) finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
    view = finder.findRequiredView(source, R.id.iv_delete_img, "field 'iv_delete_img'");
    target.iv_delete_img = (ImageView) finder.castView(view, R.id.iv_delete_img, "field 'iv_delete_img'");
    view = finder.findRequiredView(source, R.id.ll_item, "field 'll_item'");
    target.ll_item = (LinearLayout) finder.castView(view, R.id.ll_item, "field 'll_item'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that also clears their own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends GridAgreementPurchaseAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so calling it twice fails instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing marks the bindings as gone and releases the holder.
      target = null;
    }

    protected void unbind(T target) {
      target.ivPhoto = null;
      target.iv_delete_img = null;
      target.ll_item = null;
    }
  }
}
