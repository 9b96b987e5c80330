/*
 * Connects HouseMainPageActivity's view fields to its layout. bind looks up each required view by
 * id, casts it to the field's type and assigns it to the target. It routes clicks on tv_submit and
 * tv_delete_item through a DebouncingOnClickListener to the target's onViewClicked. The returned
 * InnerUnbinder keeps those two clickable views so that unbind can remove their listeners and null
 * every bound field.
 */
package com.obbetia.work.ui.order.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class HouseMainPageActivity$$ViewBinder<T extends HouseMainPageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'");
    target.titleLayout = (CommonTitleLayout) finder.castView(view, R.id.titleLayout, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    // Stored on the unbinder so the listener can later be removed through this view rather than
    // through the target's field.
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = (RelativeLayout) finder.castView(view, R.id.rl_content, "field 'rlContent'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_delete_item, "field 'tv_delete_item' and method 'onViewClicked'");
    target.tv_delete_item = (TextView) finder.castView(view, R.id.tv_delete_item, "field 'tv_delete_item'");
    unbinder.deleteItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own InnerUnbinder that clears further bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind runs, plus the two views whose click listeners must be detached.
   */
  protected static class InnerUnbinder<T extends HouseMainPageActivity> implements Unbinder {
    private T target;

    View submitView;

    View deleteItemView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run only once; a second call throws because target was set to null after the
      // first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches both click listeners and nulls each field that bind assigned, in the same order
     * bind set them.
     */
    protected void unbind(T target) {
      target.titleLayout = null;
      submitView.setOnClickListener(null);
      target.tvSubmit = null;
      target.rlContent = null;
      target.recyclerView = null;
      deleteItemView.setOnClickListener(null);
      target.tv_delete_item = null;
    }
  }
}
