/*
 * Fills LogisticsOrderActivity's title, tab and pager fields from a view source using
 * ButterKnife's Finder, and returns an unbinder that nulls them again. No listeners are attached,
 * so unbinding only clears the three fields. The unbinder throws if unbind is called a second
 * time.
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

public class LogisticsOrderActivity$$ViewBinder<T extends LogisticsOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when an id is absent, so the bound layout must contain titleLayout,
    // tabLayout and viewPager.
    target.titleLayout = (CommonTitleLayout) finder.castView((View) finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'"), R.id.titleLayout, "field 'titleLayout'");
    target.tabLayout = (XTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
    target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LogisticsOrderActivity> implements Unbinder {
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

    /**
     * The fields are nulled so the activity stops holding its views once it is unbound.
     */
    protected void unbind(T target) {
      target.titleLayout = null;
      target.tabLayout = null;
      target.viewPager = null;
    }
  }
}
