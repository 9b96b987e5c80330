/*
 * Binds fifteen views from the rectify sign-in layout onto fields of the activity, and routes taps
 * on five of them to its single onViewClicked handler. bind looks up each id in source through the
 * Finder, casts the view to the field's type and assigns it to target. For each clickable view it
 * also keeps the view on an InnerUnbinder and sets a debouncing click listener. The returned
 * unbinder reverses this: unbind detaches those five listeners and nulls every field, and may be
 * called only once per bind.
 */
package com.obbetia.work.ui.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class RectifySignInActivity$$ViewBinder<T extends RectifySignInActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup, so each clickable view can be recorded on it as soon
    // as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from source; the quoted text only names the
    // field and method in that error message.
    view = finder.findRequiredView(source, R.id.common_title_bar, "field 'common_title_bar'");
    // castView also throws when the found view is not a CommonTitleLayout, so a layout change that
    // swaps the element type fails here rather than later.
    target.common_title_bar = (CommonTitleLayout) finder.castView(view, R.id.common_title_bar, "field 'common_title_bar'");
    view = finder.findRequiredView(source, R.id.iv_camara, "field 'ivCamara' and method 'onViewClicked'");
    target.ivCamara = (ImageView) finder.castView(view, R.id.iv_camara, "field 'ivCamara'");
    // The raw view is kept on the unbinder because unbind clears its listener through this
    // reference, not through the target field.
    unbinder.ivCamaraView = view;
    // Every click listener forwards to the same onViewClicked, which tells the views apart by id;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = (TextView) finder.castView(view, R.id.tv_sign, "field 'tvSign'");
    unbinder.tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sign_in_recyclerview, "field 'signInRecyclerview'");
    target.signInRecyclerview = (RecyclerView) finder.castView(view, R.id.sign_in_recyclerview, "field 'signInRecyclerview'");
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId'");
    target.tvOrderId = (TextView) finder.castView(view, R.id.tv_order_id, "field 'tvOrderId'");
    view = finder.findRequiredView(source, R.id.tv_rongliang, "field 'tvRongliang'");
    target.tvRongliang = (TextView) finder.castView(view, R.id.tv_rongliang, "field 'tvRongliang'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = (TextView) finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    unbinder.tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_image, "field 'rlImage'");
    target.rlImage = (RelativeLayout) finder.castView(view, R.id.rl_image, "field 'rlImage'");
    view = finder.findRequiredView(source, R.id.tv_user_address, "field 'tvUserAddress'");
    target.tvUserAddress = (TextView) finder.castView(view, R.id.tv_user_address, "field 'tvUserAddress'");
    view = finder.findRequiredView(source, R.id.people_recyclerview, "field 'peopleRecyclerview'");
    target.peopleRecyclerview = (RecyclerView) finder.castView(view, R.id.people_recyclerview, "field 'peopleRecyclerview'");
    view = finder.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'onViewClicked'");
    // The field is a Button, so the element with id tv_preview must be a Button or a subclass of
    // it for this cast to pass.
    target.tvPreview = (Button) finder.castView(view, R.id.tv_preview, "field 'tvPreview'");
    unbinder.tvPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = (ImageView) finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    unbinder.ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'");
    target.clRectify = (LinearLayout) finder.castView(view, R.id.cl_rectify, "field 'clRectify'");
    view = finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.tvRectifyContent = (TextView) finder.castView(view, R.id.tv_rectify_content, "field 'tvRectifyContent'");
    view = finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.tv_rejected_reason = (TextView) finder.castView(view, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    return unbinder;
  }

  /**
   * Protected hook; a subclass of this binder can override it to return its own InnerUnbinder
   * subclass that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RectifySignInActivity> implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null to mark them as cleared.
     */
    private T target;

    View ivCamaraView;

    View tvSignView;

    View tvUserNameView;

    View tvPreviewView;

    View ivDeleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails here rather than running the clearing again on the same activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the per-field work, so if unbind(target) throws, the unbinder still
      // counts as bound.
      target = null;
    }

    /**
     * Mirrors bind field by field: each clickable view loses its listener before its field is
     * nulled, so no listener keeps a reference back to the target.
     */
    protected void unbind(T target) {
      target.common_title_bar = null;
      ivCamaraView.setOnClickListener(null);
      target.ivCamara = null;
      tvSignView.setOnClickListener(null);
      target.tvSign = null;
      target.signInRecyclerview = null;
      target.tvOrderId = null;
      target.tvRongliang = null;
      tvUserNameView.setOnClickListener(null);
      target.tvUserName = null;
      target.rlImage = null;
      target.tvUserAddress = null;
      target.peopleRecyclerview = null;
      tvPreviewView.setOnClickListener(null);
      target.tvPreview = null;
      ivDeleteView.setOnClickListener(null);
      target.ivDelete = null;
      target.clRectify = null;
      target.tvRectifyContent = null;
      target.tv_rejected_reason = null;
    }
  }
}
