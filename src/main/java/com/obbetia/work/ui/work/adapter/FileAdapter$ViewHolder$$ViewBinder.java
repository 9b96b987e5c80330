/*
 * Binds the photo, delete button and file-name views of a FileAdapter row holder, and clears them
 * on unbind. bind fetches each required view by id, casts it to the field's type and stores it.
 * The returned InnerUnbinder keeps the target until its one permitted unbind.
 */
package com.obbetia.work.ui.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class FileAdapter$ViewHolder$$ViewBinder<T extends FileAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // A missing id, or a view that can't be cast, makes bind throw before any unbinder is
    // returned.
    target.ivPhoto = finder.castView(finder.<View>findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'"), R.id.iv_photo, "field 'ivPhoto'");
    target.iv_delete_img = finder.castView(finder.<View>findRequiredView(source, R.id.iv_delete_img, "field 'iv_delete_img'"), R.id.iv_delete_img, "field 'iv_delete_img'");
    target.tv_file_name = finder.castView(finder.<View>findRequiredView(source, R.id.tv_file_name, "field 'tv_file_name'"), R.id.tv_file_name, "field 'tv_file_name'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FileAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because the first call nulls target after clearing the three fields.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Nulls exactly the three fields that bind set.
     */
    protected void unbind(T target) {
      target.ivPhoto = null;
      target.iv_delete_img = null;
      target.tv_file_name = null;
    }
  }
}
