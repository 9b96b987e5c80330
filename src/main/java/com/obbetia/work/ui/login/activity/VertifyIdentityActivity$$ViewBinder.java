/*
 * Wires the identity-verification screen's views to the activity's fields and click handler, and
 * later takes that wiring down. bind looks up each required view in the source by id and casts it
 * into the matching field on the target. For the seven clickable views it installs a debouncing
 * listener that forwards to the target's single onViewClicked, and records each of those views on
 * the InnerUnbinder it creates and returns. Calling unbind on that object once removes the
 * listeners and nulls every bound field.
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

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

/**
 * The type bound to the activity lets bind assign the activity's package-visible fields directly.
 */
public class VertifyIdentityActivity$$ViewBinder<T extends com.obbetia.work.ui.login.activity.VertifyIdentityActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as it is bound;
    // unbind later needs these references to remove the listeners.
    VertifyIdentityActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the source's layout, so a missing view
    // fails here at bind time, and the description string goes into that error message; castView
    // likewise fails if the view is of the wrong type.
    target.common_title_bar = finder.castView(finder.findRequiredView(source, R.id.common_title_bar, "field 'common_title_bar'"), R.id.common_title_bar, "field 'common_title_bar'");
    view = finder.findRequiredView(source, R.id.iv_id_card_front, "field 'ivIdcard1' and method 'onViewClicked'");
    target.ivIdcard1 = finder.castView(view, R.id.iv_id_card_front, "field 'ivIdcard1'");
    unbinder.idCardFrontView = view;
    // The debouncing listener drops further clicks until its reset has been posted to the main
    // thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_id_card_back, "field 'ivIdcard2' and method 'onViewClicked'");
    target.ivIdcard2 = finder.castView(view, R.id.iv_id_card_back, "field 'ivIdcard2'");
    unbinder.idCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_idcard_3, "field 'ivIdcard3' and method 'onViewClicked'");
    target.ivIdcard3 = finder.castView(view, R.id.iv_idcard_3, "field 'ivIdcard3'");
    unbinder.idcard3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two text inputs get no listener, so unbind only has to null their fields.
    target.etName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
    target.etIdCard = finder.castView(finder.findRequiredView(source, R.id.et_id_card, "field 'etIdCard'"), R.id.et_id_card, "field 'etIdCard'");
    view = finder.findRequiredView(source, R.id.tv_face_info, "field 'tvFaceInfo' and method 'onViewClicked'");
    target.tvFaceInfo = finder.castView(view, R.id.tv_face_info, "field 'tvFaceInfo'");
    unbinder.faceInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_id_card_front = finder.castView(finder.findRequiredView(source, R.id.tv_id_card_front, "field 'tv_id_card_front'"), R.id.tv_id_card_front, "field 'tv_id_card_front'");
    view = finder.findRequiredView(source, R.id.iv_id_card_front_icon, "field 'iv_id_card_front_icon' and method 'onViewClicked'");
    target.iv_id_card_front_icon = finder.castView(view, R.id.iv_id_card_front_icon, "field 'iv_id_card_front_icon'");
    unbinder.frontIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_id_card_back = finder.castView(finder.findRequiredView(source, R.id.tv_id_card_back, "field 'tv_id_card_back'"), R.id.tv_id_card_back, "field 'tv_id_card_back'");
    view = finder.findRequiredView(source, R.id.iv_id_card_back_icon, "field 'iv_id_card_back_icon' and method 'onViewClicked'");
    target.iv_id_card_back_icon = finder.castView(view, R.id.iv_id_card_back_icon, "field 'iv_id_card_back_icon'");
    unbinder.backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The returned unbinder keeps a reference to the target until its unbind is called.
    return unbinder;
  }

  /**
   * Overridable hook that lets a subclass binder return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target plus each view that received a click listener, so unbind can reach the
   * listeners.
   */
  protected static class InnerUnbinder<T extends com.obbetia.work.ui.login.activity.VertifyIdentityActivity> implements Unbinder {
    private T target;

    View idCardFrontView;

    View idCardBackView;

    View idcard3View;

    View submitView;

    View faceInfoView;

    View frontIconView;

    View backIconView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is nulled after the first unbind, so a second call fails here instead of touching
      // already cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Each listener is removed through the view kept on this object, then the matching target
     * field is nulled; the views are only set during bind, so this relies on bind having
     * completed.
     */
    protected void unbind(T target) {
      target.common_title_bar = null;
      idCardFrontView.setOnClickListener(null);
      target.ivIdcard1 = null;
      idCardBackView.setOnClickListener(null);
      target.ivIdcard2 = null;
      idcard3View.setOnClickListener(null);
      target.ivIdcard3 = null;
      submitView.setOnClickListener(null);
      target.tvSubmit = null;
      target.etName = null;
      target.etIdCard = null;
      faceInfoView.setOnClickListener(null);
      target.tvFaceInfo = null;
      target.tv_id_card_front = null;
      frontIconView.setOnClickListener(null);
      target.iv_id_card_front_icon = null;
      target.tv_id_card_back = null;
      backIconView.setOnClickListener(null);
      target.iv_id_card_back_icon = null;
    }
  }
}
