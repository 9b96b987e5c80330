/*
 * Finds each view of the logistics verification screen by id in the source, casts it and stores it
 * in the matching field of the activity. The views that are clicked are also wired to the
 * activity's single onClick. The returned InnerUnbinder keeps a reference to each clickable view,
 * so unbind can detach the listeners and set the activity's view fields back to null. The fields
 * are only usable after bind has run, and unbind may run only once.
 */
package com.obbetia.work.ui.logistics.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

/**
 * Binder for LogisticsVerifyActivity or a subclass of it; the generic bound lets each line assign
 * straight into the activity's package-visible fields.
 */
public class LogisticsVerifyActivity$$ViewBinder<T extends com.obbetia.work.ui.logistics.activity.LogisticsVerifyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as that
    // view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.titleLayout = (CommonTitleLayout) finder.castView(finder.findRequiredView(source, R.id.layout_logistics_verify_title, "field 'titleLayout'"), R.id.layout_logistics_verify_title, "field 'titleLayout'");
    target.etCompany = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_company, "field 'etCompany'"), R.id.et_company, "field 'etCompany'");
    target.etSocialCode = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_social_code, "field 'etSocialCode'"), R.id.et_social_code, "field 'etSocialCode'");
    // One local reused for every view that takes a click listener; it is reassigned before each
    // use.
    View view;
    view = finder.findRequiredView(source, R.id.iv_positive, "field 'ivPositive' and method 'onClick'");
    target.ivPositive = (ImageView) finder.castView(view, R.id.iv_positive, "field 'ivPositive'");
    // The unbinder keeps its own reference because unbind clears the activity's field, and it
    // still needs the view to remove the listener.
    unbinder.ivPositiveView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    // Views that only display content get a field assignment and no listener.
    target.ivPositiveIcon = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_positive_icon, "field 'ivPositiveIcon'"), R.id.iv_positive_icon, "field 'ivPositiveIcon'");
    target.tvPositive = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_positive, "field 'tvPositive'"), R.id.tv_positive, "field 'tvPositive'");
    view = finder.findRequiredView(source, R.id.iv_reverse, "field 'ivReverse' and method 'onClick'");
    target.ivReverse = (ImageView) finder.castView(view, R.id.iv_reverse, "field 'ivReverse'");
    unbinder.ivReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    target.ivReverseIcon = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_reverse_icon, "field 'ivReverseIcon'"), R.id.iv_reverse_icon, "field 'ivReverseIcon'");
    target.tvReverse = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_reverse, "field 'tvReverse'"), R.id.tv_reverse, "field 'tvReverse'");
    target.etIdCard = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_id_card, "field 'etIdCard'"), R.id.et_id_card, "field 'etIdCard'");
    target.etName = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
    target.etTask = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_task, "field 'etTask'"), R.id.et_task, "field 'etTask'");
    target.ivUpload = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_upload, "field 'ivUpload'"), R.id.iv_upload, "field 'ivUpload'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = (ImageView) finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    unbinder.ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    // The whole upload container is clickable, not just the image inside it; ivUpload itself has
    // no listener.
    view = finder.findRequiredView(source, R.id.rl_upload, "field 'rlUpload' and method 'onClick'");
    target.rlUpload = (RelativeLayout) finder.castView(view, R.id.rl_upload, "field 'rlUpload'");
    unbinder.rlUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = (TextView) finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    unbinder.tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    // tv_download is bound only for its click and has no field on the activity, so the unbinder's
    // reference is the only one kept.
    view = finder.findRequiredView(source, R.id.tv_download, "method 'onClick'");
    unbinder.tvDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own InnerUnbinder subclass with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind and one reference for each view that got a listener: six in all,
   * matching the six setOnClickListener calls in bind.
   */
  protected static class InnerUnbinder<T extends com.obbetia.work.ui.logistics.activity.LogisticsVerifyActivity> implements Unbinder {
    private T target;

    View ivPositiveView;

    View ivReverseView;

    View ivDeleteView;

    View rlUploadView;

    View tvCommitView;

    View tvDownloadView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, so a second unbind fails here instead of
      // touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the per-field work, so a failure inside unbind(target) leaves the target
      // set.
      target = null;
    }

    /**
     * Detaches each listener through the saved view, then nulls the field. tvDownloadView only has
     * its listener removed, since there is no field to clear.
     */
    protected void unbind(T target) {
      target.titleLayout = null;
      target.etCompany = null;
      target.etSocialCode = null;
      ivPositiveView.setOnClickListener(null);
      target.ivPositive = null;
      target.ivPositiveIcon = null;
      target.tvPositive = null;
      ivReverseView.setOnClickListener(null);
      target.ivReverse = null;
      target.ivReverseIcon = null;
      target.tvReverse = null;
      target.etIdCard = null;
      target.etName = null;
      target.etTask = null;
      target.ivUpload = null;
      ivDeleteView.setOnClickListener(null);
      target.ivDelete = null;
      rlUploadView.setOnClickListener(null);
      target.rlUpload = null;
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      tvDownloadView.setOnClickListener(null);
    }
  }
}
