/*
 * Binds the activity's views by resource id through a Finder, casting each into the matching field
 * of the target activity. The back text and the two survey rows also get debounced click listeners
 * that all forward to target.onViewClicked. bind returns an InnerUnbinder holding those three
 * clickable views, so that unbind can remove their listeners and null every bound field. unbind
 * works only once after bind; a second call throws IllegalStateException.
 */
package com.obbetia.work.ui.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class SelectSurverTypeActivity$$ViewBinder<T extends SelectSurverTypeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected so that a subclass can supply its own InnerUnbinder; every
    // clickable view below is recorded on whatever it returns.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView puts the description string into its error when the id is missing from
    // source, and the same view is then used both for the field and for the listener.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The view is kept on the unbinder so unbind can clear its listener without depending on
    // target.tvBack.
    unbinder.tvBackView = view;
    // The debouncing listener passes clicks to doClick while suppressing rapid repeats, so one tap
    // triggers at most one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are cast and assigned in one step, and their views are not
    // kept on the unbinder.
    target.tvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSave = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.ivMore = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    target.ivTakan = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_takan, "field 'ivTakan'"), R.id.iv_takan, "field 'ivTakan'");
    view = finder.findRequiredView(source, R.id.rl_artifical_survey, "field 'rlArtificalSurvey' and method 'onViewClicked'");
    target.rlArtificalSurvey = (RelativeLayout) finder.castView(view, R.id.rl_artifical_survey, "field 'rlArtificalSurvey'");
    unbinder.rlArtificalSurveyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWork = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_work, "field 'ivWork'"), R.id.iv_work, "field 'ivWork'");
    view = finder.findRequiredView(source, R.id.rl_drones_survey, "field 'rlDronesSurvey' and method 'onViewClicked'");
    target.rlDronesSurvey = (RelativeLayout) finder.castView(view, R.id.rl_drones_survey, "field 'rlDronesSurvey'");
    unbinder.rlDronesSurveyView = view;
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

  protected static class InnerUnbinder<T extends SelectSurverTypeActivity> implements Unbinder {
    private T target;

    View tvBackView;

    View rlArtificalSurveyView;

    View rlDronesSurveyView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null only after a completed unbind, so this guard rejects a second call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This clears the listeners before nulling the fields, in the same order bind set them up, and
     * assumes bind has filled all three stored views.
     */
    protected void unbind(T target) {
      tvBackView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.ivTakan = null;
      rlArtificalSurveyView.setOnClickListener(null);
      target.rlArtificalSurvey = null;
      target.ivWork = null;
      rlDronesSurveyView.setOnClickListener(null);
      target.rlDronesSurvey = null;
    }
  }
}
