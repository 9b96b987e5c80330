/*
 * Binds the five views of the feedback-list screen to PaperFeedbackListActivity fields by id, and
 * clears them on unbind. No click listeners are set, so the unbinder keeps only the target. unbind
 * works once; a second call throws IllegalStateException.
 */
package com.obbetia.work.ui.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class PaperFeedbackListActivity$$ViewBinder<T extends PaperFeedbackListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup is required and cast to the field's declared type; the description string names
    // the field in any error.
    target.titleLayout = finder.castView(finder.findRequiredView(source, R.id.layout_paper_feedback_list_title, "field 'titleLayout'"), R.id.layout_paper_feedback_list_title, "field 'titleLayout'");
    target.recyclerViewState = finder.castView(finder.findRequiredView(source, R.id.recyclerView_state, "field 'recyclerViewState'"), R.id.recyclerView_state, "field 'recyclerViewState'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    target.smartrefreshlayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'smartrefreshlayout'"), R.id.refreshLayout, "field 'smartrefreshlayout'");
    target.tv_empty = finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'"), R.id.tv_empty, "field 'tv_empty'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target only until the first unbind.
   */
  protected static class InnerUnbinder<T extends PaperFeedbackListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is set to null after the first unbind, so a repeated call lands here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Nulls each field that bind assigned, so the activity keeps no view references after
     * unbinding.
     */
    protected void unbind(T target) {
      target.titleLayout = null;
      target.recyclerViewState = null;
      target.mRecyclerView = null;
      target.smartrefreshlayout = null;
      target.tv_empty = null;
    }
  }
}
