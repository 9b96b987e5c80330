/*
 * Binds SettingActivity's views: it looks up the title layout into the activity's titleLayout
 * field and attaches click listeners to the modify-account and about-us rows, both routed to
 * onViewClicked. The returned InnerUnbinder keeps those two views so that unbind can detach their
 * listeners and clear titleLayout, and it may run only once.
 */
package com.obbetia.work.ui.settings.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class SettingActivity$$ViewBinder<T extends com.obbetia.work.ui.settings.activity.SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    com.obbetia.work.ui.settings.activity.SettingActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is missing from the layout, and its message names the
    // field or method being bound.
    target.titleLayout = (CommonTitleLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_setting_title, "field 'titleLayout'"), R.id.layout_setting_title, "field 'titleLayout'");
    unbinder.tvModifyAccount = (View) finder.findRequiredView(source, R.id.tv_modify_account, "method 'onViewClicked'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens one screen rather
    // than two.
    unbinder.tvModifyAccount.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    unbinder.tvAboutUs = (View) finder.findRequiredView(source, R.id.tv_about_us, "method 'onViewClicked'");
    unbinder.tvAboutUs.setOnClickListener(new DebouncingOnClickListener() {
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

  protected static class InnerUnbinder<T extends com.obbetia.work.ui.settings.activity.SettingActivity> implements Unbinder {
    private T target;

    View tvModifyAccount;

    View tvAboutUs;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.titleLayout = null;
      tvModifyAccount.setOnClickListener(null);
      tvAboutUs.setOnClickListener(null);
    }
  }
}
