/*
 * Binds the certificate screen's views to the activity's fields and sends clicks on five views to
 * its single onClick method. bind looks up each view by id and requires it to exist, then casts it
 * into the matching field. Views that get a listener are also kept on the returned unbinder. That
 * unbinder can be called only once when the screen is done; it removes each listener it set and
 * nulls each field, so the activity no longer holds the views.
 */
package com.obbetia.work.ui.info_change.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class InfoChangeGridCertificateActivity$$ViewBinder<T extends InfoChangeGridCertificateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected and overridable, so a subclass binder can supply its own
    // unbinder type. Views that receive listeners are stored on that unbinder as they are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description text if the layout lacks the id, so a missing
    // id breaks the screen at bind time rather than later through a null field.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    unbinder.tvCommitView = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // on commit reaches onClick once. Every clickable view forwards to the same onClick, which
    // tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tvRejectedReason'");
    target.tvRejectedReason = finder.castView(view, R.id.tv_rejected_reason, "field 'tvRejectedReason'");
    view = finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.tvRectifyContent = finder.castView(view, R.id.tv_rectify_content, "field 'tvRectifyContent'");
    view = finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'");
    target.clRectify = finder.castView(view, R.id.cl_rectify, "field 'clRectify'");
    view = finder.findRequiredView(source, R.id.cl_original, "field 'cl_original'");
    target.cl_original = finder.castView(view, R.id.cl_original, "field 'cl_original'");
    view = finder.findRequiredView(source, R.id.iv_original, "field 'ivOriginal' and method 'onClick'");
    target.ivOriginal = finder.castView(view, R.id.iv_original, "field 'ivOriginal'");
    unbinder.ivOriginalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_new, "field 'ivNew' and method 'onClick'");
    target.ivNew = finder.castView(view, R.id.iv_new, "field 'ivNew'");
    unbinder.ivNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_new, "field 'tv_title_new'");
    target.tv_title_new = finder.castView(view, R.id.tv_title_new, "field 'tv_title_new'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    unbinder.ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The back button has no field on the activity. It is looked up only to attach the listener,
    // and it is kept on the unbinder so that listener can be removed.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends InfoChangeGridCertificateActivity> implements Unbinder {
    private T target;

    View tvCommitView;

    View ivOriginalView;

    View ivNewView;

    View ivDeleteView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind sets target to null, so a second call fails here instead of touching the
      // views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This relies on bind having stored every listener view; called without a prior bind, those
     * stored views would still be null.
     */
    protected void unbind(T target) {
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      target.tvRejectedReason = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      target.cl_original = null;
      ivOriginalView.setOnClickListener(null);
      target.ivOriginal = null;
      ivNewView.setOnClickListener(null);
      target.ivNew = null;
      target.tv_title_new = null;
      ivDeleteView.setOnClickListener(null);
      target.ivDelete = null;
      target.tvTitle = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
