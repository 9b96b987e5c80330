/*
 * Connects the title bar, bridge web view and PDF view fields of PreviewPdfWithWebViewActivity to
 * the views in its inflated layout, and returns an unbinder that clears those fields again. bind
 * must run after the layout is in place, and the returned unbinder can be used only once.
 */
package com.obbetia.work.ui.pdf.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;

/*
 * 视图绑定类，通过该类，将PreviewPdfWithWebViewActivity中的控件与布局产生绑定关系
 * */
public class PreviewPdfWithWebViewActivity$$ViewBinder<T extends PreviewPdfWithWebViewActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;

                // Each lookup is required, so a layout missing one of these ids fails here instead
                // of leaving the field null. The quoted field name labels that failure.
                view = finder.findRequiredView(source, R.id.layout_contract_detail_title, "field 'titleLayout'");
        target.titleLayout = finder.castView(view, R.id.layout_contract_detail_title, "field 'titleLayout'");
                view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
        target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
                view = finder.findRequiredView(source, R.id.pdfview, "field 'pdfview'");
        target.pdfview = finder.castView(view, R.id.pdfview, "field 'pdfview'");

        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends PreviewPdfWithWebViewActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // A second unbind finds target already null and throws, rather than silently clearing
            // nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            this.target = null;
        }

        protected void unbind(T target) {
            target.titleLayout =null;
            target.webView =null;
            target.pdfview =null;
        }
    }
}
