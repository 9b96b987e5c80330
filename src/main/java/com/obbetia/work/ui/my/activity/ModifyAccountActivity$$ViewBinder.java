/*
 * Binds the views of a ModifyAccountActivity to its fields and sends taps on the get-code and
 * submit views to its onClicked method. Each view is looked up by id with ButterKnife's Finder.
 * bind returns an InnerUnbinder that keeps the two clickable views. Calling unbind once removes
 * their listeners and nulls every field bind set, and a second call throws.
 */
package com.obbetia.work.ui.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class ModifyAccountActivity$$ViewBinder<T extends ModifyAccountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The description string is what ButterKnife puts in its error when the id is not found in
    // source or the view has another type, so binding fails at once instead of leaving a null
    // field.
    target.titleLayout = (CommonTitleLayout) finder.castView(finder.findRequiredView(source, R.id.layout_modify_account_title, "field 'titleLayout'"), R.id.layout_modify_account_title, "field 'titleLayout'");
    target.etPhone = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'");
    target.etCode = (EditText) finder.castView(finder.findRequiredView(source, R.id.verifyCode, "field 'etCode'"), R.id.verifyCode, "field 'etCode'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClicked'");
    target.tvGetCode = (TextView) finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    // The view is kept on the unbinder so unbind can detach this listener directly rather than
    // going through the activity field it also clears.
    unbinder.tvGetCodeView = view;
    // ButterKnife's debouncing listener drops a repeat tap that arrives before the previous click
    // has been handled, so fast double taps reach onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // Both clickable views share onClicked; the activity tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClicked'");
    target.tvLogin = (TextView) finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    unbinder.tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.cl_success = (ConstraintLayout) finder.castView(finder.findRequiredView(source, R.id.cl_success, "field 'cl_success'"), R.id.cl_success, "field 'cl_success'");
    target.cl_content = (ConstraintLayout) finder.castView(finder.findRequiredView(source, R.id.cl_content, "field 'cl_content'"), R.id.cl_content, "field 'cl_content'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ModifyAccountActivity> implements Unbinder {
    private T target;

    View tvGetCodeView;

    View tvLoginView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice is treated as a misuse: target is nulled after the first run, so this
      // check throws on the second.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.titleLayout = null;
      target.etPhone = null;
      target.etCode = null;
      // Listeners are removed before the fields are nulled, so a late tap cannot call onClicked on
      // a half-cleared activity.
      tvGetCodeView.setOnClickListener(null);
      target.tvGetCode = null;
      tvLoginView.setOnClickListener(null);
      target.tvLogin = null;
      target.cl_success = null;
      target.cl_content = null;
    }
  }
}
