/*
 * Fills the fragment's view fields by looking up each required view by id in the source and
 * casting it to the field's type. Four clickable views (ivMore, tv_yun_wei, tv_bing_wang,
 * tv_tui_shang) also get a debouncing click listener that forwards to the fragment's single
 * onViewClicked handler. bind returns an InnerUnbinder that keeps those four views, so unbind can
 * detach their listeners and null every field. bind must run before the fragment touches its
 * fields, and unbind may run only once per bind.
 */
package com.obbetia.work.ui.acceptance.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.obbetia.work.R;

public class RectificationFragment$$ViewBinder<T extends RectificationFragment> implements ViewBinder<T> {
  /**
   * The unbinder is created first so each clickable view can be stored in it as soon as it is
   * found.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is used in the error raised when the id is missing from the layout or
    // the view is of the wrong type, so a bad layout fails here instead of leaving the field null.
    target.tvBack = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'"), R.id.tv_back, "field 'tvBack'");
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.ll_title_bar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_title_bar, "field 'll_title_bar'"), R.id.ll_title_bar, "field 'll_title_bar'");
    target.viewBarLine = (View) finder.findRequiredView(source, R.id.view_bar_line, "field 'viewBarLine'");
    // One lookup serves both the field and the click handler, so the same View is cast, stored and
    // given a listener.
    view = (View) finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = (ImageView) finder.castView(view, R.id.iv_more, "field 'ivMore'");
    // Keeping the view in the unbinder lets unbind remove its listener even after the fragment's
    // field is cleared.
    unbinder.ivMoreView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = (XTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
    target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    // All four clickable views share one handler, which tells them apart by view id.
    view = (View) finder.findRequiredView(source, R.id.tv_yun_wei, "field 'tv_yun_wei' and method 'onViewClicked'");
    target.tv_yun_wei = (TextView) finder.castView(view, R.id.tv_yun_wei, "field 'tv_yun_wei'");
    unbinder.yunWeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_bing_wang, "field 'tv_bing_wang' and method 'onViewClicked'");
    target.tv_bing_wang = (TextView) finder.castView(view, R.id.tv_bing_wang, "field 'tv_bing_wang'");
    unbinder.bingWangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_tui_shang, "field 'tv_tui_shang' and method 'onViewClicked'");
    target.tv_tui_shang = (TextView) finder.castView(view, R.id.tv_tui_shang, "field 'tv_tui_shang'");
    unbinder.tuiShangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind and the four views whose listeners must be removed.
   */
  protected static class InnerUnbinder<T extends RectificationFragment> implements Unbinder {
    private T target;

    View ivMoreView;

    View yunWeiView;

    View bingWangView;

    View tuiShangView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Each listener is removed before its field is nulled, so the views no longer reference the
     * fragment through the anonymous listeners.
     */
    protected void unbind(T target) {
      target.tvBack = null;
      target.tvTitle = null;
      target.ll_title_bar = null;
      target.viewBarLine = null;
      ivMoreView.setOnClickListener(null);
      target.ivMore = null;
      target.tabLayout = null;
      target.viewPager = null;
      yunWeiView.setOnClickListener(null);
      target.tv_yun_wei = null;
      bingWangView.setOnClickListener(null);
      target.tv_bing_wang = null;
      tuiShangView.setOnClickListener(null);
      target.tv_tui_shang = null;
    }
  }
}
