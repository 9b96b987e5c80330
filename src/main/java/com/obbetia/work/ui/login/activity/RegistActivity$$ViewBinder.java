/*
 * Binds the registration screen's views to the activity's fields and routes clicks to the
 * activity. bind looks up each view by resource id through the Finder, casts it into the matching
 * field, and puts a debouncing click listener on the send-code, password-toggle and next views,
 * all of which call onViewClicked. The three clickable views are also stored in an InnerUnbinder,
 * which is returned. A later unbind call uses them to detach the listeners and null the fields,
 * and it may be called only once.
 */
package com.obbetia.work.ui.login.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class RegistActivity$$ViewBinder<T extends RegistActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be saved into it
    // as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is only for the error that findRequiredView raises when the id is
    // absent from the layout, so a missing view fails here at bind time.
    view = finder.findRequiredView(source, R.id.layout_login_pwd_title, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.layout_login_pwd_title, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'phoneEt'");
    target.phoneEt = finder.castView(view, R.id.tv_phone, "field 'phoneEt'");
    view = finder.findRequiredView(source, R.id.verifyCode, "field 'codeEt'");
    target.codeEt = finder.castView(view, R.id.verifyCode, "field 'codeEt'");
    view = finder.findRequiredView(source, R.id.tv_send_verify, "field 'tvSendVerify' and method 'onViewClicked'");
    target.tvSendVerify = finder.castView(view, R.id.tv_send_verify, "field 'tvSendVerify'");
    // The raw view is kept so that unbind can clear its listener after it has already nulled
    // target.tvSendVerify.
    unbinder.tvSendVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_vertify, "field 'rlVertify'");
    target.rlVertify = finder.castView(view, R.id.rl_vertify, "field 'rlVertify'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'passwordEt'");
    target.passwordEt = finder.castView(view, R.id.et_pwd, "field 'passwordEt'");
    view = finder.findRequiredView(source, R.id.iv_pwd_type, "field 'ivPwdType' and method 'onViewClicked'");
    target.ivPwdType = finder.castView(view, R.id.iv_pwd_type, "field 'ivPwdType'");
    unbinder.ivPwdTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_pwd, "field 'rlPwd'");
    target.rlPwd = finder.castView(view, R.id.rl_pwd, "field 'rlPwd'");
    view = finder.findRequiredView(source, R.id.tv_pwde_error, "field 'tvPwdeError'");
    target.tvPwdeError = finder.castView(view, R.id.tv_pwde_error, "field 'tvPwdeError'");
    // tv_to_next has no field on the activity, so the unbinder's reference is the only handle left
    // for clearing its listener.
    view = finder.findRequiredView(source, R.id.tv_to_next, "method 'onViewClicked'");
    unbinder.tvToNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is a protected hook so that a subclass can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus the clickable views, which are not reachable through the
   * target's fields once those are nulled.
   */
  protected static class InnerUnbinder<T extends RegistActivity> implements Unbinder {
    private T target;

    View tvSendVerifyView;

    View ivPwdTypeView;

    View tvToNextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of touching the
      // activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This overload can be overridden for extra cleanup. It clears listeners from the stored views
     * and nulls every bound field on the passed target.
     */
    protected void unbind(T target) {
      target.titleLayout = null;
      target.tvInfo = null;
      target.phoneEt = null;
      target.codeEt = null;
      tvSendVerifyView.setOnClickListener(null);
      target.tvSendVerify = null;
      target.rlVertify = null;
      target.passwordEt = null;
      ivPwdTypeView.setOnClickListener(null);
      target.ivPwdType = null;
      target.rlPwd = null;
      target.tvPwdeError = null;
      tvToNextView.setOnClickListener(null);
    }
  }
}
