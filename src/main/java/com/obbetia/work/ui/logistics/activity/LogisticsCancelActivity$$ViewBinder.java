/*
 * Binds a LogisticsCancelActivity's title layout, reason input and commit button from a view
 * source through ButterKnife's Finder, and returns an unbinder that reverses the binding. bind
 * creates the InnerUnbinder first, fills the target's fields, keeps the commit view on the
 * unbinder and routes that view's clicks to target.onClick. unbind clears the fields and detaches
 * the click listener, and a second call throws.
 */
package com.obbetia.work.ui.logistics.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class LogisticsCancelActivity$$ViewBinder<T extends LogisticsCancelActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups so the commit view can be recorded on it during
    // binding.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.titleLayout = (CommonTitleLayout) finder.castView((View) finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'"), R.id.titleLayout, "field 'titleLayout'");
    target.et_content = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'et_content'"), R.id.et_content, "field 'et_content'");
    View view;
    // findRequiredView fails when the id is absent from the source. The description names both the
    // field and the click method so the error points at either one.
    view = (View) finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = (TextView) finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    // The view is kept on the unbinder because unbind must remove the listener from this same view
    // while it is also nulling the target's field.
    unbinder.tvCommit = view;
    // The debouncing listener collapses rapid repeated taps into one onClick call, so a double tap
    // on commit does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LogisticsCancelActivity> implements Unbinder {
    private T target;

    View tvCommit;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The null check makes unbind one-shot; the target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.titleLayout = null;
      target.et_content = null;
      // The listener is removed through the stored view so the view no longer holds a reference to
      // the activity.
      tvCommit.setOnClickListener(null);
      target.tvCommit = null;
    }
  }
}
