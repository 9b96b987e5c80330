/*
 * Binds AboutUsActivity's views with ButterKnife: bind finds each required view in source, casts
 * it, stores it in the activity's fields, and gives the three clickable views debounced listeners
 * that all forward to onViewClicked. The returned InnerUnbinder keeps those clickable views so
 * that unbind can detach their listeners and null the activity's fields. unbind works once only,
 * because it clears target and a second call throws.
 */
package com.obbetia.work.ui.my.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.layout_about_us_title, "field 'titleLayout'");
    target.titleLayout = (CommonTitleLayout) finder.castView(view, R.id.layout_about_us_title, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = (TextView) finder.castView(view, R.id.tv_version, "field 'tvVersion'");
    view = finder.findRequiredView(source, R.id.view_message, "field 'viewMessage'");
    // viewMessage is stored as a plain View with no cast, so any view type under this id is
    // accepted.
    target.viewMessage = view;
    view = finder.findRequiredView(source, R.id.ll_update, "field 'llUpdate' and method 'onViewClicked'");
    target.llUpdate = (LinearLayout) finder.castView(view, R.id.ll_update, "field 'llUpdate'");
    unbinder.llUpdateView = view;
    // All three listeners call the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_protocol, "field 'tvUserProtocol' and method 'onViewClicked'");
    target.tvUserProtocol = (TextView) finder.castView(view, R.id.tv_user_protocol, "field 'tvUserProtocol'");
    unbinder.tvUserProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_self_protocol gets a click listener but no activity field, so only the unbinder keeps a
    // reference to it.
    view = finder.findRequiredView(source, R.id.tv_self_protocol, "method 'onViewClicked'");
    unbinder.tvSelfProtocolView = view;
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

  protected static class InnerUnbinder<T extends AboutUsActivity> implements Unbinder {
    private T target;

    /**
     * These views are kept here so unbind can remove their listeners, even for tv_self_protocol,
     * which has no field on the activity.
     */
    View llUpdateView;

    View tvUserProtocolView;

    View tvSelfProtocolView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Setting target to null after the first unbind makes a repeated call fail here instead of
      // clearing things twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled; the fields without a listener are
     * simply cleared.
     */
    protected void unbind(T target) {
      target.titleLayout = null;
      target.tvVersion = null;
      target.viewMessage = null;
      llUpdateView.setOnClickListener(null);
      target.llUpdate = null;
      tvUserProtocolView.setOnClickListener(null);
      target.tvUserProtocol = null;
      tvSelfProtocolView.setOnClickListener(null);
    }
  }
}
