/*
 * Shows an authentication page in a bridge web view, polls the server for the account's
 * authentication result, and closes itself once a check reports success. initView reads the
 * account, credit code and page address from the intent, sets up the web view and schedules
 * mRunnable. That runnable calls the base class network check and reposts itself. A true result
 * arrives through accountAuthCheck(boolean), which stops polling, shows a success dialog and
 * queues finishRunnable to close the screen and post a success tag on EventBus. File inputs on the
 * page open an image picker whose result is handed back in onActivityResult.
 */
package com.obbetia.work.ui.logistics.ssq;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.view.UserDialog;

import org.greenrobot.eventbus.EventBus;

public class SSQAuthenticationUrlActivity extends SSQBaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    @BindView(R.id.layout_contract_detail_title)
    CommonTitleLayout titleLayout;
    @BindView(R.id.web_view)
    BridgeWebView webView;
    @BindView(R.id.pdfview)
    PDFView pdfview;

    /**
     * Success dialog; built in initView and dismissed by finishRunnable or onDestroy, whichever
     * comes first.
     */
    private UserDialog mUserDialog;

    /**
     * Bound to the looper of the thread that runs initView, and it drives both runnables; it is
     * set to null in onDestroy, so later results and polls post nothing.
     */
    private Handler mHandler;

    /**
     * Pending chooser callback for the single-Uri openFileChooser path; it and mValueCallback are
     * cleared once answered, so each request gets one reply.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mValueCallback;

    private String account;
    /**
     * Both come straight from intent extras and go unchanged to every poll, so missing extras are
     * sent as null.
     */
    private String creditCode;

    /**
     * After the first 5000 ms delay, checks repeat every 5700 ms; removing before reposting keeps
     * at most one queued copy of this runnable.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            accountAuthCheck(creditCode, account);
            if (mHandler != null) {
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, 5700);
            }
        }
    };

    Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            // The dialog and finish() run on the UI thread, and the success tag is posted after
            // finish() has only requested closing.
            runOnUiThread(() -> {
                if (mUserDialog != null && mUserDialog.isShowing()) {
                    mUserDialog.dismiss();
                }

                finish();

                EventBusTag tag = new EventBusTag();
                tag.SSQ_AUTHENTICATION_SUCCESS = true;
                EventBus.getDefault().post(tag);
            });
        }
    };

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_contract_detail;
    }

    @Override
    protected void initView() {
        super.initView();

        webView.setVisibility(View.VISIBLE);
        pdfview.setVisibility(View.GONE);

        account = getIntent().getStringExtra("account");
        creditCode = getIntent().getStringExtra("creditCode");

        String src = getIntent().getStringExtra("authenticationUrl");

        // Back first walks back through the web history and closes the screen only when there is
        // none left or the web view is hidden.
        titleLayout.initBackButton(v -> {
            if (webView.getVisibility() == View.VISIBLE && webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });

        mUserDialog = new UserDialog(this);
        mHandler = new Handler();

        initWebViewSetting();

        webView.setWebViewClient(new MyWebViewClient(webView));
        webView.setWebChromeClient(new MyWebClient());


        if (mHandler != null) {
            // Polling is scheduled before the address is checked, so it runs even when no page is
            // loaded.
            mHandler.postDelayed(mRunnable, 5000);
        }

        if (!TextUtils.isEmpty(src)) {
            webView.loadUrl(src);
        }
    }

    /**
     * No cache makes each load fetch again; wide viewport with overview mode fits the page to the
     * screen width; text zoom 100 keeps the system font scale from resizing the page.
     */
    public void initWebViewSetting() {

        webView.setBackgroundColor(Color.TRANSPARENT); // 浏览器背景色

        webView.getSettings().setJavaScriptEnabled(true); // 打开js支持

        webView.getSettings().setTextZoom(100);

        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.getSettings().setUseWideViewPort(true);

        webView.getSettings().setLoadWithOverviewMode(true);

        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed-content setting exists only from API 21, hence the version check.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //开启 DOM storage API 功能
        webView.getSettings().setDomStorageEnabled(true);
        // 8 * 1024 * 1024 = 8388608 bytes, an 8 MB cache limit; turning it into a string and
        // parsing it gives the same long.
        webView.getSettings().setAppCacheMaxSize(Long.parseLong(8 * 1024 * 1024 + ""));
        webView.getSettings().setAllowFileAccess(true);
        //开启 Application Caches 功能
        webView.getSettings().setAppCacheEnabled(true);
    }

    /**
     * Delivers the picked image to whichever chooser callback is pending, then clears it so each
     * callback is answered at most once. The Uri[] callback gets null when no Uri came back.
     */
    private void uploadImgFromSysPhotos(int resultCode, Intent data) {
        Uri imgUri[] = new Uri[1];

        if (mUploadMessage != null) {
            Uri uri = null;
            if (data != null && resultCode == RESULT_OK) {
                uri = data.getData();
            }
            mUploadMessage.onReceiveValue(uri);
            mUploadMessage = null;
        } else if (mValueCallback != null) {
            if (data != null && resultCode == RESULT_OK) {
                imgUri[0] = data.getData();
            } else {
                imgUri[0] = null;
            }
            if (imgUri[0] != null) {
                mValueCallback.onReceiveValue(imgUri);
            } else {
                mValueCallback.onReceiveValue(null);
            }
            mValueCallback = null;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancel answers the pending callback with null before the request code is checked, so
        // the page's chooser is released with no file.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            } else if (mValueCallback != null) {
                mValueCallback.onReceiveValue(null);
                mValueCallback = null;
            }
            return;
        }

        // Only request code 1, the one goToPhotos uses, delivers a picked image.
        if (requestCode == 1) {
            uploadImgFromSysPhotos(resultCode, data);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null)
            webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null)
            webView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The field is nulled after destroy so the null checks in onPause and onResume skip
            // it.
            webView.destroy();
        }
        webView = null;

        // Removing both runnables stops the poll chain and any queued close, and a late true
        // result then finds mHandler null and does nothing.
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
            mHandler.removeCallbacks(finishRunnable);
        }
        mHandler = null;

        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
        }
        mUserDialog = null;
    }


    @Override
    protected void accountAuthCheck(boolean result) {
        if (mHandler != null && result) {
            mHandler.removeCallbacks(mRunnable);
            mHandler.removeCallbacks(finishRunnable);
            mHandler.postDelayed(finishRunnable, 2000);
            runOnUiThread(() -> {
                if (mUserDialog != null) {
                    mUserDialog.showDialogOfSignContract("认证成功");
                }
            });
        }
    }

    @Override
    protected void registerLegal(String url) {

    }

    @Override
    protected void registerMember() {

    }

    @Override
    protected void toSign() {

    }

    /**
     * Calls through to the bridge client's handlers and adds logging for page finish and load
     * errors.
     */
    public class MyWebViewClient extends BridgeWebViewClient {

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
            // 证书校验失败时中止加载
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
                // Blank title for an empty title, the page-failure text, or any title containing
                // "error" or an http or https prefix, so a bare address never shows; any other
                // text is shown as it is.
                if (TextUtils.isEmpty(title) || TextUtils.equals(title, "网页无法打开") || title.contains("error") || title.contains("http://") || title.contains("https://")) {
                    titleLayout.initTitle("");
                } else {
                    titleLayout.initTitle(title);
                }
            }
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath, FileChooserParams fileChooserParams) {
            // Returning true means this activity must answer filePath, which happens in
            // onActivityResult.
            mValueCallback = filePath;
            goToPhotos();
            return true;
        }

        /**
         * These overloads are not part of WebChromeClient's public API; the overloads with more
         * arguments ignore accept type and capture and delegate here.
         */
        public void openFileChooser(ValueCallback uploadMsg) {
            mUploadMessage = uploadMsg;
            goToPhotos();
        }

        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            openFileChooser(uploadMsg);
        }

        public void openFileChooser(ValueCallback uploadMsg, String acceptType, String capture) {
            openFileChooser(uploadMsg);
        }

        private void goToPhotos() {
            // Opens a chooser limited to image content, and its result returns under request code
            // 1.
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");//相片类型
            startActivityForResult(Intent.createChooser(i, "选择图片"), 1);
        }
    }
}
