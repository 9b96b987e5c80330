/*
 * Binds six views of PowerRetifyActivity's layout onto its fields by id and routes clicks on the
 * submit view to onViewClicked through a debouncing listener. bind returns an InnerUnbinder that
 * holds the target and the submit view, so that unbind can detach the listener and null every
 * field. Each unbinder can be unbound only once.
 */
package com.obbetia.work.ui.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class PowerRetifyActivity$$ViewBinder<T extends PowerRetifyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so the submit view can be stored on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair finds the view in source by id and then casts it to the field's type. The string
    // names the field in the error raised when the view is absent or has the wrong type.
    view = finder.findRequiredView(source, R.id.layout_power_retify_title, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.layout_power_retify_title, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.tvRectifyContent = finder.castView(view, R.id.tv_rectify_content, "field 'tvRectifyContent'");
    view = finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.tv_rejected_reason = finder.castView(view, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
    // The message names both the field and the method because this one view feeds both.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    // Kept on the unbinder so unbind can still remove the listener after target.tvSubmit has been
    // nulled.
    unbinder.submitView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives too soon after another
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'");
    target.clRectify = finder.castView(view, R.id.cl_rectify, "field 'clRectify'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * target stays non-null until unbind. Null marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends PowerRetifyActivity> implements Unbinder {
    private T target;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of touching the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.titleLayout = null;
      target.tvRectifyContent = null;
      target.tv_rejected_reason = null;
      target.etRemark = null;
      // The listener is removed so that the view no longer calls into the activity once it is
      // unbound.
      submitView.setOnClickListener(null);
      target.tvSubmit = null;
      target.clRectify = null;
    }
  }
}
