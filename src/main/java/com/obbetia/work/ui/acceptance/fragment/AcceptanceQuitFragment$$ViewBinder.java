/*
 * Looks up each view the fragment needs in the given source by resource id, casts it to the
 * field's type and stores it on the fragment. It also wires a debounced click on the more icon to
 * the fragment's onViewClicked. The returned unbinder keeps the icon view so it can later remove
 * that listener and null all six bound fields. It works once only: a second unbind throws
 * IllegalStateException.
 */
package com.obbetia.work.ui.acceptance.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.obbetia.work.R;

public class AcceptanceQuitFragment$$ViewBinder<T extends AcceptanceQuitFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    AcceptanceQuitFragment$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    target.tvBack = finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'"), R.id.tv_back, "field 'tvBack'");
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    // The view is held in a local so the same instance can be cast into the field, kept by the
    // unbinder and given the click listener.
    view = (View) finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    // Without this reference, unbind could not remove the listener, and clicks would keep reaching
    // a target whose fields are cleared.
    unbinder.ivMoreView = view;
    // Filters rapid repeated clicks before forwarding one to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is a plain View, so no cast check is needed.
    target.viewBarLine = (View) finder.findRequiredView(source, R.id.view_bar_line, "field 'viewBarLine'");
    target.tabLayout = finder.castView((View) finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
    target.viewPager = finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    return unbinder;
  }

  /**
   * Subclasses can override this hook to return an unbinder that clears further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends AcceptanceQuitFragment> implements Unbinder {
    private T target;

    View ivMoreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, which makes unbind single-use.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvBack = null;
      target.tvTitle = null;
      ivMoreView.setOnClickListener(null);
      target.ivMore = null;
      target.viewBarLine = null;
      target.tabLayout = null;
      target.viewPager = null;
    }
  }
}
