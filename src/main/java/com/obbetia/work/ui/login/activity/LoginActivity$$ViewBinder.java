/*
 * Binds LoginActivity's layout views to its fields by resource id and routes clicks on seven of
 * them to the activity's single onViewClicked handler. It returns an unbinder that later detaches
 * those listeners and nulls every bound field. bind needs the activity's views to be findable by
 * id when it runs. The unbinder keeps its own references to the clickable views so their listeners
 * can still be cleared after the target's fields are reset. unbind works once; a second call
 * throws.
 */
package com.obbetia.work.ui.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

/**
 * Ten fields are assigned here, and only the seven with an onViewClicked listener get a matching
 * view reference on the unbinder.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it the moment it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description text if the id is absent from the layout, so
    // every id here must exist in activity_login.
    view = finder.findRequiredView(source, R.id.tv_login_type, "field 'tvLoginType' and method 'onViewClicked'");
    // castView casts to the field's declared type and reports a mismatch using the same id and
    // description.
    target.tvLoginType = finder.castView(view, R.id.tv_login_type, "field 'tvLoginType'");
    unbinder.tvLoginTypeView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick, so all seven
    // controls share that protection.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone field is only bound; it has no listener, so the unbinder keeps no view reference
    // for it.
    target.phoneEt = finder.castView(finder.findRequiredView(source, R.id.phone, "field 'phoneEt'"), R.id.phone, "field 'phoneEt'");
    // passwordEt is bound to the verifyCode id: one EditText holds either the password or the SMS
    // code, depending on the activity's login mode.
    target.passwordEt = finder.castView(finder.findRequiredView(source, R.id.verifyCode, "field 'passwordEt'"), R.id.verifyCode, "field 'passwordEt'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    unbinder.tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pwd_type, "field 'ivPwdType' and method 'onViewClicked'");
    target.ivPwdType = finder.castView(view, R.id.iv_pwd_type, "field 'ivPwdType'");
    unbinder.ivPwdTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_send_verify, "field 'tvSendVerify' and method 'onViewClicked'");
    target.tvSendVerify = finder.castView(view, R.id.tv_send_verify, "field 'tvSendVerify'");
    unbinder.tvSendVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_find_pwd, "field 'tvFindPwd' and method 'onViewClicked'");
    target.tvFindPwd = finder.castView(view, R.id.tv_find_pwd, "field 'tvFindPwd'");
    unbinder.tvFindPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_to_password_login, "field 'tvToPasswordLogin' and method 'onViewClicked'");
    target.tvToPasswordLogin = finder.castView(view, R.id.tv_to_password_login, "field 'tvToPasswordLogin'");
    unbinder.tvToPasswordLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_login_select, "field 'ivLoginSelect' and method 'onViewClicked'");
    target.ivLoginSelect = finder.castView(view, R.id.iv_login_select, "field 'ivLoginSelect'");
    unbinder.ivLoginSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvUserXieyi gets no click listener here; its clicks come from the clickable spans the
    // activity sets on its text.
    target.tvUserXieyi = finder.castView(finder.findRequiredView(source, R.id.tv_user_xieyi, "field 'tvUserXieyi'"), R.id.tv_user_xieyi, "field 'tvUserXieyi'");
    return unbinder;
  }

  /**
   * Protected hook, so a subclass can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind; the view fields are filled in by bind, not by the constructor.
   */
  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    View tvLoginTypeView;

    View tvLoginView;

    View ivPwdTypeView;

    View tvSendVerifyView;

    View tvFindPwdView;

    View tvToPasswordLoginView;

    View ivLoginSelectView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target afterwards makes this guard reject a second call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the saved views rather than the target's fields, because those
     * fields are being nulled here. Clearing them also drops the anonymous listeners, which
     * capture the target.
     */
    protected void unbind(T target) {
      tvLoginTypeView.setOnClickListener(null);
      target.tvLoginType = null;
      target.phoneEt = null;
      target.passwordEt = null;
      tvLoginView.setOnClickListener(null);
      target.tvLogin = null;
      ivPwdTypeView.setOnClickListener(null);
      target.ivPwdType = null;
      tvSendVerifyView.setOnClickListener(null);
      target.tvSendVerify = null;
      tvFindPwdView.setOnClickListener(null);
      target.tvFindPwd = null;
      tvToPasswordLoginView.setOnClickListener(null);
      target.tvToPasswordLogin = null;
      ivLoginSelectView.setOnClickListener(null);
      target.ivLoginSelect = null;
      target.tvUserXieyi = null;
    }
  }
}
