/*
 * Wires ElectricMeterActivity's layout into its view fields and routes taps on the back, commit
 * and save-draft views to the activity's onViewClicked. The bind method looks up each required
 * view, casts it into the matching field, and attaches a debouncing click listener where a handler
 * is needed. It returns an InnerUnbinder that keeps the three clickable views, so that a later
 * unbind call can detach their listeners and null every field the bind set. Unbind may run only
 * once per bind.
 */
package com.obbetia.work.ui.operation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class ElectricMeterActivity$$ViewBinder<T extends ElectricMeterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected so a subclass can supply its own unbinder type; bind fills that
    // object's view slots as it goes.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.tvBackView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so one quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.etRemark = finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'"), R.id.et_remark, "field 'etRemark'");
    target.etNum = finder.castView(finder.findRequiredView(source, R.id.et_electric_num, "field 'etNum'"), R.id.et_electric_num, "field 'etNum'");
    target.tv_nbDegree = finder.castView(finder.findRequiredView(source, R.id.tv_nbDegree, "field 'tv_nbDegree'"), R.id.tv_nbDegree, "field 'tv_nbDegree'");
    target.tvTextNum = finder.castView(finder.findRequiredView(source, R.id.tv_text_num, "field 'tvTextNum'"), R.id.tv_text_num, "field 'tvTextNum'");
    target.cl_bottom = finder.castView(finder.findRequiredView(source, R.id.cl_bottom, "field 'cl_bottom'"), R.id.cl_bottom, "field 'cl_bottom'");
    // Commit and save-draft have no field on the activity; they are looked up only to attach a
    // click handler, and are kept in the unbinder so the listener can be removed later.
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    unbinder.tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save_draft, "method 'onViewClicked'");
    unbinder.tvSaveDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the views whose listeners must be cleared, because the activity keeps no
   * fields for commit or save-draft.
   */
  protected static class InnerUnbinder<T extends ElectricMeterActivity> implements Unbinder {
    View tvBackView;

    View tvCommitView;

    View tvSaveDraftView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Clears each listener and field that bind set; a subclass overriding this must still clear
     * these.
     */
    protected void unbind(T target) {
      this.tvBackView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.recyclerView = null;
      target.etRemark = null;
      target.etNum = null;
      target.tv_nbDegree = null;
      target.tvTextNum = null;
      target.cl_bottom = null;
      this.tvCommitView.setOnClickListener(null);
      this.tvSaveDraftView.setOnClickListener(null);
    }
  }
}
