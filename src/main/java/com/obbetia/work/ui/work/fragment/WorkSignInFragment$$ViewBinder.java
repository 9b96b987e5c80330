/*
 * Binds the views of a WorkSignInFragment layout to the fragment's fields, wires their click
 * handling, and can later undo both. bind looks up each required view in the given source and
 * casts it into the matching field. For the four clickable views it also installs a debounced
 * listener that forwards to the fragment's onViewClicked. It returns an InnerUnbinder that keeps
 * those four views. Calling unbind once detaches the listeners and nulls every bound field; a
 * second call throws.
 */
package com.obbetia.work.ui.work.fragment;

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
import com.obbetia.work.R;

public class WorkSignInFragment$$ViewBinder<T extends WorkSignInFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found. Only those views are recorded, because only their listeners need clearing later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the source, and the description string
    // goes into that message. This view serves both as the field and as a click source.
    view = finder.findRequiredView(source, R.id.iv_camara, "field 'ivCamara' and method 'onViewClicked'");
    target.ivCamara = finder.<ImageView>castView(view, R.id.iv_camara, "field 'ivCamara'");
    unbinder.ivCamaraView = view;
    // All four listeners call the same onViewClicked, which tells the views apart by id. Each
    // anonymous listener captures target, which is why unbind clears the listener as well as the
    // field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are only cast and assigned, so nothing about them is kept on
    // the unbinder.
    view = finder.findRequiredView(source, R.id.sign_in_recyclerview, "field 'signInRecyclerview'");
    target.signInRecyclerview = finder.<RecyclerView>castView(view, R.id.sign_in_recyclerview, "field 'signInRecyclerview'");
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId'");
    target.tvOrderId = finder.<TextView>castView(view, R.id.tv_order_id, "field 'tvOrderId'");
    view = finder.findRequiredView(source, R.id.tv_rongliang, "field 'tvRongliang'");
    target.tvRongliang = finder.<TextView>castView(view, R.id.tv_rongliang, "field 'tvRongliang'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = finder.<TextView>castView(view, R.id.tv_user_name, "field 'tvUserName'");
    unbinder.tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_address, "field 'tvUserAddress'");
    target.tvUserAddress = finder.<TextView>castView(view, R.id.tv_user_address, "field 'tvUserAddress'");
    view = finder.findRequiredView(source, R.id.people_recyclerview, "field 'peopleRecyclerview'");
    target.peopleRecyclerview = finder.<RecyclerView>castView(view, R.id.people_recyclerview, "field 'peopleRecyclerview'");
    view = finder.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'onViewClicked'");
    target.tvPreview = finder.<Button>castView(view, R.id.tv_preview, "field 'tvPreview'");
    unbinder.tvPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = finder.<ImageView>castView(view, R.id.iv_delete, "field 'ivDelete'");
    unbinder.ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'");
    target.smart_refresh = finder.<SmartRefreshLayout>castView(view, R.id.smart_refresh, "field 'smart_refresh'");
    return unbinder;
  }

  /**
   * Protected, so a binder for a subclass of the fragment can override it and return its own
   * unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the fragment and the four views that received listeners. The target reference also marks
   * whether the bindings are still live.
   */
  protected static class InnerUnbinder<T extends WorkSignInFragment> implements Unbinder {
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
      T target = this.target;
      // target is null only after an earlier unbind, so a second call fails here instead of
      // touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the per-field work finishes, so an exception thrown inside it leaves
      // this unbinder still bound.
      this.target = null;
    }

    /**
     * Follows the same order as bind, clearing the listener on each stored view before nulling the
     * matching field.
     */
    protected void unbind(T target) {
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
}
