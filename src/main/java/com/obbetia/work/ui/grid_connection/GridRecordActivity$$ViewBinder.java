/*
 * Binds the activity's views and click handlers and later releases them. bind looks up each
 * required view by id and casts it into the matching field on the target. For the three clickable
 * views it also keeps the raw view in the unbinder and attaches a debounced listener that forwards
 * to target.onclick. The returned InnerUnbinder holds the target and those three views, so unbind
 * can detach the listeners and null every bound field; it can be used only once.
 */
package com.obbetia.work.ui.grid_connection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class GridRecordActivity$$ViewBinder<T extends GridRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Going through the protected factory lets a subclass binder supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from the source; the description string names the
    // field and handler for that failure message.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onclick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    // The raw view is kept in the unbinder because unbind must clear its listener after the target
    // field may already be nulled.
    unbinder.tvCommitView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the activity's
    // single onclick handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Views without click handlers are found and cast in one expression, and no reference to them
    // is kept in the unbinder.
    target.etInstalled = finder.castView(finder.findRequiredView(source, R.id.et_installed, "field 'etInstalled'"), R.id.et_installed, "field 'etInstalled'");
    target.etGeneratorNum = finder.castView(finder.findRequiredView(source, R.id.et_generator_num, "field 'etGeneratorNum'"), R.id.et_generator_num, "field 'etGeneratorNum'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onclick'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    unbinder.ivPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_pic, "field 'ivDeletePic' and method 'onclick'");
    target.ivDeletePic = finder.castView(view, R.id.iv_delete_pic, "field 'ivDeletePic'");
    unbinder.ivDeletePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_pic_des = finder.castView(finder.findRequiredView(source, R.id.tv_pic_des, "field 'tv_pic_des'"), R.id.tv_pic_des, "field 'tv_pic_des'");
    target.titleLayout = finder.castView(finder.findRequiredView(source, R.id.layout_grid_record_title, "field 'titleLayout'"), R.id.layout_grid_record_title, "field 'titleLayout'");
    target.cl_rectify = finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'cl_rectify'"), R.id.cl_rectify, "field 'cl_rectify'");
    target.tv_rectify_content = finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tv_rectify_content'"), R.id.tv_rectify_content, "field 'tv_rectify_content'");
    target.tv_rejected_reason = finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.ll_code = finder.castView(finder.findRequiredView(source, R.id.ll_code, "field 'll_code'"), R.id.ll_code, "field 'll_code'");
    target.et_code = finder.castView(finder.findRequiredView(source, R.id.et_code, "field 'et_code'"), R.id.et_code, "field 'et_code'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus the three clickable views whose listeners must be detached on unbind.
   */
  protected static class InnerUnbinder<T extends GridRecordActivity> implements Unbinder {
    private T target;

    View tvCommitView;

    View ivPicView;

    View ivDeletePicView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The target is nulled after the first unbind, so a second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      // Each listener is removed through the stored view, then the matching field is nulled, for
      // every field bind set.
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      target.etInstalled = null;
      target.etGeneratorNum = null;
      ivPicView.setOnClickListener(null);
      target.ivPic = null;
      ivDeletePicView.setOnClickListener(null);
      target.ivDeletePic = null;
      target.tv_pic_des = null;
      target.titleLayout = null;
      target.cl_rectify = null;
      target.tv_rectify_content = null;
      target.tv_rejected_reason = null;
      target.ll_code = null;
      target.et_code = null;
    }
  }
}
