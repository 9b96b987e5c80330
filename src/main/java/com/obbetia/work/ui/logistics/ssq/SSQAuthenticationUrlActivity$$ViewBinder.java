/*
 * Finds the title bar, bridge web view and PDF view in the source by their ids and assigns them to
 * the activity's fields, then returns an unbinder that nulls the same three fields. A required
 * lookup fails at once when an id is missing, so a layout without one of these views stops the
 * bind. After nulling, unbind drops its target, so a second call throws instead of running again.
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

public class SSQAuthenticationUrlActivity$$ViewBinder<T extends SSQAuthenticationUrlActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so it holds the same target whose fields are filled below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.layout_contract_detail_title, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.layout_contract_detail_title, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
    view = finder.findRequiredView(source, R.id.pdfview, "field 'pdfview'");
    target.pdfview = finder.castView(view, R.id.pdfview, "field 'pdfview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SSQAuthenticationUrlActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Subclasses can override this hook, and the final unbind() runs it at most once per unbinder.
     */
    protected void unbind(T target) {
      target.titleLayout = null;
      target.webView = null;
      target.pdfview = null;
    }
  }
}
