/*
 * Binds PrepareWorkFragment's views to its fields and forwards commit-button clicks to the
 * fragment. bind looks up each required view by id, casts it to the field's type and assigns it.
 * For tv_commit it also installs a debounced click listener that calls target.onclick, and it
 * keeps that view in the returned InnerUnbinder. Call bind once, before the fields are used, and
 * call unbind at most once after that; unbind nulls every field and removes the click listener.
 */
package com.obbetia.work.ui.work.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class PrepareWorkFragment$$ViewBinder<T extends PrepareWorkFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.rvSouthEastPhoto = finder.castView(finder.findRequiredView(source, R.id.rv_southeast_photo, "field 'rvSouthEastPhoto'"), R.id.rv_southeast_photo, "field 'rvSouthEastPhoto'");
    target.rvSouthPhoto = finder.castView(finder.findRequiredView(source, R.id.rv_south_photo, "field 'rvSouthPhoto'"), R.id.rv_south_photo, "field 'rvSouthPhoto'");
    target.rvSouthWestPhoto = finder.castView(finder.findRequiredView(source, R.id.rv_southwest_photo, "field 'rvSouthWestPhoto'"), R.id.rv_southwest_photo, "field 'rvSouthWestPhoto'");
    // tv_commit is looked up once and used both for the field and for the listener, so the same
    // View is stored in the unbinder; without that, unbind could not remove the listener after the
    // target's field is cleared.
    View view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onclick'");
    target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
    unbinder.tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.rvZawPhoto = finder.castView(finder.findRequiredView(source, R.id.rv_zaw_photo, "field 'rvZawPhoto'"), R.id.rv_zaw_photo, "field 'rvZawPhoto'");
    target.rvZdwPhoto = finder.castView(finder.findRequiredView(source, R.id.rv_zdw_photo, "field 'rvZdwPhoto'"), R.id.rv_zdw_photo, "field 'rvZdwPhoto'");
    target.tvZhedangwu = finder.castView(finder.findRequiredView(source, R.id.tv_zhedangwu, "field 'tvZhedangwu'"), R.id.tv_zhedangwu, "field 'tvZhedangwu'");
    target.clZhedangwu = finder.castView(finder.findRequiredView(source, R.id.cl_zhedangwu, "field 'clZhedangwu'"), R.id.cl_zhedangwu, "field 'clZhedangwu'");
    target.clZhangaiwu = finder.castView(finder.findRequiredView(source, R.id.cl_zhangaiwu, "field 'clZhangaiwu'"), R.id.cl_zhangaiwu, "field 'clZhangaiwu'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target only until unbind runs, so a second unbind call can be detected.
   */
  protected static class InnerUnbinder<T extends com.obbetia.work.ui.work.fragment.PrepareWorkFragment> implements Unbinder {
    private T target;

    View tvCommitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of nulling fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rvSouthEastPhoto = null;
      target.rvSouthPhoto = null;
      target.rvSouthWestPhoto = null;
      // Goes through the saved tvCommitView rather than target.tv_commit, because the field could
      // have been changed since bind.
      tvCommitView.setOnClickListener(null);
      target.tv_commit = null;
      target.rvZawPhoto = null;
      target.rvZdwPhoto = null;
      target.tvZhedangwu = null;
      target.clZhedangwu = null;
      target.clZhangaiwu = null;
    }
  }
}
