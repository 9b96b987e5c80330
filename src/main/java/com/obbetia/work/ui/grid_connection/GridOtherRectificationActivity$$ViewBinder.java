/*
 * Binds the views of GridOtherRectificationActivity's layout onto its fields and routes clicks on
 * two of them to the activity's onclick. bind looks up each required view by id through the
 * Finder, casts it to the field's type and assigns it. The commit view and the town-and-village
 * view also get a DebouncingOnClickListener, and both are kept in the returned unbinder. Calling
 * unbind on that unbinder removes those listeners and nulls every field; a second call throws.
 */
package com.obbetia.work.ui.grid_connection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class GridOtherRectificationActivity$$ViewBinder<T extends GridOtherRectificationActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that the clickable views found below can be stored in it as they are bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.titleLayout = finder.castView(finder.findRequiredView(source, R.id.layout_grid_connection_other_rectification_title, "field 'titleLayout'"), R.id.layout_grid_connection_other_rectification_title, "field 'titleLayout'");
    View view;
    // The description names both the field and the method, so an error for a missing view reports
    // both of its uses.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onclick'");
    target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
    // Stored on the unbinder because unbind needs this exact view to remove its listener,
    // independent of the target's field.
    unbinder.tvCommitView = view;
    // DebouncingOnClickListener forwards to doClick and drops extra clicks that arrive before the
    // previous one has been handled, so a double tap calls onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.rvPhoto = finder.castView(finder.findRequiredView(source, R.id.rv_photo, "field 'rvPhoto'"), R.id.rv_photo, "field 'rvPhoto'");
    target.tv_address_title = finder.castView(finder.findRequiredView(source, R.id.tv_address_title, "field 'tv_address_title'"), R.id.tv_address_title, "field 'tv_address_title'");
    target.tv_pro_city = finder.castView(finder.findRequiredView(source, R.id.tv_pro_city, "field 'tv_pro_city'"), R.id.tv_pro_city, "field 'tv_pro_city'");
    view = finder.findRequiredView(source, R.id.tv_town_and_village_info, "field 'tv_town_and_village_info' and method 'onclick'");
    target.tv_town_and_village_info = finder.castView(view, R.id.tv_town_and_village_info, "field 'tv_town_and_village_info'");
    unbinder.tvTownAndVillageInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.et_address = finder.castView(finder.findRequiredView(source, R.id.et_address, "field 'et_address'"), R.id.et_address, "field 'et_address'");
    target.tv_title_upload = finder.castView(finder.findRequiredView(source, R.id.tv_title_upload, "field 'tv_title_upload'"), R.id.tv_title_upload, "field 'tv_title_upload'");
    target.cl_rectify = finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'cl_rectify'"), R.id.cl_rectify, "field 'cl_rectify'");
    target.tv_rectify_content = finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tv_rectify_content'"), R.id.tv_rectify_content, "field 'tv_rectify_content'");
    target.tv_rejected_reason = finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.addressLayout = finder.castView(finder.findRequiredView(source, R.id.layout_address, "field 'addressLayout'"), R.id.layout_address, "field 'addressLayout'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own InnerUnbinder with more views to
   * clear.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the two views with click listeners from bind until unbind runs.
   */
  protected static class InnerUnbinder<T extends GridOtherRectificationActivity> implements Unbinder {
    private T target;

    View tvCommitView;

    View tvTownAndVillageInfoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call fails here with a clear
      // message instead of reaching the field assignments.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The listeners are removed from the stored views so the views no longer reference the
     * activity through the anonymous click listeners.
     */
    protected void unbind(T target) {
      target.titleLayout = null;
      tvCommitView.setOnClickListener(null);
      target.tv_commit = null;
      target.rvPhoto = null;
      target.tv_address_title = null;
      target.tv_pro_city = null;
      tvTownAndVillageInfoView.setOnClickListener(null);
      target.tv_town_and_village_info = null;
      target.et_address = null;
      target.tv_title_upload = null;
      target.cl_rectify = null;
      target.tv_rectify_content = null;
      target.tv_rejected_reason = null;
      target.addressLayout = null;
    }
  }
}
