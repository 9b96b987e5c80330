/*
 * Binds the title layout, the RecyclerView and the SmartRefreshLayout of MessageListActivity's
 * layout into its fields. The returned unbinder later sets those three fields back to null. No
 * click listeners are attached, so unbinding only clears fields. A second unbind throws.
 */
package com.obbetia.work.ui.order.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class MessageListActivity$$ViewBinder<T extends MessageListActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The title is found by the layout_message_list_title id but stored in the titleLayout field.
    // The description string uses the field name.
    view = finder.findRequiredView(source, R.id.layout_message_list_title, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.layout_message_list_title, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'");
    target.smartrefreshlayout = finder.castView(view, R.id.smartrefreshlayout, "field 'smartrefreshlayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MessageListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so the call fails instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.titleLayout = null;

      target.recyclerView = null;
      target.smartrefreshlayout = null;
    }
  }
}
