/*
 * Wires the views of ConfirmDrawingsFragment to its fields and click handler. bind looks up each
 * view by id in the source, casts it into the matching field, and gives the two clickable views
 * debounced listeners that forward to onViewClicked. It keeps those two views on the returned
 * unbinder. unbind later removes their listeners and clears every bound field, so it depends on
 * bind having run first and can succeed only once.
 */
package com.obbetia.work.ui.info_change.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class ConfirmDrawingsFragment$$ViewBinder<T extends ConfirmDrawingsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.tv_show_paper, "field 'tvShowPaper' and method 'onViewClicked'");
    target.tvShowPaper = finder.castView(view, R.id.tv_show_paper, "field 'tvShowPaper'");
    // The view is kept on the unbinder so unbind can remove this listener later.
    unbinder.tvShowPaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_ele_design, "field 'designList'");
    target.designList = finder.castView(view, R.id.rv_ele_design, "field 'designList'");
    view = finder.findRequiredView(source, R.id.rv_survey_sketch, "field 'sketchList'");
    target.sketchList = finder.castView(view, R.id.rv_survey_sketch, "field 'sketchList'");
    view = finder.findRequiredView(source, R.id.rv_top_view_panorama, "field 'panoramaList'");
    target.panoramaList = finder.castView(view, R.id.rv_top_view_panorama, "field 'panoramaList'");
    // rl_detail has no field on the fragment: it is looked up only to attach the click listener
    // and to be kept for unbinding.
    view = finder.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    unbinder.rlDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ConfirmDrawingsFragment> implements Unbinder {
    private T target;

    View tvShowPaperView;

    View rlDetailView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws here rather than
      // touching cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed from the stored views and each field bound in bind is set back to
     * null.
     */
    protected void unbind(T target) {
      this.tvShowPaperView.setOnClickListener(null);
      target.tvShowPaper = null;
      target.designList = null;
      target.sketchList = null;
      target.panoramaList = null;
      this.rlDetailView.setOnClickListener(null);
    }
  }
}
