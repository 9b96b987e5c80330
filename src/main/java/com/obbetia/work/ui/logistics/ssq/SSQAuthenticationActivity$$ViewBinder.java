/*
 * Binds the views of SSQAuthenticationActivity to its fields and wires its click handlers. bind
 * looks up each required view by id through the Finder, casts it to the field's type and assigns
 * it to the target. Five views (iv_license, iv_delete_license, iv_face, iv_id_card_back,
 * tv_commit) also get a debouncing listener that forwards to target.onclick, and each of these is
 * recorded on the InnerUnbinder. unbind later uses those recorded views to detach the listeners
 * and nulls every bound field; a second unbind throws.
 */
package com.obbetia.work.ui.logistics.ssq;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class SSQAuthenticationActivity$$ViewBinder<T extends SSQAuthenticationActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored on it as soon
    // as it is found.
    InnerUnbinder<T> inner = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the inflated
    // layout, and castView fails if the view is not of the field's type; the description only
    // shapes those error messages.
    target.titleLayout = ((CommonTitleLayout) finder.castView(finder.findRequiredView(source, R.id.layout_ssq_quthenticcation_title, "field 'titleLayout'"), R.id.layout_ssq_quthenticcation_title, "field 'titleLayout'"));
    target.tv_hint = ((TextView) finder.castView(finder.findRequiredView(source, R.id.tv_hint, "field 'tv_hint'"), R.id.tv_hint, "field 'tv_hint'"));
    target.et_company_name = ((EditText) finder.castView(finder.findRequiredView(source, R.id.et_company_name, "field 'et_company_name'"), R.id.et_company_name, "field 'et_company_name'"));
    target.et_credit = ((EditText) finder.castView(finder.findRequiredView(source, R.id.et_credit, "field 'et_credit'"), R.id.et_credit, "field 'et_credit'"));
    target.et_id_card = ((EditText) finder.castView(finder.findRequiredView(source, R.id.et_id_card, "field 'et_id_card'"), R.id.et_id_card, "field 'et_id_card'"));
    target.et_name = ((EditText) finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'et_name'"), R.id.et_name, "field 'et_name'"));
    target.et_phone = ((EditText) finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'"), R.id.et_phone, "field 'et_phone'"));
    // The shared local view is reused for each clickable view because the same object is needed
    // three times: cast into the field, stored on the unbinder and given a listener.
    view = finder.findRequiredView(source, R.id.iv_license, "field 'iv_license' and method 'onclick'");
    target.iv_license = ((ImageView) finder.castView(view, R.id.iv_license, "field 'iv_license'"));
    // Stored separately from the target field so unbind can still reach the view to remove its
    // listener.
    inner.ivLicenseView = view;
    // DebouncingOnClickListener drops repeated clicks in quick succession, so a fast double tap
    // reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_license, "field 'iv_delete_license' and method 'onclick'");
    target.iv_delete_license = ((ImageView) finder.castView(view, R.id.iv_delete_license, "field 'iv_delete_license'"));
    inner.ivDeleteLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_title_name = ((TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'"));
    target.tv_title_phone = ((TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title_phone, "field 'tv_title_phone'"), R.id.tv_title_phone, "field 'tv_title_phone'"));
    target.tv_title_id_card = ((TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title_id_card, "field 'tv_title_id_card'"), R.id.tv_title_id_card, "field 'tv_title_id_card'"));
    view = finder.findRequiredView(source, R.id.iv_face, "field 'iv_face' and method 'onclick'");
    target.iv_face = ((ImageView) finder.castView(view, R.id.iv_face, "field 'iv_face'"));
    inner.ivFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.ivPositiveIcon = ((ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_positive_icon, "field 'ivPositiveIcon'"), R.id.iv_positive_icon, "field 'ivPositiveIcon'"));
    target.tvPositive = ((TextView) finder.castView(finder.findRequiredView(source, R.id.tv_positive, "field 'tvPositive'"), R.id.tv_positive, "field 'tvPositive'"));
    // The field is named iv_back but is bound to R.id.iv_id_card_back; onclick switches on that
    // id, not on the field name.
    view = finder.findRequiredView(source, R.id.iv_id_card_back, "field 'iv_back' and method 'onclick'");
    target.iv_back = ((ImageView) finder.castView(view, R.id.iv_id_card_back, "field 'iv_back'"));
    inner.ivIdCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.ivReverseIcon = ((ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_reverse_icon, "field 'ivReverseIcon'"), R.id.iv_reverse_icon, "field 'ivReverseIcon'"));
    target.tvReverse = ((TextView) finder.castView(finder.findRequiredView(source, R.id.tv_reverse, "field 'tvReverse'"), R.id.tv_reverse, "field 'tvReverse'"));
    // tv_commit has no field on the target; only its listener is bound, so the view is kept solely
    // for unbinding.
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'onclick'");
    inner.tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return inner;
  }

  /**
   * Protected factory so a subclass of this binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbinding plus the five views that carry click listeners.
   */
  protected static class InnerUnbinder<T extends SSQAuthenticationActivity> implements Unbinder {
    private T target;

    View ivLicenseView;
    View ivDeleteLicenseView;
    View ivFaceView;
    View ivIdCardBackView;
    View tvCommitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the already-cleared check and the nulling of target always wrap the overridable
     * unbind(T).
     */
    @Override
    public final void unbind() {
      // target is set to null after the first call, so calling unbind twice throws here instead of
      // touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each field set in bind and detaches the listeners through the stored views, which stay
     * reachable even after the matching target fields are cleared.
     */
    protected void unbind(T target) {
      target.titleLayout = null;
      target.tv_hint = null;
      target.et_company_name = null;
      target.et_credit = null;
      target.et_id_card = null;
      target.et_name = null;
      target.et_phone = null;
      ivLicenseView.setOnClickListener(null);
      target.iv_license = null;
      ivDeleteLicenseView.setOnClickListener(null);
      target.iv_delete_license = null;
      target.tv_title_name = null;
      target.tv_title_phone = null;
      target.tv_title_id_card = null;
      ivFaceView.setOnClickListener(null);
      target.iv_face = null;
      target.ivPositiveIcon = null;
      target.tvPositive = null;
      ivIdCardBackView.setOnClickListener(null);
      target.iv_back = null;
      target.ivReverseIcon = null;
      target.tvReverse = null;
      tvCommitView.setOnClickListener(null);
    }
  }
}
