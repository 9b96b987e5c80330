/*
 * Shows a signing page in a bridge web view and can poll the server until the listed work orders
 * are reported as signed. initView reads the URL, work-order ids and mode from the intent. Mode 2
 * loads the URL as the query of a bundled asset page. Any other mode first asks for storage and
 * camera permission, then loads the URL and starts a repeating check that only queries the server
 * in mode 1. When a check returns true, polling stops, a dialog appears, and two seconds later the
 * activity closes and posts a success event. The chrome client sends page file requests to the
 * gallery or the video camera, and onActivityResult returns the chosen Uri to the stored callback.
 */
package com.obbetia.work.ui.logistics.ssq;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.jaeger.library.StatusBarUtil;
import com.permissionx.guolindev.PermissionX;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.view.UserDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SSQSignUrlActivity extends SSQBaseActivity<MainPresenter, MainPresenter.MainUI>
        implements MainPresenter.MainUI {
    @BindView(R.id.layout_contract_detail_title)
    CommonTitleLayout titleLayout;
    @BindView(R.id.web_view)
    BridgeWebView webView;
    @BindView(R.id.pdfview)
    PDFView pdfview;

    private String ssqSignUrl;//电签的url
    private ArrayList<String> woIds = new ArrayList<>();//工单的ids
    /**
     * Set only by the openFileChooser variants; uploadImgFromSysPhotos answers this one before
     * mValueCallback.
     */
    private ValueCallback<Uri> mUploadMessage;//用于选择本地图片
    private ValueCallback<Uri[]> mValueCallback;//5.0后的文件选择回调

    /**
     * 线程处理
     */
    private Handler mHandler;
    /**
     * Defaults to 1 when the intent carries no "from" extra.
     */
    private int from;// 1表示需要轮询检查，2 表示不需要轮询

    private UserDialog mUserDialog;

    /**
     * Set on the first positive check so later responses cannot schedule a second finish.
     */
    private boolean signSuccess;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setLightMode(this);
        ssqSignUrl = getIntent().getStringExtra("ssqSignUrl");
        // The initial empty list is replaced by the intent's list, which is sent unchanged with
        // every check.
        woIds = getIntent().getStringArrayListExtra("woIds");
        from = getIntent().getIntExtra("from", 1);
        webView.setVisibility(View.VISIBLE);
        pdfview.setVisibility(View.GONE);
        // The title back button steps back through web history while there is any, and closes the
        // activity otherwise.
        titleLayout.initBackButton(v -> {
            if (webView.getVisibility() == View.VISIBLE && webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });

        // A null or empty URL closes the screen before any permission request or load.
        if (TextUtils.isEmpty(ssqSignUrl)) {
            WorkToastUtils.showShort("链接不能为空");
            finish();
            return;
        }
        if (from != 2) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            toLoadSSQ();
                        } else {
                            WorkToastUtils.showShort("拒绝权限将不能进行此操作");
                        }
                    });
        }
        if (from == 2) {
            titleLayout.initTitle("查看签字");
            // The sign URL becomes the query string of a bundled asset page; this path requests no
            // permission and starts no polling.
            webView.loadUrl("file:///android_asset/index.html?" + ssqSignUrl);
        }
        // In mode 2 the load above is issued before these settings and clients are applied.
        initWebViewSetting();
        webView.setWebViewClient(new MyWebViewClient(webView));
        webView.setWebChromeClient(new MyWebClient());
    }

    /**
     * Loads the page, creates the dialog that later announces success, and schedules the first
     * check 5 seconds later.
     */
    private void toLoadSSQ() {
        webView.loadUrl(ssqSignUrl);
        mUserDialog = new UserDialog(this);
        mHandler = new Handler();
        if (mHandler != null) {
            mHandler.postDelayed(mRunnable, 5 * 1000);
        }
    }

    /**
     * Each run checks the signature in mode 1 only, then reposts itself 5.7 s later. Example: the
     * first run is at 5 s, then 10.7 s and 16.4 s, and it continues until removed on success or in
     * onDestroy.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (from == 1) {
                checkSSQAuthorize();
            }
            if (mHandler != null) {
                mHandler.postDelayed(this, 5 * 1000 + 700);//5.7S检查一次
            }
        }
    };
    /**
     * Posted on the same handler as the poll, so it runs two seconds after the success dialog is
     * shown.
     */
    Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            runOnUiThread(() -> {
                if (mUserDialog != null && mUserDialog.isShowing()) {
                    mUserDialog.dismiss();
                }
                finish();
                EventBusTag tag = new EventBusTag();
                tag.SSQ_SIGN_SUCCESS = "SIGN_SUCCESS";
                EventBus.getDefault().post(tag);
            });
        }
    };

    /**
     * Sends the work-order ids. It acts only when ResultUtils accepts the response and its data is
     * true.
     */
    private void checkSSQAuthorize() {
        StringHttp.getInstance().checkSignature(woIds).subscribe(new HttpSubscriber<BaseBeans<Boolean>>() {
            @Override
            public void onNext(BaseBeans<Boolean> responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    // A null handler means onDestroy has already run, so a late response does
                    // nothing. signSuccess stops overlapping responses from finishing twice.
                    if (mHandler != null && !signSuccess && responseBean.getData().booleanValue()) {
                        signSuccess = true;
                        // Polling is stopped before the delayed finish, so no further checks are
                        // sent while the dialog is shown.
                        mHandler.removeCallbacks(mRunnable);
                        mHandler.postDelayed(finishRunnable, 2 * 1000);
                        runOnUiThread(() -> {
                            if (mUserDialog != null) {
                                mUserDialog.showDialogOfSignContract("签署成功");
                            }
                        });
                    }
                }

            }
        });
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_contract_detail;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    public void initWebViewSetting() {
        webView.setBackgroundColor(Color.TRANSPARENT);
        // JavaScript stays on because the bridge and the signing pages depend on scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        // A zoom of 100 keeps page text from following the system font scale.
        webView.getSettings().setTextZoom(100);
        // No HTTP cache, so each load fetches the current signing state.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Together with the overview mode below, this fits the page's width to the screen.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //打开本地缓存提供JS调用,至关重要
        webView.getSettings().setDomStorageEnabled(true);
        // 1024 * 1024 * 8 bytes is an 8 MB app cache limit.
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);

        //允许file 协议
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
    }

    /**
     * These hooks are required by SSQBaseActivity; this screen does nothing in them.
     */
    @Override
    protected void registerMember() {

    }

    @Override
    protected void registerLegal(String mUrl) {

    }

    @Override
    protected void toSign() {

    }

    @Override
    protected void accountAuthCheck(boolean authCheckSuccess) {

    }

    /**
     * Extends the bridge client so that calling super keeps bridge message handling; the overrides
     * only add logging.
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

        /**
         * The decision on a certificate error is left to the superclass.
         */
        @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedSslError(WebView view,
                                       SslErrorHandler handler, SslError error) {
            //证书校验失败时取消加载
            super.onReceivedSslError(view, handler, error);
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view,
                                    WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            LogUtils.e("kds", "onReceivedError");
        }

        /**
         * The older error callback, with its own log text so the two error paths can be told
         * apart.
         */
        public void onReceivedError(WebView view,
                                    int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            LogUtils.e("kds", "onReceivedError------");
        }
    }

    private class MyWebClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Checked because the title can arrive after the views are unbound.
            if (titleLayout != null) {
                // A blank title is shown instead of an empty title, the browser's failure title,
                // or one containing "error" or a URL scheme.
                if (!TextUtils.isEmpty(title) && !TextUtils.equals(title, "网页无法打开")
                        && !title.contains("error") && !title.contains("http://")
                        && !title.contains("https://")) {
                    titleLayout.initTitle(title);
                } else {
                    titleLayout.initTitle("");
                }
            }
        }

        //android 5.0+
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback,
                                         FileChooserParams fileChooserParams) {
            // Stored until onActivityResult answers it; the WebView waits for exactly one answer.
            mValueCallback = valueCallback;
            if (fileChooserParams != null) {
                // A capture request opens the video camera; any other request opens the image
                // picker.
                if (fileChooserParams.isCaptureEnabled()) {
                    goToCamera();
                    return true;
                }
                goToPhotos();
            }
            // Returning true tells the WebView that the app will deliver the result.
            return true;
        }

        /**
         * Not an override; older WebViews find these methods by name. All three variants ignore
         * the accept type and capture hints and open the image picker.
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

        /* 打开系统图片选择 */
        private void goToPhotos() {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            // Only content that can be opened as a stream is offered, limited to images by the
            // type below.
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            // Request code 1 is shared with the camera, so both results take the same path.
            startActivityForResult(Intent.createChooser(i, "选择图片"), 1);
        }

        /* 调用系统相机 */
        private void goToCamera() {
            Intent i = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // A quality value of 1 asks for high-quality video, and recording is capped at 10
            // seconds.
            i.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10); //录制的最大时长，10s
            i.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            startActivityForResult(i, 1);
        }
    }

    // 监视返回键和后退键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key closes the screen directly and does not step back through web
        // history, unlike the title button.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    private void uploadImgFromSysPhotos(int resultCode, Intent data) {
        if (mUploadMessage != null) {//Android api <21
            Uri result = null;
            // The Uri is used only when the picker returns OK with data; otherwise null is
            // delivered.
            if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.getData();
            }
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else {
            if (mValueCallback != null) {
                Uri[] results = new Uri[]{null};
                if (data != null && resultCode == Activity.RESULT_OK) {
                    results[0] = data.getData();
                }
                // With no Uri, null is sent instead of an array holding null.
                if (results[0] != null) {
                    mValueCallback.onReceiveValue(results);
                } else {
                    mValueCallback.onReceiveValue(null);
                }
                // Cleared so the next chooser request starts without a stale callback.
                mValueCallback = null;
            }
        }

    }

    /* 文件选择后的回调 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker is answered with null so the page is not left waiting, and the method
        // returns before checking the request code.
        if (resultCode == Activity.RESULT_CANCELED) {//cancle finish way
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            } else {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                    mValueCallback = null;
                }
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
        // Forwarding pause and resume lets the page's timers stop while the screen is hidden.
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Destroying the web view and removing both runnables means no check or finish fires
        // afterwards. A null handler also makes any response still in flight skip its success
        // branch.
        if (webView != null) {
            webView.destroy();
        }
        webView = null;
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
}
