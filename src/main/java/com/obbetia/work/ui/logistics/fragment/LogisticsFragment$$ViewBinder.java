/*
 * Binds the three views a LogisticsFragment uses by finding each one by id in the given source and
 * casting it to its field's type, then returns an unbinder that clears those same fields.
 * ButterKnife's findRequiredView fails with the quoted field description if an id is absent from
 * the layout. The returned unbinder may be used once, since it drops its target after clearing.
 */
package com.obbetia.work.ui.logistics.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class LogisticsFragment$$ViewBinder<T extends LogisticsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups but returned only after all three fields are set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.titleLayout = (CommonTitleLayout) finder.castView((View) finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'"), R.id.titleLayout, "field 'titleLayout'");
    target.tabLayout = (XTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
    target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LogisticsFragment > implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call lands here because the first one nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference releases the fragment and marks this unbinder as spent.
      target = null;
    }

    protected void unbind(T target) {
      target.titleLayout = null;
      target.tabLayout = null;
      target.viewPager = null;
    }
  }
}
