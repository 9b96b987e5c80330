/*
 * Shows a web page in a CWwebview under a title bar, taking the address and title from the
 * launching intent, and closes when the back icon is tapped.
 */
package com.obbetia.work.ui.webview;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.ui.main.presenter.MainPresenter;

public class TestWebView extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    private String loadUrl;
    private String loadUrlTitle;
    /**
     * These view fields stay package-private so the view binder can assign them.
     */
    CWwebview cWwebview;
    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivMore;


    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_test_webview;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        loadUrl = getIntent().getStringExtra("load_url"); //网页链接
        loadUrlTitle = getIntent().getStringExtra("load_url_title"); //网页链接title
        // With an empty address nothing loads and the title keeps its layout text, even if a title
        // extra was passed.
        if (!TextUtils.isEmpty(loadUrl)) {
            cWwebview.loadUrl(loadUrl);
            tvTitle.setText(loadUrlTitle);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Called by the view binder's click listener on the back icon.
     */
    public void onViewClicked() {
        finish();
    }
}
