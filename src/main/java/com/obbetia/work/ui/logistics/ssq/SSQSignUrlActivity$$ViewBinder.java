/*
 * Binds three views of the activity's layout into its fields and clears them again. bind looks up
 * each required view by id through the Finder and casts it to the field's type. The returned
 * unbinder holds the target until unbind nulls the same three fields.
 */
package com.obbetia.work.ui.logistics.ssq;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

public class SSQSignUrlActivity$$ViewBinder<T extends SSQSignUrlActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made through an overridable factory, so a subclass binder can return its own
    // unbinder that clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.titleLayout = finder.castView((View) finder.findRequiredView(source, R.id.layout_contract_detail_title, "field 'titleLayout'"), R.id.layout_contract_detail_title, "field 'titleLayout'");
    target.webView = finder.castView((View) finder.findRequiredView(source, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'");
    target.pdfview = finder.castView((View) finder.findRequiredView(source, R.id.pdfview, "field 'pdfview'"), R.id.pdfview, "field 'pdfview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SSQSignUrlActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first one drops the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.titleLayout = null;
      target.webView = null;
      target.pdfview = null;
    }
  }
}
