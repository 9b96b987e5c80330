/*
 * Connects the activity's views to its fields and click handling. bind looks up each required view
 * in source by resource id and casts it into the matching field of target. For the back, clear and
 * search views it also installs a debouncing listener that forwards the tapped view to
 * target.onViewClicked. bind returns an InnerUnbinder that keeps those three clickable views and
 * the target. Its unbind detaches the listeners and nulls every bound field, so bind must run
 * before the activity uses its fields, and unbind may run only once.
 */
package com.obbetia.work.ui.operation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class BindDevopsCompanyActivity$$ViewBinder<T extends BindDevopsCompanyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found; unbind later needs these references to clear the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and the handler that depend on this id, so a missing
    // view can be reported against them.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.backView = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs, so a double tap on
    // back does not finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast; nothing is kept on the unbinder
    // for them, because unbind only has to null their fields.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.ivMore = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    target.llTitleView = finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
    target.etOrderNum = finder.castView(finder.findRequiredView(source, R.id.et_order_num, "field 'etOrderNum'"), R.id.et_order_num, "field 'etOrderNum'");
    view = finder.findRequiredView(source, R.id.iv_clear_orderid, "field 'ivClearOrderid' and method 'onViewClicked'");
    target.ivClearOrderid = finder.castView(view, R.id.iv_clear_orderid, "field 'ivClearOrderid'");
    unbinder.clearOrderidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_search, "field 'btSearch' and method 'onViewClicked'");
    target.btSearch = finder.castView(view, R.id.bt_search, "field 'btSearch'");
    unbinder.searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * bind uses whatever unbinder this returns to hold the clickable views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the views whose listeners must be cleared, plus the target whose fields get nulled.
   */
  protected static class InnerUnbinder<T extends BindDevopsCompanyActivity> implements Unbinder {
    View backView;

    View clearOrderidView;

    View searchView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails here instead of touching
      // views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target only after the per-field work is what makes the next call hit the check
      // above.
      this.target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed through the saved views rather than through the target fields, which
      // this same pass sets to null.
      backView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      target.etOrderNum = null;
      clearOrderidView.setOnClickListener(null);
      target.ivClearOrderid = null;
      searchView.setOnClickListener(null);
      target.btSearch = null;
    }
  }
}
