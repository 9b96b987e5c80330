/*
 * Binds a SignInActivity's views to its fields and wires its click handling. bind looks up each
 * view by id in source through Finder, casts it and stores it in the matching target field. For
 * the four clickable views it also keeps the view in the InnerUnbinder and attaches a listener
 * that forwards to onViewClicked. The returned unbinder later removes those listeners and nulls
 * the fields, and it can be used only once.
 */
package com.obbetia.work.ui.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class SignInActivity$$ViewBinder<T extends SignInActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is a protected factory, so a subclass of this binder can return a subclass of
    // InnerUnbinder that clears extra bindings.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup uses findRequiredView, so a layout without this id fails here rather than
    // leaving a null field; the text argument names the binding in that failure.
    view = finder.findRequiredView(source, R.id.layout_sign_in_title, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.layout_sign_in_title, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.iv_camara, "field 'ivCamara' and method 'onViewClicked'");
    target.ivCamara = finder.castView(view, R.id.iv_camara, "field 'ivCamara'");
    // The unbinder keeps its own reference to the clickable view so unbind can remove the listener
    // even after the target field has been nulled.
    unbinder.ivCamaraView = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick; all four
    // clickable views share the single onViewClicked entry point.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sign_in_recyclerview, "field 'signInRecyclerview'");
    target.signInRecyclerview = finder.castView(view, R.id.sign_in_recyclerview, "field 'signInRecyclerview'");
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId'");
    target.tvOrderId = finder.castView(view, R.id.tv_order_id, "field 'tvOrderId'");
    view = finder.findRequiredView(source, R.id.tv_rongliang, "field 'tvRongliang'");
    target.tvRongliang = finder.castView(view, R.id.tv_rongliang, "field 'tvRongliang'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    unbinder.tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_address, "field 'tvUserAddress'");
    target.tvUserAddress = finder.castView(view, R.id.tv_user_address, "field 'tvUserAddress'");
    view = finder.findRequiredView(source, R.id.people_recyclerview, "field 'peopleRecyclerview'");
    target.peopleRecyclerview = finder.castView(view, R.id.people_recyclerview, "field 'peopleRecyclerview'");
    view = finder.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'onViewClicked'");
    target.tvPreview = finder.castView(view, R.id.tv_preview, "field 'tvPreview'");
    unbinder.tvPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    unbinder.ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'");
    target.smart_refresh = finder.castView(view, R.id.smart_refresh, "field 'smart_refresh'");
    return unbinder;
  }

  /** Simplest implementation of {@link Unbinder}. */
  protected static class InnerUnbinder<T extends SignInActivity> implements Unbinder {
    /**
     * Non-null while bindings are live; set to null by unbind and used as the "already cleared"
     * marker.
     */
    private T target;

    View ivCamaraView;

    View tvUserNameView;

    View tvPreviewView;

    View ivDeleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of silently repeating the cleanup on a released
      // activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target releases the activity from this unbinder after its fields are cleared.
      target = null;
    }

    /**
     * Listeners are removed through the views stored during bind, then the matching target fields
     * are nulled; subclasses can override this to clear more before or after calling it.
     */
    protected void unbind(T target) {
      target.titleLayout = null;

      ivCamaraView.setOnClickListener(null);
      target.ivCamara = null;

      target.signInRecyclerview = null;
      target.tvOrderId = null;
      target.tvRongliang = null;

      tvUserNameView.setOnClickListener(null);
      target.tvUserName = null;

      target.tvUserAddress = null;
      target.peopleRecyclerview = null;

      tvPreviewView.setOnClickListener(null);
      target.tvPreview = null;

      ivDeleteView.setOnClickListener(null);
      target.ivDelete = null;

      target.smart_refresh = null;
    }
  }

  /**
   * Called once per bind, so every binding gets a fresh unbinder tied to that target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }
}
