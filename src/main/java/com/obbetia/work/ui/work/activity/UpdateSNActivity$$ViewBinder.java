/*
 * Connects the title, the input field and the commit button of UpdateSNActivity, and sends
 * commit-button clicks to target.onclick through a debouncing listener. The commit view is also
 * stored in the unbinder, so unbind can detach its listener before clearing the fields. Calling
 * unbind twice throws IllegalStateException.
 */
package com.obbetia.work.ui.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class UpdateSNActivity$$ViewBinder<T extends UpdateSNActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.common_title_bar = finder.castView((View) finder.findRequiredView(source, R.id.common_title_bar, "field 'common_title_bar'"), R.id.common_title_bar, "field 'common_title_bar'");
    target.etContent = finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onclick'");
    target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
    // Stored separately because unbind sets target.tv_commit to null but still needs this view to
    // remove its click listener.
    unbinder.tvCommitView = view;
    // With DebouncingOnClickListener, rapid repeat taps reach doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UpdateSNActivity> implements Unbinder {
    View tvCommitView;

    private T target;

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

    protected void unbind(T target) {
      target.common_title_bar = null;
      target.etContent = null;
      // The listener is removed first, so the button no longer calls back into the activity once
      // its fields are null.
      tvCommitView.setOnClickListener(null);
      target.tv_commit = null;
    }
  }
}
