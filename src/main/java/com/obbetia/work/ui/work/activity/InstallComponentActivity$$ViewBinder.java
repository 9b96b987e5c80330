/*
 * Wires the install-component screen's views to fields on the activity, sends taps on five of them
 * to the activity's single onClick handler, and later undoes that wiring. bind looks up each view
 * by id from source, casts it to the field's type and assigns it. For each clickable view it also
 * keeps the raw view on the unbinder, so unbind can detach the listener after the field is nulled.
 * The returned unbinder works once: its target is nulled after the first unbind, and a second call
 * throws.
 */
package com.obbetia.work.ui.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.ui.work.view.CustomWorkProcessItemView;

// Generated code from Butter Knife. Do not modify!
public class InstallComponentActivity$$ViewBinder<T extends InstallComponentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so that each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Scratch holder for views that need both a field assignment and a click listener; it is
    // reassigned for each such view.
    View view;

    // findRequiredView fails when the id is not in the layout, and castView fails on a view of the
    // wrong type; the quoted description names the field in that error.
    target.common_title_bar = (CommonTitleLayout) finder.castView((View) finder.findRequiredView(source, R.id.common_title_bar, "field 'common_title_bar'"), R.id.common_title_bar, "field 'common_title_bar'");

    target.tvScanCode = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_scan_num, "field 'tvScanCode'"), R.id.tv_scan_num, "field 'tvScanCode'");

    target.tv_scanned_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_scanned_num, "field 'tv_scanned_num'"), R.id.tv_scanned_num, "field 'tv_scanned_num'");

    view = (View) finder.findRequiredView(source, R.id.iv_scan, "field 'iv_scan' and method 'onClick'");

    target.iv_scan = (ImageView) finder.castView(view, R.id.iv_scan, "field 'iv_scan'");

    // Keeping the raw view lets unbind remove the listener even though target.iv_scan is nulled
    // there too.
    unbinder.ivScanView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so a double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view goes to the same target.onClick, which branches on the view id.
        target.onClick(p0);
      }
    });

    target.cl_rectify = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_rectify, "field 'cl_rectify'"), R.id.cl_rectify, "field 'cl_rectify'");

    // No castView here because the field is declared as a plain View.
    target.line_rectify = (View) finder.findRequiredView(source, R.id.line_rectify, "field 'line_rectify'");

    target.tv_rectify_content = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tv_rectify_content'"), R.id.tv_rectify_content, "field 'tv_rectify_content'");

    target.tv_rejected_reason = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");

    view = (View) finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");

    target.tvCommit = (TextView) finder.castView(view, R.id.tv_commit, "field 'tvCommit'");

    unbinder.tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = (View) finder.findRequiredView(source, R.id.tv_question, "field 'tv_question' and method 'onClick'");

    target.tv_question = (TextView) finder.castView(view, R.id.tv_question, "field 'tv_question'");

    unbinder.tvQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = (View) finder.findRequiredView(source, R.id.tv_input, "field 'tv_input' and method 'onClick'");

    target.tv_input = (TextView) finder.castView(view, R.id.tv_input, "field 'tv_input'");

    unbinder.tvInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.rvPics = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_pics, "field 'rvPics'"), R.id.rv_pics, "field 'rvPics'");

    target.cw_name = (CustomWorkProcessItemView) finder.castView((View) finder.findRequiredView(source, R.id.cw_name, "field 'cw_name'"), R.id.cw_name, "field 'cw_name'");

    target.cw_platen = (CustomWorkProcessItemView) finder.castView((View) finder.findRequiredView(source, R.id.cw_platen, "field 'cw_platen'"), R.id.cw_platen, "field 'cw_platen'");

    target.ll_bottom = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'"), R.id.ll_bottom, "field 'll_bottom'");

    target.mInstallComponentScanSnLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mInstallComponentScanSnLayout, "field 'mInstallComponentScanSnLayout'"), R.id.mInstallComponentScanSnLayout, "field 'mInstallComponentScanSnLayout'");

    target.tvHint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'"), R.id.tv_hint, "field 'tvHint'");

    // ll_scanned has no field on the activity; it is looked up only for its click, so the unbinder
    // is the only holder of the view.
    unbinder.llScannedView = view = (View) finder.findRequiredView(source, R.id.ll_scanned, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    return unbinder;
  }

  /**
   * Overridable hook so a subclass of this binder can return its own unbinder; here it just wraps
   * the target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity plus the five clickable views whose listeners must be detached on
   * unbind.
   */
  protected static class InnerUnbinder<T extends InstallComponentActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null means the bindings are already
     * cleared.
     */
    private T target;

    View ivScanView;

    View tvCommitView;

    View tvQuestionView;

    View tvInputView;

    View llScannedView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Guards against a second unbind call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the per-field work, so a later call trips the check above.
      this.target = null;
    }

    /**
     * Nulls every bound field on the target and detaches the five click listeners; it is reached
     * through unbind(), which has already checked the target.
     */
    protected void unbind(T target) {
      target.common_title_bar = null;
      target.tvScanCode = null;
      target.tv_scanned_num = null;
      // The listener is removed through the stored view because the activity's field for it is
      // nulled next.
      ivScanView.setOnClickListener(null);
      target.iv_scan = null;
      target.cl_rectify = null;
      target.line_rectify = null;
      target.tv_rectify_content = null;
      target.tv_rejected_reason = null;
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      tvQuestionView.setOnClickListener(null);
      target.tv_question = null;
      tvInputView.setOnClickListener(null);
      target.tv_input = null;
      target.rvPics = null;
      target.cw_name = null;
      target.cw_platen = null;
      target.ll_bottom = null;
      target.mInstallComponentScanSnLayout = null;
      target.tvHint = null;
      // ll_scanned has no field to null, so only its listener is removed.
      llScannedView.setOnClickListener(null);
    }
  }
}
