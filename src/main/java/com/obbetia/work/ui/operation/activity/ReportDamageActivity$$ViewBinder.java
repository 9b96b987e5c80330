/*
 * Connects a ReportDamageActivity instance to the views in its inflated layout and later
 * disconnects it. bind looks up each required view by id, casts it to the field's type and assigns
 * it to the activity. For the back, record, reason and submit views it also installs a click
 * listener that forwards to onViewClicked. It returns an InnerUnbinder holding the activity and
 * those four clickable views; calling unbind once clears the listeners and nulls every bound
 * field, and a second call throws.
 */
package com.obbetia.work.ui.operation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class ReportDamageActivity$$ViewBinder<T extends ReportDamageActivity>
    implements ViewBinder<T> {
  @CallSuper
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found, letting unbind later detach exactly those listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string only appears in the error raised when the id is missing from source,
    // so a layout without this view fails binding here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.viewTvBack = view;
    // Debounced so that rapid repeated taps are collapsed before they reach onViewClicked, which
    // receives the clicked view and switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept on the
    // unbinder, because unbind only has to null their fields.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    unbinder.viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMore = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    target.llTitleView = finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
    target.tvRectifyContent = finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.clRectify = finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
    view = finder.findRequiredView(source, R.id.tv_reson, "field 'tvReson' and method 'onViewClicked'");
    target.tvReson = finder.castView(view, R.id.tv_reson, "field 'tvReson'");
    unbinder.viewTvReson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.etRemark = finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'"), R.id.et_remark, "field 'etRemark'");
    target.etNum = finder.castView(finder.findRequiredView(source, R.id.et_num, "field 'etNum'"), R.id.et_num, "field 'etNum'");
    target.tvTextNum = finder.castView(finder.findRequiredView(source, R.id.tv_text_num, "field 'tvTextNum'"), R.id.tv_text_num, "field 'tvTextNum'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory hook so a subclass can supply its own InnerUnbinder subtype; bind always
   * obtains its unbinder through it.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind and the four views whose listeners must be removed; those fields
   * are package-private so bind can fill them directly.
   */
  protected static class InnerUnbinder<T extends ReportDamageActivity> implements Unbinder {
    private T target;

    View viewTvBack;

    View viewTvSave;

    View viewTvReson;

    View viewTvSubmit;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @CallSuper
    @Override
    public final void unbind() {
      T target = this.target;
      // target is nulled after the first unbind, so this check makes a second call fail instead of
      // touching already-cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after unbind(target) so the unbinder stops holding the activity.
      this.target = null;
    }

    /**
     * Removes each click listener before nulling the matching field, so the views no longer call
     * back into the activity; a subclass overriding this can add its own clearing.
     */
    protected void unbind(T target) {
      viewTvBack.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      viewTvSave.setOnClickListener(null);
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      viewTvReson.setOnClickListener(null);
      target.tvReson = null;
      target.recyclerView = null;
      target.etRemark = null;
      target.etNum = null;
      target.tvTextNum = null;
      viewTvSubmit.setOnClickListener(null);
      target.tvSubmit = null;
    }
  }
}
