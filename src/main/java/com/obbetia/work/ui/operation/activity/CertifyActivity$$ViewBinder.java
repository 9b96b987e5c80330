/*
 * Connects CertifyActivity's view fields and click handler to the views of its layout, and returns
 * an Unbinder that undoes the work. bind looks up each view by id through the Finder, casts it
 * into the matching field of the target and, for every clickable view, installs a listener that
 * forwards to target.onViewClicked. It also keeps each clickable view in InnerUnbinder.
 * InnerUnbinder.unbind later removes those listeners and nulls the fields, and it works once per
 * binding.
 */
package com.obbetia.work.ui.operation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

/**
 * The type parameter lets a subclass of CertifyActivity be bound by the same code, because every
 * field and the click method are reached through T.
 */
public class CertifyActivity$$ViewBinder<T extends CertifyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored in it as soon as it
    // is found. unbind later calls setOnClickListener on all nine stored views, so each of them
    // must have been set here.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field and method in that error. Every view here is required, so a layout missing any of
    // these ids stops binding partway.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The view is kept in the unbinder as well as in the target field, so unbind can still reach
    // it to clear its listener.
    unbinder.backView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
    // debounced click has been reset, which keeps a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same onViewClicked, which tells the views apart by
        // view.getId().
        target.onViewClicked(p0);
      }
    });
    // The title only gets a field and no click handler, so the unbinder does not store it.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_upload1, "field 'ivUpload1' and method 'onViewClicked'");
    target.ivUpload1 = finder.castView(view, R.id.iv_upload1, "field 'ivUpload1'");
    unbinder.upload1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete1, "field 'ivDelete1' and method 'onViewClicked'");
    target.ivDelete1 = finder.castView(view, R.id.iv_delete1, "field 'ivDelete1'");
    unbinder.delete1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_upload2, "field 'ivUpload2' and method 'onViewClicked'");
    target.ivUpload2 = finder.castView(view, R.id.iv_upload2, "field 'ivUpload2'");
    unbinder.upload2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete2, "field 'ivDelete2' and method 'onViewClicked'");
    target.ivDelete2 = finder.castView(view, R.id.iv_delete2, "field 'ivDelete2'");
    unbinder.delete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_upload3, "field 'ivUpload3' and method 'onViewClicked'");
    target.ivUpload3 = finder.castView(view, R.id.iv_upload3, "field 'ivUpload3'");
    unbinder.upload3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete3, "field 'ivDelete3' and method 'onViewClicked'");
    target.ivDelete3 = finder.castView(view, R.id.iv_delete3, "field 'ivDelete3'");
    unbinder.delete3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_upload4, "field 'ivUpload4' and method 'onViewClicked'");
    target.ivUpload4 = finder.castView(view, R.id.iv_upload4, "field 'ivUpload4'");
    unbinder.upload4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete4, "field 'ivDelete4' and method 'onViewClicked'");
    target.ivDelete4 = finder.castView(view, R.id.iv_delete4, "field 'ivDelete4'");
    unbinder.delete4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    unbinder.nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller keeps this Unbinder and calls unbind when the views go away.
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass binder can return its own InnerUnbinder subclass with
   * extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the nine clickable views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends CertifyActivity> implements Unbinder {
    /**
     * This becomes null after the first unbind and serves as the flag that the bindings are gone.
     */
    private T target;

    View backView;

    View upload1View;

    View delete1View;

    View upload2View;

    View delete2View;

    View upload3View;

    View delete3View;

    View upload4View;

    View delete4View;

    View nextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind on the same binding throws here instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is cleared only after the per-field work completes, so if unbind(target)
      // throws, the target stays set.
      this.target = null;
    }

    /**
     * Each listener is cleared together with its field, and tvTitle is only nulled. A subclass
     * overriding this should call super so that these nine listeners are still removed.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      upload1View.setOnClickListener(null);
      target.ivUpload1 = null;
      delete1View.setOnClickListener(null);
      target.ivDelete1 = null;
      upload2View.setOnClickListener(null);
      target.ivUpload2 = null;
      delete2View.setOnClickListener(null);
      target.ivDelete2 = null;
      upload3View.setOnClickListener(null);
      target.ivUpload3 = null;
      delete3View.setOnClickListener(null);
      target.ivDelete3 = null;
      upload4View.setOnClickListener(null);
      target.ivUpload4 = null;
      delete4View.setOnClickListener(null);
      target.ivDelete4 = null;
      nextView.setOnClickListener(null);
      target.tvNext = null;
    }
  }
}
