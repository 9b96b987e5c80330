/*
 * Binds the two radio buttons and the radio group of a SettlementActivity to its fields and sends
 * taps on the back view to onViewClicked. bind returns an InnerUnbinder that keeps the back view.
 * Calling unbind once removes that listener and nulls the three fields, and a second call throws.
 */
package com.obbetia.work.ui.my.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class SettlementActivity$$ViewBinder<T extends SettlementActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.rbSettlement = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.rb_settlement, "field 'rbSettlement'"), R.id.rb_settlement, "field 'rbSettlement'");
    target.rbCashDeposite = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.rb_cash_deposite, "field 'rbCashDeposite'"), R.id.rb_cash_deposite, "field 'rbCashDeposite'");
    target.radioGroup = (RadioGroup) finder.castView(finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'"), R.id.radioGroup, "field 'radioGroup'");
    View view;
    // No field takes the back view; only the method is bound, so the unbinder is the one place
    // that holds the view for later listener removal.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBackView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one is handled,
    // so a double tap calls onViewClicked once.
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

  protected static class InnerUnbinder<T extends SettlementActivity> implements Unbinder {
    private T target;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rbSettlement = null;
      target.rbCashDeposite = null;
      target.radioGroup = null;
      // Only the listener is cleared for the back view, since no activity field points to it.
      ivBackView.setOnClickListener(null);
    }
  }
}
