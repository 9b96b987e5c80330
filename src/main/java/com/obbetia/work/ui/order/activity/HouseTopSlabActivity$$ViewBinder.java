/*
 * Binds the views of HouseTopSlabActivity with ButterKnife and wires its submit button. bind looks
 * up each required view in source, casts it, and stores it on the target. The submit view is
 * stored on the returned unbinder, not the target. unbind later reverses this: it nulls the
 * target's view fields and detaches the click listener.
 */
package com.obbetia.work.ui.order.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.ui.work.view.CustomWorkProcessItemView;

public class HouseTopSlabActivity$$ViewBinder<T extends HouseTopSlabActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the submit view can be stored on it during binding.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent from source, and castView fails when the view
    // has another type; the quoted text names the field in those error messages.
    target.titleLayout = (CommonTitleLayout) finder.castView(finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'"), R.id.titleLayout, "field 'titleLayout'");
    target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.cw_inside_roof = (CustomWorkProcessItemView) finder.castView(finder.findRequiredView(source, R.id.cw_inside_roof, "field 'cw_inside_roof'"), R.id.cw_inside_roof, "field 'cw_inside_roof'");
    target.tvRectifyContent = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.tv_rejected_reason = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.clRectify = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
    // Only the unbinder needs this reference, to remove the listener in unbind.
    unbinder.tvSubmit = finder.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores taps that arrive while an earlier tap is still being
    // handled, so onViewClicked is not run twice by a fast double tap.
    unbinder.tvSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a binder for a subclass can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HouseTopSlabActivity> implements Unbinder {
    private T target;

    View tvSubmit;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is nulled after the first unbind, so a second call reaches this throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Nulling the fields and the listener drops references between the views and the activity once
     * it is unbound.
     */
    protected void unbind(T target) {
      target.titleLayout = null;
      target.recyclerView = null;
      target.cw_inside_roof = null;
      target.tvRectifyContent = null;
      target.tv_rejected_reason = null;
      target.clRectify = null;

      tvSubmit.setOnClickListener(null);
    }
  }
}
