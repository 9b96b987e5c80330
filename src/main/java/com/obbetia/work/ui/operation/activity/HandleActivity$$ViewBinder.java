/*
 * Binds HandleActivity's views and click handlers. bind looks up each view by id in source, casts
 * it and stores it in the activity's field, then attaches debounced listeners that forward clicks
 * to onViewClicked or onClick. Views that received a listener are also kept in InnerUnbinder, so
 * unbind can detach those listeners and null the activity's fields. findRequiredView fails when an
 * id is absent from source, so bind can only run once the activity's layout holds every id used
 * here.
 */
package com.obbetia.work.ui.operation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

/**
 * The type bound ties this binder to HandleActivity, since it writes that class's package-visible
 * fields and calls its two click methods directly.
 */
public class HandleActivity$$ViewBinder<T extends HandleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each listener-bearing view can be recorded in it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // One local is reused for every view that also gets a listener; each step reassigns it before
    // use.
    View view;
    // The description string is used only to build the error message when the id is missing or the
    // cast fails.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = (TextView) finder.castView(view, R.id.tv_save, "field 'tvSave'");
    unbinder.saveView = view;
    // Through the debouncing listener, a quick second tap on this or any other bound view is
    // dropped until the re-enable posted after the first click runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = (TextView) finder.castView(view, R.id.tv_next, "field 'tvNext'");
    unbinder.nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_select_after_sale and the next four selectors are routed to onClick, not onViewClicked.
    // onClick sets the cause level from the view id.
    view = finder.findRequiredView(source, R.id.tv_select_after_sale, "field 'tv_select_after_sale' and method 'onClick'");
    target.tv_select_after_sale = (TextView) finder.castView(view, R.id.tv_select_after_sale, "field 'tv_select_after_sale'");
    unbinder.afterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_place, "field 'tv_select_place' and method 'onClick'");
    target.tv_select_place = (TextView) finder.castView(view, R.id.tv_select_place, "field 'tv_select_place'");
    unbinder.placeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_distribution, "field 'tv_select_distribution' and method 'onClick'");
    target.tv_select_distribution = (TextView) finder.castView(view, R.id.tv_select_distribution, "field 'tv_select_distribution'");
    unbinder.distributionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_point, "field 'tv_select_point' and method 'onClick'");
    target.tv_select_point = (TextView) finder.castView(view, R.id.tv_select_point, "field 'tv_select_point'");
    unbinder.pointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_type, "field 'tv_select_type' and method 'onClick'");
    target.tv_select_type = (TextView) finder.castView(view, R.id.tv_select_type, "field 'tv_select_type'");
    unbinder.typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // recyclerView, etRemark and tvTextNum get no listener, so they are not stored in the unbinder
    // and are only nulled on unbind.
    target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_fault_pic, "field 'recyclerView'"), R.id.rv_fault_pic, "field 'recyclerView'");
    target.etRemark = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_fault_remark, "field 'etRemark'"), R.id.et_fault_remark, "field 'etRemark'");
    target.tvTextNum = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_fault_text_num, "field 'tvTextNum'"), R.id.tv_fault_text_num, "field 'tvTextNum'");
    // tv_back has a click method but no field, so only the view is kept, for detaching its
    // listener later.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook that supplies the unbinder object. A subclass can return its own
   * InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and every view that got a listener, so the bindings can be torn down in one
   * call.
   */
  protected static class InnerUnbinder<T extends HandleActivity> implements Unbinder {
    private T target;

    /**
     * Each of these view fields exists only so unbind can clear that view's click listener.
     */
    View saveView;

    View nextView;

    View afterSaleView;

    View placeView;

    View distributionView;

    View pointView;

    View typeView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks a finished unbind, so a second call throws instead of touching cleared
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target after unbinding keeps the unbinder from holding the activity.
      target = null;
    }

    /**
     * Listeners are cleared on the stored views before the matching activity fields are nulled.
     * tv_back has no field, so only its listener is removed.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      saveView.setOnClickListener(null);
      target.tvSave = null;
      nextView.setOnClickListener(null);
      target.tvNext = null;
      afterSaleView.setOnClickListener(null);
      target.tv_select_after_sale = null;
      placeView.setOnClickListener(null);
      target.tv_select_place = null;
      distributionView.setOnClickListener(null);
      target.tv_select_distribution = null;
      pointView.setOnClickListener(null);
      target.tv_select_point = null;
      typeView.setOnClickListener(null);
      target.tv_select_type = null;
      target.recyclerView = null;
      target.etRemark = null;
      target.tvTextNum = null;
      backView.setOnClickListener(null);
    }
  }
}
