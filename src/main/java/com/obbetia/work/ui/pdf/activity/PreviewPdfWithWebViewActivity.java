/*
 * Shows a document by loading a bundled HTML page in a JavaScript bridge web view, passing the
 * document address from the intent extra "fileUrl" as the page's query string. initView wires the
 * back button, hides the PDF view and configures the web view before it loads anything. The chrome
 * client forwards page titles to the title bar. When the page asks for a file, the chrome client
 * stores the web view's callback and opens an image picker with request code 1, and
 * onActivityResult answers and clears that stored callback. The web view follows the activity's
 * pause, resume and destroy.
 */
package com.obbetia.work.ui.pdf.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.ui.main.presenter.MainPresenter;

public class PreviewPdfWithWebViewActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    CommonTitleLayout titleLayout;
    BridgeWebView webView;
    PDFView pdfview;


    private ValueCallback<Uri> mUploadMessage;

    private ValueCallback<Uri[]> mValueCallback;

    @Override
    protected int getContentView() {
        return R.layout.activity_contract_detail;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        // Back steps through the web view's history while the web view is showing and has a page
        // to return to, and closes the screen otherwise.
        titleLayout.initBackButton(v -> {
            if (webView.getVisibility() == View.VISIBLE && webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });

        webView.setVisibility(View.VISIBLE);
        pdfview.setVisibility(View.GONE);
        initWebViewSetting();

        String url = getIntent().getStringExtra("fileUrl");

        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl("file:///android_asset/" + "index.html?" + url);
        }
    }

    public void initWebViewSetting() {
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setJavaScriptEnabled(true);//支持js
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setDomStorageEnabled(true); // 开启 DOM storage
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);

        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.setWebViewClient(new MyWebViewClient(webView));
        webView.setWebChromeClient(new MyWebClient());

    }

    /**
     * Answers whichever chooser callback is pending, the older single-Uri one first, then clears
     * it so it is answered only once. For the array callback a missing pick becomes null rather
     * than a one-element array holding null; for example, RESULT_OK with data null passes null.
     */
    private void uploadImgFromSysPhotos(int resultCode, Intent data) {
        if (null != mUploadMessage) {
            Uri uri = null;
            if (data != null && resultCode == RESULT_OK)
                uri = data.getData();
            mUploadMessage.onReceiveValue(uri);
            mUploadMessage = null;

        } else if (null != mValueCallback) {
            Uri[] uris = new Uri[1];
            uris[0] = (data != null && resultCode == RESULT_OK) ? data.getData() : null;
            mValueCallback.onReceiveValue(uris[0] != null ? uris : null);
            mValueCallback = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancel is handled before the request code is checked, so any cancelled result answers
        // the pending callback with null and leaves nothing stored for the next chooser request.
        if (resultCode == RESULT_CANCELED) {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            } else if (mValueCallback != null) {
                mValueCallback.onReceiveValue(null);
                mValueCallback = null;
            }
            return;
        }

        if (requestCode == 1) {
            uploadImgFromSysPhotos(resultCode, data);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (null != webView) {
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != webView) {
            webView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // webView is nulled after destroy, so the null checks in this class skip it from then on.
        super.onDestroy();
        if (null != webView) {
            webView.destroy();
        }
        webView = null;
    }

    /**
     * Static, so it holds no reference to the activity. It only logs page completion and load
     * errors under the tag "kds" and refuses pages with certificate errors.
     */
    public static class MyWebViewClient extends BridgeWebViewClient {

        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtils.e("kds", "onPageFinished:" + url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops the load on any certificate error; super is not called.
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            LogUtils.e("kds", "onReceivedError");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            LogUtils.e("kds", "onReceivedError------");
        }
    }

    private class MyWebClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (titleLayout != null) {
                if (!TextUtils.isEmpty(title) && !TextUtils.equals(title, "网页无法打开") && !title.contains("error")
                        && !title.contains("http://") && !title.contains("https://")) {
                    /*如果设置了title，就是用设置的title*/
                    titleLayout.initTitle(title);
                } else {
                    /*未设置title，默认为空*/
                    titleLayout.initTitle("");
                }
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Returning true means the activity now owns filePathCallback and must answer it,
            // which onActivityResult does once the picker returns.
            mValueCallback = filePathCallback;
            goToPhotos();
            return true;
        }

        // 旧版 WebView 选择文件时的回调
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
            goToPhotos();
        }

        /**
         * Both extra overloads ignore the accept type and capture arguments and go through the
         * one-argument version.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            openFileChooser(uploadMsg);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            openFileChooser(uploadMsg);
        }

        private void goToPhotos() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            // Request code 1 is the value onActivityResult checks before handing the pick on.
            startActivityForResult(Intent.createChooser(intent, "选择图片"), 1);
        }
    }
}
