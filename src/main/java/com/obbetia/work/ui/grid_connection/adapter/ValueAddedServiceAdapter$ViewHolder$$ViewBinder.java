/*
 * Binds the three image views of an adapter row holder by finding each required id in the source
 * view and casting it into the matching field. It returns an unbinder that later sets those same
 * fields to null.
 */
package com.obbetia.work.ui.grid_connection.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class ValueAddedServiceAdapter$ViewHolder$$ViewBinder<T extends ValueAddedServiceAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, but it is only returned after all three views are
    // found.
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
    view = finder.findRequiredView(source, R.id.iv_pdf, "field 'iv_pdf'");
    target.iv_pdf = finder.castView(view, R.id.iv_pdf, "field 'iv_pdf'");
    view = finder.findRequiredView(source, R.id.iv_delete_img, "field 'iv_delete_img'");
    target.iv_delete_img = finder.castView(view, R.id.iv_delete_img, "field 'iv_delete_img'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ValueAddedServiceAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after the first unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigned, so the holder keeps no references to the row
     * views.
     */
    protected void unbind(T target) {
      target.ivPhoto = null;
      target.iv_pdf = null;
      target.iv_delete_img = null;
    }
  }
}
