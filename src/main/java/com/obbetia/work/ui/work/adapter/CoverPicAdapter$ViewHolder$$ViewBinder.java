/*
 * Wires the five views of a CoverPicAdapter row holder to their layout ids, and later clears them.
 * bind looks up each required view in the source, casts it to the field's type and stores it on
 * the target. It returns an InnerUnbinder that holds the target until unbind nulls every field.
 */
package com.obbetia.work.ui.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class CoverPicAdapter$ViewHolder$$ViewBinder<T extends CoverPicAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups. If a required id is missing, findRequiredView
    // throws and no unbinder is returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.ivMain = finder.castView(finder.<View>findRequiredView(source, R.id.iv_main, "field 'ivMain'"), R.id.iv_main, "field 'ivMain'");
    target.tvPic = finder.castView(finder.<View>findRequiredView(source, R.id.tv_pic, "field 'tvPic'"), R.id.tv_pic, "field 'tvPic'");
    target.tvTitle = finder.castView(finder.<View>findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.ivMainDelete = finder.castView(finder.<View>findRequiredView(source, R.id.iv_main_delete, "field 'ivMainDelete'"), R.id.iv_main_delete, "field 'ivMainDelete'");
    target.ivMainReference = finder.castView(finder.<View>findRequiredView(source, R.id.iv_main_reference, "field 'ivMainReference'"), R.id.iv_main_reference, "field 'ivMainReference'");
    return unbinder;
  }

  /**
   * This is a separate protected step, so a subclass can supply an unbinder that overrides
   * unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CoverPicAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once. The first call nulls target after clearing the fields, so a
      // second call finds null and throws.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Nulls the same five fields that bind set, so the holder drops its references to the views.
     */
    protected void unbind(T target) {
      target.ivMain = null;
      target.tvPic = null;
      target.tvTitle = null;
      target.ivMainDelete = null;
      target.ivMainReference = null;
    }
  }
}
