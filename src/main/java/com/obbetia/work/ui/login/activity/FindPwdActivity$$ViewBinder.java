/*
 * Binds FindPwdActivity's view fields to views found by id through ButterKnife's Finder. It also
 * routes clicks on the send-code, password-toggle and submit views to the activity's onClicked.
 * bind fills every field, keeps the three clickable views in an InnerUnbinder and returns it.
 * unbind later nulls the fields and removes the listeners, and may run only once.
 */
package com.obbetia.work.ui.login.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class FindPwdActivity$$ViewBinder<T extends FindPwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that each clickable view can be recorded on it as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field in that error.
    target.titleLayout = finder.castView(finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'"), R.id.titleLayout, "field 'titleLayout'");
    target.tvInfo = finder.castView(finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'"), R.id.tv_info, "field 'tvInfo'");
    target.codeEt = finder.castView(finder.findRequiredView(source, R.id.verifyCode, "field 'codeEt'"), R.id.verifyCode, "field 'codeEt'");
    view = finder.findRequiredView(source, R.id.tv_send_verify, "field 'sendVerifyTv' and method 'onClicked'");
    target.sendVerifyTv = finder.castView(view, R.id.tv_send_verify, "field 'sendVerifyTv'");
    unbinder.viewTvSendVerify = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick; all three
    // clickable views forward to the same onClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClicked(p1);
      }
    });
    target.passwordEt = finder.castView(finder.findRequiredView(source, R.id.et_pwd, "field 'passwordEt'"), R.id.et_pwd, "field 'passwordEt'");
    view = finder.findRequiredView(source, R.id.iv_pwd_type, "field 'pwdTypeTv' and method 'onClicked'");
    target.pwdTypeTv = finder.castView(view, R.id.iv_pwd_type, "field 'pwdTypeTv'");
    unbinder.viewIvPwdType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClicked(p1);
      }
    });
    target.rlPwd = finder.castView(finder.findRequiredView(source, R.id.rl_pwd, "field 'rlPwd'"), R.id.rl_pwd, "field 'rlPwd'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClicked'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    unbinder.viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClicked(p1);
      }
    });
    target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the three views whose click listeners must be cleared on unbind.
   */
  protected static class InnerUnbinder<T extends FindPwdActivity> implements Unbinder {
    private T target;

    View viewTvSendVerify;

    View viewIvPwdType;

    View viewTvLogin;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails fast because target was set to null by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.titleLayout = null;
      target.tvInfo = null;
      target.codeEt = null;
      // Listeners are cleared through the stored views rather than the target's fields, which this
      // same method is nulling.
      viewTvSendVerify.setOnClickListener(null);
      target.sendVerifyTv = null;
      target.passwordEt = null;
      viewIvPwdType.setOnClickListener(null);
      target.pwdTypeTv = null;
      target.rlPwd = null;
      viewTvLogin.setOnClickListener(null);
      target.tvLogin = null;
      target.tvPhone = null;
    }
  }
}
