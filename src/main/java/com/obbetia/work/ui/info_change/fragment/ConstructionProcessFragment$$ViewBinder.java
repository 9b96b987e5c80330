/*
 * Binds ConstructionProcessFragment's views to its fields and click handling. bind looks up each
 * required view by id, casts it into the matching fragment field, and sends clicks on cl_sn,
 * cl_inverter, tv_commit and tv_add_other to target.onclick through debouncing listeners. The
 * returned InnerUnbinder keeps those four clickable views so that unbind can detach their
 * listeners and null the fragment's fields. Unbinding works once per bind; a second call throws.
 */
package com.obbetia.work.ui.info_change.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class ConstructionProcessFragment$$ViewBinder<T extends ConstructionProcessFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_sn, "field 'tv_title_sn'");
    target.tv_title_sn = (TextView) finder.castView(view, R.id.tv_title_sn, "field 'tv_title_sn'");
    // cl_sn is both a field and a click source, so the view is also stored in the unbinder, where
    // unbind can still reach it after the field is nulled.
    view = finder.findRequiredView(source, R.id.cl_sn, "field 'cl_sn' and method 'onclick'");
    target.cl_sn = (ConstraintLayout) finder.castView(view, R.id.cl_sn, "field 'cl_sn'");
    unbinder.clSnView = view;
    // The DebouncingOnClickListener from ButterKnife collapses rapid repeated taps before calling
    // doClick, so one tap opens one screen or sends one commit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_state_sn, "field 'iv_state_sn'");
    target.iv_state_sn = (ImageView) finder.castView(view, R.id.iv_state_sn, "field 'iv_state_sn'");
    view = finder.findRequiredView(source, R.id.cl_inverter, "field 'cl_inverter' and method 'onclick'");
    target.cl_inverter = (ConstraintLayout) finder.castView(view, R.id.cl_inverter, "field 'cl_inverter'");
    unbinder.clInverterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_state_inverter, "field 'iv_state_inverter'");
    target.iv_state_inverter = (ImageView) finder.castView(view, R.id.iv_state_inverter, "field 'iv_state_inverter'");
    view = finder.findRequiredView(source, R.id.tv_title_sn_pic, "field 'tv_title_sn_pic'");
    target.tv_title_sn_pic = (TextView) finder.castView(view, R.id.tv_title_sn_pic, "field 'tv_title_sn_pic'");
    view = finder.findRequiredView(source, R.id.rv_sn_pic, "field 'rv_sn_pic'");
    target.rv_sn_pic = (RecyclerView) finder.castView(view, R.id.rv_sn_pic, "field 'rv_sn_pic'");
    view = finder.findRequiredView(source, R.id.rv_other_pic, "field 'rv_other_pic'");
    target.rv_other_pic = (RecyclerView) finder.castView(view, R.id.rv_other_pic, "field 'rv_other_pic'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onclick'");
    target.tv_commit = (TextView) finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
    unbinder.commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // tv_add_other has a click handler but no fragment field, so the unbinder's reference is the
    // only one kept for clearing its listener.
    view = finder.findRequiredView(source, R.id.tv_add_other, "method 'onclick'");
    unbinder.addOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This factory is kept separate so that a subclass can return its own InnerUnbinder with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound fragment until unbind and the four views that got click listeners.
   */
  protected static class InnerUnbinder<T extends ConstructionProcessFragment> implements Unbinder {
    private T target;

    View clSnView;

    View clInverterView;

    View commitView;

    View addOtherView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call fails loudly instead of
      // clearing fields on a fragment that was already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind set; views that only held a field are nulled, and views with
     * listeners have them removed through the stored references.
     */
    protected void unbind(T target) {
      target.tv_title_sn = null;
      clSnView.setOnClickListener(null);
      target.cl_sn = null;
      target.iv_state_sn = null;
      clInverterView.setOnClickListener(null);
      target.cl_inverter = null;
      target.iv_state_inverter = null;
      target.tv_title_sn_pic = null;
      target.rv_sn_pic = null;
      target.rv_other_pic = null;
      commitView.setOnClickListener(null);
      target.tv_commit = null;
      addOtherView.setOnClickListener(null);
    }
  }
}
