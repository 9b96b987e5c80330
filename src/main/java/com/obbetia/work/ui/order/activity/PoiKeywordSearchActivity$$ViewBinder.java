/*
 * Connects a PoiKeywordSearchActivity to its layout. bind finds the title bar, input box and
 * result list by id and stores them in the activity's fields. It then attaches click listeners to
 * the search and submit views, and both listeners forward to the activity's onclick, which tells
 * them apart by view id. The returned unbinder keeps the two clicked views, because the activity
 * has no fields for them and unbind must detach their listeners.
 */
package com.obbetia.work.ui.order.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class PoiKeywordSearchActivity$$ViewBinder<T extends PoiKeywordSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Typed as InnerUnbinder rather than Unbinder so the two clicked views can be stored in its
    // fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.titleLayout, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'et_input'");
    target.et_input = finder.castView(view, R.id.et_input, "field 'et_input'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onclick'");
    unbinder.searchView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled and
    // re-enabled, so a quick double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onclick'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PoiKeywordSearchActivity> implements Unbinder {
    private T target;

    View searchView;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.titleLayout = null;
      target.et_input = null;
      target.recycler_view = null;

      // Clearing the listeners drops their references to the activity; searchView and submitView
      // are set only in bind, so unbind relies on a completed bind.
      searchView.setOnClickListener(null);
      submitView.setOnClickListener(null);
    }
  }
}
