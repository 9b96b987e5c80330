package com.obbetia.work.ui.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's web view (activity_test_webview): pages open inside it instead of an outside browser.
 */
public class CWwebview extends WebView {

    public CWwebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient());
    }
}
