/*
 * Binds the HouseBaseInfoActivity layout to its view fields and sends taps on ten views to the
 * activity's single onViewClicked handler. bind looks up each view by id in source and casts it
 * into the matching field. For clickable views it also keeps the raw view in an InnerUnbinder and
 * attaches a listener. The returned unbinder later clears every field and removes those listeners,
 * and it can be used only once.
 */
package com.obbetia.work.ui.order.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class HouseBaseInfoActivity$$ViewBinder<T extends HouseBaseInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded in it
    // as soon as it is found. createUnbinder is protected, so a subclass can supply its own
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when source has no view with this id, and the description string
    // names the field in that error. castView then converts the found view to the field's declared
    // type, here CommonTitleLayout.
    target.titleLayout = finder.castView(finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'"), R.id.titleLayout, "field 'titleLayout'");
    // The single local view is reused for each clickable entry. The same found view is cast into
    // the field, stored in the unbinder for later listener removal, and given the click listener,
    // all before the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.tvSubmitView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled. Every listener in this method passes the clicked view to
    // target.onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The year row and the year text both bind to onViewClicked, so tapping either one opens the
    // same year picker in the activity.
    view = finder.findRequiredView(source, R.id.ll_select_year, "field 'llSelectYear' and method 'onViewClicked'");
    target.llSelectYear = finder.castView(view, R.id.ll_select_year, "field 'llSelectYear'");
    unbinder.llSelectYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_year, "field 'etYear' and method 'onViewClicked'");
    target.etYear = finder.castView(view, R.id.et_year, "field 'etYear'");
    unbinder.etYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_main, "field 'ivMain' and method 'onViewClicked'");
    target.ivMain = finder.castView(view, R.id.iv_main, "field 'ivMain'");
    unbinder.ivMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_main_delete, "field 'ivMainDelete' and method 'onViewClicked'");
    target.ivMainDelete = finder.castView(view, R.id.iv_main_delete, "field 'ivMainDelete'");
    unbinder.ivMainDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only assigned to fields and get no listener. For that reason the unbinder
    // stores nothing for them and only nulls the fields.
    target.tvRectifyContent = finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.clRectify = finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
    target.tv_rejected_reason = finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.etContentEast = finder.castView(finder.findRequiredView(source, R.id.et_content_east, "field 'etContentEast'"), R.id.et_content_east, "field 'etContentEast'");
    target.etContentWest = finder.castView(finder.findRequiredView(source, R.id.et_content_west, "field 'etContentWest'"), R.id.et_content_west, "field 'etContentWest'");
    target.etContentSouth = finder.castView(finder.findRequiredView(source, R.id.et_content_south, "field 'etContentSouth'"), R.id.et_content_south, "field 'etContentSouth'");
    target.etContentNorth = finder.castView(finder.findRequiredView(source, R.id.et_content_north, "field 'etContentNorth'"), R.id.et_content_north, "field 'etContentNorth'");
    view = finder.findRequiredView(source, R.id.tv_select_content_east, "field 'tvSelectContentEast' and method 'onViewClicked'");
    target.tvSelectContentEast = finder.castView(view, R.id.tv_select_content_east, "field 'tvSelectContentEast'");
    unbinder.tvSelectContentEastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_content_west, "field 'tvSelectContentWest' and method 'onViewClicked'");
    target.tvSelectContentWest = finder.castView(view, R.id.tv_select_content_west, "field 'tvSelectContentWest'");
    unbinder.tvSelectContentWestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_content_south, "field 'tvSelectContentSouth' and method 'onViewClicked'");
    target.tvSelectContentSouth = finder.castView(view, R.id.tv_select_content_south, "field 'tvSelectContentSouth'");
    unbinder.tvSelectContentSouthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id and field keep the spelling notrh as declared in the layout and the activity.
    // Renaming either one alone breaks the lookup or the assignment.
    view = finder.findRequiredView(source, R.id.tv_select_content_notrh, "field 'tvSelectContentNotrh' and method 'onViewClicked'");
    target.tvSelectContentNotrh = finder.castView(view, R.id.tv_select_content_notrh, "field 'tvSelectContentNotrh'");
    unbinder.tvSelectContentNotrhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_ex_look has no field in the activity; only its click is bound. The unbinder keeps the
    // view solely so the listener can be removed later.
    view = finder.findRequiredView(source, R.id.tv_ex_look, "method 'onViewClicked'");
    unbinder.tvExLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller holds this unbinder and must call unbind once when the views are no longer
    // needed, so that the fields and listeners are released.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target plus every view that received a click listener. The listener references
   * must be cleared through these views, because the non-clickable fields need only be nulled on
   * the target.
   */
  protected static class InnerUnbinder<T extends HouseBaseInfoActivity> implements Unbinder {
    /**
     * A null target marks the bindings as cleared; unbind checks it to reject a second call.
     */
    private T target;

    /**
     * Each of the following fields holds the clickable view recorded during bind, in the same
     * order in which bind attached the listeners.
     */
    View tvSubmitView;

    View llSelectYearView;

    View etYearView;

    View ivMainView;

    View ivMainDeleteView;

    View tvSelectContentEastView;

    View tvSelectContentWestView;

    View tvSelectContentSouthView;

    View tvSelectContentNotrhView;

    View tvExLookView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of clearing views that were
      // already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Cleanup runs before target is nulled. If unbind(target) throws, target stays set and the
      // guard above does not mark the bindings as cleared.
      unbind(target);
      this.target = null;
    }

    /**
     * Nulls every field bind assigned and removes every listener bind attached, in bind's order.
     * It is protected so a subclass unbinder can extend the cleanup.
     */
    protected void unbind(T target) {
      target.titleLayout = null;
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
      llSelectYearView.setOnClickListener(null);
      target.llSelectYear = null;
      etYearView.setOnClickListener(null);
      target.etYear = null;
      ivMainView.setOnClickListener(null);
      target.ivMain = null;
      ivMainDeleteView.setOnClickListener(null);
      target.ivMainDelete = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      target.tv_rejected_reason = null;
      target.etContentEast = null;
      target.etContentWest = null;
      target.etContentSouth = null;
      target.etContentNorth = null;
      tvSelectContentEastView.setOnClickListener(null);
      target.tvSelectContentEast = null;
      tvSelectContentWestView.setOnClickListener(null);
      target.tvSelectContentWest = null;
      tvSelectContentSouthView.setOnClickListener(null);
      target.tvSelectContentSouth = null;
      tvSelectContentNotrhView.setOnClickListener(null);
      target.tvSelectContentNotrh = null;
      // tvExLook has no field on the target, so only its listener is removed.
      tvExLookView.setOnClickListener(null);
    }
  }
}
