/*
 * Binds the feedback form's views into a PaperFeedbackActivity and sends clicks on the type field
 * and the next button to its onViewClicked. bind finds each view by id in source, casts it to the
 * field's type and assigns it. The two clickable views are also stored in an InnerUnbinder, so
 * their listeners can be removed later. unbind must follow bind and works only once: it nulls the
 * fields and clears both listeners, and a second call throws IllegalStateException.
 */
package com.obbetia.work.ui.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.edittextinputmax.EdittextInputMax;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class PaperFeedbackActivity$$ViewBinder<T extends PaperFeedbackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.titleLayout = finder.castView(finder.findRequiredView(source, R.id.layout_paper_feedback_title, "field 'titleLayout'"), R.id.layout_paper_feedback_title, "field 'titleLayout'");
    target.edittextInputMax = finder.castView(finder.findRequiredView(source, R.id.edittextInputMax, "field 'edittextInputMax'"), R.id.edittextInputMax, "field 'edittextInputMax'");
    target.mRecycleview = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecycleview'"), R.id.recyclerView, "field 'mRecycleview'");
    // The description names both the field and the click method, so an error for a missing view
    // reports both uses of that id.
    view = finder.findRequiredView(source, R.id.tv_feedback_type, "field 'tv_feedback_type' and method 'onViewClicked'");
    target.tv_feedback_type = finder.castView(view, R.id.tv_feedback_type, "field 'tv_feedback_type'");
    // Kept so unbind can remove the listener later, because unbind sets the target field to null
    // and that field can no longer reach the view.
    unbinder.feedbackTypeView = view;
    // The view is forwarded to onViewClicked, which tells the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_next has no field on the activity, so this unbinder reference is the only handle left for
    // removing its listener.
    view = finder.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    unbinder.nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PaperFeedbackActivity> implements Unbinder {
    private T target;

    View feedbackTypeView;

    View nextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Setting target to null after the first unbind makes any later call fail here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.titleLayout = null;
      target.edittextInputMax = null;
      target.mRecycleview = null;
      // Both views are assigned on every bind, so they are non-null once bind has returned.
      feedbackTypeView.setOnClickListener(null);
      target.tv_feedback_type = null;
      nextView.setOnClickListener(null);
    }
  }
}
