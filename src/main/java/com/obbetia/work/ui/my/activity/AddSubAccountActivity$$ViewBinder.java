/*
 * Binds AddSubAccountActivity with ButterKnife: it stores the title layout and gives tv_phone and
 * tv_login debounced listeners that both call onViewClicked. The InnerUnbinder holds those two
 * views so that unbind can remove their listeners and clear titleLayout. A second unbind throws,
 * because target is already null.
 */
package com.obbetia.work.ui.my.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class AddSubAccountActivity$$ViewBinder<T extends AddSubAccountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.layout_add_sub_account_title, "field 'titleLayout'");
    target.titleLayout = (CommonTitleLayout) finder.castView(view, R.id.layout_add_sub_account_title, "field 'titleLayout'");
    // tv_phone is given a listener but no field, and onViewClicked acts only on tv_login, so taps
    // on this view do nothing.
    view = finder.findRequiredView(source, R.id.tv_phone, "method 'onViewClicked'");
    unbinder.tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    unbinder.tvLoginView = view;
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

  protected static class InnerUnbinder<T extends AddSubAccountActivity> implements Unbinder {
    private T target;

    /**
     * These views are stored only so unbind can reach them, since the activity has no fields for
     * them.
     */
    View tvPhoneView;

    View tvLoginView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The guard stops a second unbind, which would otherwise clear listeners on views that are
      // already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.titleLayout = null;
      tvPhoneView.setOnClickListener(null);
      tvLoginView.setOnClickListener(null);
    }
  }
}
