/*
 * Binds four views of ElectricityGenerationDataActivity by id into its fields and routes clicks on
 * the back and commit views to its onViewClicked. It returns an unbinder that later clears those
 * fields and listeners. bind must run after the layout holding these ids exists. findRequiredView
 * throws if any id is absent, and castView fails if a view is not of the field's declared type.
 */
package com.obbetia.work.ui.acceptance.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class ElectricityGenerationDataActivity$$ViewBinder<T extends ElectricityGenerationDataActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.etElectricNum = finder.castView((View) finder.findRequiredView(source, R.id.et_electric_num, "field 'etElectricNum'"), R.id.et_electric_num, "field 'etElectricNum'");
    target.mRecycleview = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecycleview'"), R.id.recycler_view, "field 'mRecycleview'");
    target.tvElectric = finder.castView((View) finder.findRequiredView(source, R.id.tv_electricity, "field 'tvElectric'"), R.id.tv_electricity, "field 'tvElectric'");
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // The back and commit views are kept on the unbinder rather than on the activity because
    // unbind needs them to detach their listeners. Both views share one handler, which tells them
    // apart by view id.
    unbinder.backView = (View) finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    unbinder.commitView = (View) finder.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    unbinder.commitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ElectricityGenerationDataActivity> implements Unbinder {
    private T target;

    View backView;

    View commitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of doing nothing, because target is nulled after the
      // first clearing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.etElectricNum = null;
      target.mRecycleview = null;
      target.tvElectric = null;
      target.tvTitle = null;

      // Detaching the listeners drops the anonymous classes that capture target, so these views no
      // longer hold the activity.
      backView.setOnClickListener(null);
      commitView.setOnClickListener(null);
    }
  }
}
