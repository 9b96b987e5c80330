/*
 * Connects MyFragment's view fields and its single click handler to the views of an inflated
 * layout, and later disconnects them. bind looks up each required view by id, casts it and stores
 * it on the target. For each clickable view it also installs a debouncing listener that forwards
 * to onViewClicked. Every clickable view is recorded in an InnerUnbinder, which the caller must
 * keep and call unbind on exactly once. unbind removes the listeners through those recorded views
 * and nulls the target's fields.
 */
package com.obbetia.work.ui.my.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

/**
 * Every assignment goes through T, so a subclass of MyFragment with the same fields can reuse
 * these bindings.
 */
public class MyFragment$$ViewBinder<T extends MyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // bound. createUnbinder is the hook a subclass may override to supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if source lacks the id, and the quoted description names the field
    // in the message. castView then checks the type, so a layout whose tv_title is not a TextView
    // fails here rather than at first use.
    target.tvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.ll_old = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_old, "field 'll_old'"), R.id.ll_old, "field 'll_old'");
    // One local is reused for each clickable view: it is looked up once, stored as the field, kept
    // on the unbinder and given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_verify_order, "field 'tvVerifyOrder' and method 'onViewClicked'");
    target.tvVerifyOrder = (TextView) finder.castView(view, R.id.tv_verify_order, "field 'tvVerifyOrder'");
    // Kept on the unbinder so the listener can still be removed after the target's field has been
    // nulled.
    unbinder.viewVerifyOrder = view;
    // DebouncingOnClickListener drops a second click that arrives before it re-enables, so a quick
    // double tap reaches onViewClicked once. Every listener here forwards to the same method,
    // which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_order, "field 'tvEndOrder' and method 'onViewClicked'");
    target.tvEndOrder = (TextView) finder.castView(view, R.id.tv_end_order, "field 'tvEndOrder'");
    unbinder.viewEndOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change_order, "field 'tvChangeOrder' and method 'onViewClicked'");
    target.tvChangeOrder = (TextView) finder.castView(view, R.id.tv_change_order, "field 'tvChangeOrder'");
    unbinder.viewChangeOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_verify_info, "field 'tvVerifyInfo' and method 'onViewClicked'");
    target.tvVerifyInfo = (TextView) finder.castView(view, R.id.tv_verify_info, "field 'tvVerifyInfo'");
    unbinder.viewVerifyInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onViewClicked'");
    target.tvWarehouse = (TextView) finder.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'");
    unbinder.viewWarehouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_verification, "field 'tvVerification' and method 'onViewClicked'");
    target.tvVerification = (TextView) finder.castView(view, R.id.tv_verification, "field 'tvVerification'");
    unbinder.viewVerification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bind_agent, "field 'tvBindAgent' and method 'onViewClicked'");
    target.tvBindAgent = (TextView) finder.castView(view, R.id.tv_bind_agent, "field 'tvBindAgent'");
    unbinder.viewBindAgent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my_agent, "field 'tvMyAgent' and method 'onViewClicked'");
    target.tvMyAgent = (TextView) finder.castView(view, R.id.tv_my_agent, "field 'tvMyAgent'");
    unbinder.viewMyAgent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_loginout, "field 'tvLoginout' and method 'onViewClicked'");
    target.tvLoginout = (TextView) finder.castView(view, R.id.tv_loginout, "field 'tvLoginout'");
    unbinder.viewLoginout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = (TextView) finder.castView(view, R.id.tv_change, "field 'tvChange'");
    unbinder.viewChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_setting is bound for its click only. The target has no field for it, so nothing is cast
    // or assigned and only the unbinder keeps the view.
    view = finder.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    unbinder.viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each listener captures target, so the views keep the fragment reachable until this
    // unbinder's unbind runs.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.obbetia.work.ui.my.fragment.MyFragment> implements Unbinder {
    /**
     * Set to null by the first unbind and checked on later calls as the already-unbound flag.
     */
    private T target;

    /**
     * Clickable views recorded by bind; they are package-private so bind can set them directly.
     * unbind dereferences every one of them, so all must have been set.
     */
    View viewVerifyOrder;

    View viewEndOrder;

    View viewChangeOrder;

    View viewVerifyInfo;

    View viewWarehouse;

    View viewVerification;

    View viewBindAgent;

    View viewMyAgent;

    View viewLoginout;

    View viewChange;

    View viewSetting;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second call fails fast instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The target is cleared only after the overridable unbind(T) returns, so an exception inside
      // it leaves the bindings marked as still present.
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.recyclerView = null;
      target.ll_old = null;
      // Each listener is detached before the matching field is nulled. The listener lives on the
      // view, so clearing only the field would leave the view able to call the fragment.
      viewVerifyOrder.setOnClickListener(null);
      target.tvVerifyOrder = null;
      viewEndOrder.setOnClickListener(null);
      target.tvEndOrder = null;
      viewChangeOrder.setOnClickListener(null);
      target.tvChangeOrder = null;
      viewVerifyInfo.setOnClickListener(null);
      target.tvVerifyInfo = null;
      viewWarehouse.setOnClickListener(null);
      target.tvWarehouse = null;
      viewVerification.setOnClickListener(null);
      target.tvVerification = null;
      viewBindAgent.setOnClickListener(null);
      target.tvBindAgent = null;
      viewMyAgent.setOnClickListener(null);
      target.tvMyAgent = null;
      viewLoginout.setOnClickListener(null);
      target.tvLoginout = null;
      viewChange.setOnClickListener(null);
      target.tvChange = null;
      // The target has no field for tv_setting, so only its listener is cleared.
      viewSetting.setOnClickListener(null);
    }
  }
}
