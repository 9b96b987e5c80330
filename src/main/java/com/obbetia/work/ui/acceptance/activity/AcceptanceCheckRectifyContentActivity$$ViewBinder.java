/*
 * Binds the rectify-content activity's views from its layout and wires click handling, then
 * returns an unbinder that undoes that work. bind looks up each required view by id, casts it and
 * stores it in the target's field. Clicks on the commit and back views are routed to
 * target.onclick through debouncing listeners. Those two views are kept on the InnerUnbinder so
 * that unbind can detach their listeners. unbind may run only once: it nulls target, and a second
 * call throws.
 */
package com.obbetia.work.ui.acceptance.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class AcceptanceCheckRectifyContentActivity$$ViewBinder<T extends AcceptanceCheckRectifyContentActivity>
  implements ViewBinder<T>
{
  public Unbinder bind(final Finder finder, final T target, Object source)
  {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    target.tvTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'"));
    target.cl_bottom = ((ConstraintLayout)finder.castView((View)finder.findRequiredView(source, R.id.cl_bottom, "field 'cl_bottom'"), R.id.cl_bottom, "field 'cl_bottom'"));
    target.rv_items = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rv_items, "field 'rv_items'"), R.id.rv_items, "field 'rv_items'"));

    // The commit view is both a field and a click source, so a single lookup feeds the cast, the
    // unbinder's reference and the listener.
    View view = (View)finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onclick'");
    target.tv_commit = ((TextView)finder.castView(view, R.id.tv_commit, "field 'tv_commit'"));
    unbinder.tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View p0)
      {
        target.onclick(p0);
      }
    });
    
    // The back view has no field on the target. It is stored only on the unbinder so its listener
    // can be cleared in unbind.
    View tvBackView = (View)finder.findRequiredView(source, R.id.tv_back, "method 'onclick'");
    unbinder.tvBackView = tvBackView;
    tvBackView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View p0)
      {
        target.onclick(p0);
      }
    });
    
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target)
  {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AcceptanceCheckRectifyContentActivity>
    implements Unbinder
  {
    private T target;
    View tvCommitView;
    View tvBackView;

    protected InnerUnbinder(T target)
    {
      this.target = target;
    }

    public final void unbind()
    {
      if (this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target)
    {
      target.tvTitle = null;
      target.cl_bottom = null;
      target.rv_items = null;

      this.tvCommitView.setOnClickListener(null);
      target.tv_commit = null;

      this.tvBackView.setOnClickListener(null);
    }
  }
}
