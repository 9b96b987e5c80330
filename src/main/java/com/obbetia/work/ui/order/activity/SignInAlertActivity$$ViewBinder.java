/*
 * Binds the sign-in alert screen's title bar, content text, bar line and two buttons from their
 * layout ids into the activity's fields. Both buttons get a click listener that forwards to the
 * activity's onClick. The returned unbinder keeps its own references to the two buttons, so that
 * unbind can later null every field and detach both listeners, once only.
 */
package com.obbetia.work.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class SignInAlertActivity$$ViewBinder<T extends SignInAlertActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each view given a listener can be stored on it as soon
    // as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // field in that error.
    target.titleLayout = (CommonTitleLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_sign_in_alert_title, "field 'titleLayout'"), R.id.layout_sign_in_alert_title, "field 'titleLayout'");
    target.tv_content = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'");
    target.viewBarLine = (View) finder.findRequiredView(source, R.id.view_bar_line, "field 'viewBarLine'");
    View view;
    // One lookup per button serves three uses: the typed field, the unbinder's reference and the
    // listener.
    view = (View) finder.findRequiredView(source, R.id.tv_degree, "field 'tv_degree' and method 'onClick'");
    target.tv_degree = (TextView) finder.castView(view, R.id.tv_degree, "field 'tv_degree'");
    unbinder.tvDegreeView = view;
    // DebouncingOnClickListener drops a click that arrives right after another accepted one, which
    // guards against opening the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same handler, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_gree, "field 'tv_gree' and method 'onClick'");
    target.tv_gree = (TextView) finder.castView(view, R.id.tv_gree, "field 'tv_gree'");
    unbinder.tvGreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps its own button references because unbind nulls the matching activity fields.
   */
  protected static class InnerUnbinder<T extends SignInAlertActivity> implements Unbinder {
    View tvDegreeView;

    View tvGreeView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbinding, so the check above catches any later call.
      this.target = null;
    }

    protected void unbind(T target) {
      target.titleLayout = null;
      target.tv_content = null;
      target.viewBarLine = null;
      // The listener is detached through the unbinder's reference before the field is nulled.
      tvDegreeView.setOnClickListener(null);
      target.tv_degree = null;
      tvGreeView.setOnClickListener(null);
      target.tv_gree = null;
    }
  }
}
