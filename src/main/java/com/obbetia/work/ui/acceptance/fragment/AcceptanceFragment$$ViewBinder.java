/*
 * Binds the views of an AcceptanceFragment layout into the fragment's package-visible fields, and
 * returns an Unbinder that clears them again. bind looks up each id through the Finder and casts
 * the view to the field's type. If a required view is missing, the Finder fails with the quoted
 * field description. The InnerUnbinder holds the target until its single allowed unbind call.
 */
package com.obbetia.work.ui.acceptance.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.obbetia.work.R;

public class AcceptanceFragment$$ViewBinder<T extends AcceptanceFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, through an overridable factory, so a subclass can
    // supply its own clearing logic.
    AcceptanceFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvBack = finder.castView(finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'"), R.id.tv_back, "field 'tvBack'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // viewBarLine is a plain View field, so it needs no cast step.
    target.viewBarLine = finder.findRequiredView(source, R.id.view_bar_line, "field 'viewBarLine'");
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends AcceptanceFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call fails here instead of
      // clearing twice, and the unbinder no longer holds the fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvBack = null;
      target.tvTitle = null;
      target.viewBarLine = null;
      target.tabLayout = null;
      target.viewPager = null;
    }
  }
}
