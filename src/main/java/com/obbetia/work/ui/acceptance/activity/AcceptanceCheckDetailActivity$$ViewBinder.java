/*
 * Wires AcceptanceCheckDetailActivity's view fields to the views of its layout, routes clicks on
 * six of those views to the activity's onclick method, and undoes that wiring on request. bind
 * looks up each id through the ButterKnife Finder against the given source, casts the view to the
 * field's type and stores it on the target. For each clickable view it also keeps the raw View in
 * an InnerUnbinder so the listener can be removed later. unbind may be called once after bind: it
 * clears the bound fields and listeners, then drops its reference to the target.
 */
package com.obbetia.work.ui.acceptance.activity;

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

/**
 * The type bound lets one binder serve the activity or any subclass, since only its fields and
 * onclick are used.
 */
public class AcceptanceCheckDetailActivity$$ViewBinder<T extends AcceptanceCheckDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found; a subclass can supply its own through createUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted description when the id is absent from source, so
    // every view listed here must exist in the layout; castView then checks the view against the
    // field's type.
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tv_title_rectify = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_rectify, "field 'tv_title_rectify'"), R.id.tv_title_rectify, "field 'tv_title_rectify'");
    target.rvItems = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_items, "field 'rvItems'"), R.id.rv_items, "field 'rvItems'");
    target.tvStateGeneratingCapacity = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state_generating_capacity, "field 'tvStateGeneratingCapacity'"), R.id.tv_state_generating_capacity, "field 'tvStateGeneratingCapacity'");
    View view;
    // A clickable view is looked up once into a local, so the same instance becomes the field, the
    // unbinder's handle and the listener's owner.
    view = (View) finder.findRequiredView(source, R.id.cl_other, "field 'cl_other' and method 'onclick'");
    target.cl_other = (ConstraintLayout) finder.castView(view, R.id.cl_other, "field 'cl_other'");
    unbinder.clOtherView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession and passes the view
    // on to onclick, which picks its action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_state_other = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state_other, "field 'tv_state_other'"), R.id.tv_state_other, "field 'tv_state_other'");
    View view1;
    view1 = (View) finder.findRequiredView(source, R.id.cl_generating_capacity, "field 'clGeneratingCapacity' and method 'onclick'");
    target.clGeneratingCapacity = (ConstraintLayout) finder.castView(view1, R.id.cl_generating_capacity, "field 'clGeneratingCapacity'");
    unbinder.clGeneratingCapacityView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_state_order_confirm = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state_order_confirm, "field 'tv_state_order_confirm'"), R.id.tv_state_order_confirm, "field 'tv_state_order_confirm'");
    View view2;
    view2 = (View) finder.findRequiredView(source, R.id.cl_order_confirm, "field 'cl_order_confirm' and method 'onclick'");
    target.cl_order_confirm = (ConstraintLayout) finder.castView(view2, R.id.cl_order_confirm, "field 'cl_order_confirm'");
    unbinder.clOrderConfirmView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    View view3;
    view3 = (View) finder.findRequiredView(source, R.id.cl_view_station_info, "field 'cl_view_station_info' and method 'onclick'");
    target.cl_view_station_info = (ConstraintLayout) finder.castView(view3, R.id.cl_view_station_info, "field 'cl_view_station_info'");
    unbinder.clViewStationInfoView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_title_acceptance_result = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_acceptance_result, "field 'tv_title_acceptance_result'"), R.id.tv_title_acceptance_result, "field 'tv_title_acceptance_result'");
    target.cl_acceptance_result = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_acceptance_result, "field 'cl_acceptance_result'"), R.id.cl_acceptance_result, "field 'cl_acceptance_result'");
    target.iv_result_state = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_result_state, "field 'iv_result_state'"), R.id.iv_result_state, "field 'iv_result_state'");
    target.tv_result_score = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_result_score, "field 'tv_result_score'"), R.id.tv_result_score, "field 'tv_result_score'");
    target.tv_result_state = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_result_state, "field 'tv_result_state'"), R.id.tv_result_state, "field 'tv_result_state'");
    target.cl_bottom = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_bottom, "field 'cl_bottom'"), R.id.cl_bottom, "field 'cl_bottom'");
    View view4;
    view4 = (View) finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onclick'");
    target.tv_commit = (TextView) finder.castView(view4, R.id.tv_commit, "field 'tv_commit'");
    unbinder.tvCommitView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.cl_reject = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_reject, "field 'cl_reject'"), R.id.cl_reject, "field 'cl_reject'");
    target.tv_rejected_reason = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.rv_rejected_pic = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_rejected_pic, "field 'rv_rejected_pic'"), R.id.rv_rejected_pic, "field 'rv_rejected_pic'");
    View view5;
    // tv_back has no field on the activity, so only the unbinder holds it, for later listener
    // removal.
    view5 = (View) finder.findRequiredView(source, R.id.tv_back, "method 'onclick'");
    unbinder.tvBackView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  /**
   * A subclass can return its own unbinder here to clear extra bindings; it must wrap the same
   * target that bind fills.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the six clicked views, because those listeners sit on the views
   * themselves and must still be removed after the activity's fields are nulled.
   */
  protected static class InnerUnbinder<T extends AcceptanceCheckDetailActivity> implements Unbinder {
    private T target;

    View clOtherView;

    View clGeneratingCapacityView;

    View clOrderConfirmView;

    View clViewStationInfoView;

    View tvCommitView;

    View tvBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so a second call throws instead of touching
      // the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target releases the activity and arms the guard above for any later call.
      target = null;
    }

    /**
     * Each listener is removed before its matching field is cleared; tvBackView was never stored
     * on the target, so only its listener is reset.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tv_title_rectify = null;
      target.rvItems = null;
      target.tvStateGeneratingCapacity = null;
      clOtherView.setOnClickListener(null);
      target.cl_other = null;
      target.tv_state_other = null;
      clGeneratingCapacityView.setOnClickListener(null);
      target.clGeneratingCapacity = null;
      target.tv_state_order_confirm = null;
      clOrderConfirmView.setOnClickListener(null);
      target.cl_order_confirm = null;
      clViewStationInfoView.setOnClickListener(null);
      target.cl_view_station_info = null;
      target.tv_title_acceptance_result = null;
      target.cl_acceptance_result = null;
      target.iv_result_state = null;
      target.tv_result_score = null;
      target.tv_result_state = null;
      target.cl_bottom = null;
      tvCommitView.setOnClickListener(null);
      target.tv_commit = null;
      target.cl_reject = null;
      target.tv_rejected_reason = null;
      target.rv_rejected_pic = null;
      tvBackView.setOnClickListener(null);
    }
  }
}
