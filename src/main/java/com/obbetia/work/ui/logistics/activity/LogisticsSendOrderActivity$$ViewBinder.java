/*
 * Fills LogisticsSendOrderActivity's title, tab and pager fields from a view source using
 * ButterKnife's Finder, and returns an unbinder that nulls them. The title field is named
 * common_title_bar but is looked up by the titleLayout id. No listeners are attached, so unbinding
 * only clears the fields, and a second unbind throws.
 */
package com.obbetia.work.ui.logistics.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class LogisticsSendOrderActivity$$ViewBinder<T extends LogisticsSendOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The field name and the view id differ. Renaming either one requires updating this lookup and
    // the matching line in unbind.
    target.common_title_bar = (CommonTitleLayout) finder.castView((View) finder.findRequiredView(source, R.id.titleLayout, "field 'common_title_bar'"), R.id.titleLayout, "field 'common_title_bar'");
    target.tabLayout = (XTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
    target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LogisticsSendOrderActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The null check makes unbind one-shot, because the target reference is dropped after the
      // first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.common_title_bar = null;
      target.tabLayout = null;
      target.viewPager = null;
    }
  }
}
