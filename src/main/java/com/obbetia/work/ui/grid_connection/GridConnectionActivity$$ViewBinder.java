/*
 * Connects the grid connection screen's views to its fields and click handling with ButterKnife.
 * bind looks up each required view by id in the source and casts it into the target's field where
 * one exists. Every click goes to the target's single onclick method through a debouncing
 * listener. The views that get listeners are kept on an InnerUnbinder, which later drops those
 * listeners and nulls the target's fields, and may be used only once.
 */
package com.obbetia.work.ui.grid_connection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class GridConnectionActivity$$ViewBinder<T extends GridConnectionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each view can be stored on it as soon as its listener is
    // attached.
    GridConnectionActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field or method in that error.
    view = finder.findRequiredView(source, R.id.layout_grid_connection_title, "field 'titleLayout'");
    target.titleLayout = (CommonTitleLayout) finder.castView(view, R.id.layout_grid_connection_title, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onclick'");
    target.tvAgreement = (TextView) finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    unbinder.tvAgreementView = view;
    // All six listeners call the same onclick, which tells the views apart by id. The debouncing
    // listener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onclick'");
    target.tv_commit = (TextView) finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
    unbinder.tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_other_content, "field 'tv_other_content' and method 'onclick'");
    target.tv_other_content = (TextView) finder.castView(view, R.id.tv_other_content, "field 'tv_other_content'");
    unbinder.tvOtherContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // cl_record, cl_site and tv_face_to_face have no field on the target, so only their views are
    // kept, for clearing the listener later.
    view = finder.findRequiredView(source, R.id.cl_record, "method 'onclick'");
    unbinder.clRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_site, "method 'onclick'");
    unbinder.clSiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_face_to_face, "method 'onclick'");
    unbinder.tvFaceToFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends GridConnectionActivity> implements Unbinder {
    private T target;

    View tvAgreementView;

    View tvCommitView;

    View tvOtherContentView;

    View clRecordView;

    View clSiteView;

    View tvFaceToFaceView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the title layout and the three text-view fields and detaches all six click listeners,
     * so the views no longer call back into the activity.
     */
    protected void unbind(T target) {
      target.titleLayout = null;
      tvAgreementView.setOnClickListener(null);
      target.tvAgreement = null;
      tvCommitView.setOnClickListener(null);
      target.tv_commit = null;
      tvOtherContentView.setOnClickListener(null);
      target.tv_other_content = null;
      clRecordView.setOnClickListener(null);
      clSiteView.setOnClickListener(null);
      tvFaceToFaceView.setOnClickListener(null);
    }
  }
}
