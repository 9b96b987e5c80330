/*
 * Binds the grid stage screen's title, status labels and bottom bar to the activity's fields, and
 * sends clicks on the commit button and the two step rows to its onclick method. Each lookup
 * requires the view to exist. Views given a listener are kept on the returned unbinder, whose
 * single allowed unbind call removes those listeners and nulls the fields.
 */
package com.obbetia.work.ui.info_change.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class InfoChangeGridOrderActivity$$ViewBinder<T extends InfoChangeGridOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.layout_grid_connection_title, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.layout_grid_connection_title, "field 'titleLayout'");
    // The description text names both the field and the method, because this view is stored in a
    // field and also gets a click listener.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onclick'");
    target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
    unbinder.tvCommitView = view;
    // Debouncing drops a second tap that follows right after the first, so a quick double tap on
    // commit calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_record, "field 'tv_title_record'");
    target.tv_title_record = finder.castView(view, R.id.tv_title_record, "field 'tv_title_record'");
    view = finder.findRequiredView(source, R.id.tv_state_record, "field 'tv_state_record'");
    target.tv_state_record = finder.castView(view, R.id.tv_state_record, "field 'tv_state_record'");
    // The tv_site field is filled from the tv_title_site id, matching the activity's binding for
    // that field.
    view = finder.findRequiredView(source, R.id.tv_title_site, "field 'tv_site'");
    target.tv_site = finder.castView(view, R.id.tv_title_site, "field 'tv_site'");
    view = finder.findRequiredView(source, R.id.tv_state_site, "field 'tv_state_site'");
    target.tv_state_site = finder.castView(view, R.id.tv_state_site, "field 'tv_state_site'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'");
    target.ll_bottom = finder.castView(view, R.id.ll_bottom, "field 'll_bottom'");
    // The two step rows have no field on the activity. They are looked up only for their listener
    // and are kept so unbind can remove it.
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
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends InfoChangeGridOrderActivity> implements Unbinder {
    private T target;

    View tvCommitView;

    View clRecordView;

    View clSiteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call throws instead of touching the
      // views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.titleLayout = null;
      tvCommitView.setOnClickListener(null);
      target.tv_commit = null;
      target.tv_title_record = null;
      target.tv_state_record = null;
      target.tv_site = null;
      target.tv_state_site = null;
      target.ll_bottom = null;
      clRecordView.setOnClickListener(null);
      clSiteView.setOnClickListener(null);
    }
  }
}
