/*
 * Binds the four TextView fields of MessageChildListAdapter.MyViewHolder to their views by id, and
 * returns an Unbinder that clears them again. findRequiredView fails at bind time if an id is
 * missing from the layout, and castView casts each found view to the field's type.
 */
package com.obbetia.work.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class MessageChildListAdapter$MyViewHolder$$ViewBinder<T extends MessageChildListAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before the fields are assigned; createUnbinder is protected so a subclass can supply
    // its own Unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.ivType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.iv_type, "field 'ivType'"), R.id.iv_type, "field 'ivType'");
    target.tvTitlte = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlte, "field 'tvTitlte'"), R.id.tv_titlte, "field 'tvTitlte'");
    target.tvDesc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'");
    target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MessageChildListAdapter.MyViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Single use: the first call clears the fields and drops the target, and a second call throws
     * IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each bound field so the holder stops referencing its views; it is protected so
     * subclasses can also clear extra fields.
     */
    protected void unbind(T target) {
      target.ivType = null;
      target.tvTitlte = null;
      target.tvDesc = null;
      target.tvTime = null;
    }
  }
}
