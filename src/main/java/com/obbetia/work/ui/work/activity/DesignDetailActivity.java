/*
 * Shows the entries of one order in a list. initView reads orderId and from out of the launching
 * Intent, sets up the title bar, a RecyclerView and its DesignNameAdapter, and then calls getData
 * to request the detail through StringHttp. A non-empty response fills the adapter, while an empty
 * response or a request error switches loadService to the empty or the error page. The views must
 * already be bound when initView runs, since it uses titleLayout and rvInvoice directly.
 */
package com.obbetia.work.ui.work.activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.loadsircallback.EmptyCallback;
import com.obbetia.work.loadsircallback.ErrorCallback;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.ui.work.adapter.DesignNameAdapter;
import com.obbetia.work.ui.work.bean.DesignPaper;

import java.util.List;

public class DesignDetailActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    /**
     * Package-private rather than private, because the binder assigns this field and rvInvoice
     * directly.
     */
    CommonTitleLayout titleLayout;
    RecyclerView rvInvoice;
    private String orderId;
    private int from;
    DesignNameAdapter designNameAdapter;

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
        return R.layout.activity_design_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        orderId = getIntent().getStringExtra("orderId");
        // Defaults to 0 when the extra is absent, and is passed unchanged with the request.
        from = getIntent().getIntExtra("from", 0);
        titleLayout.initTitle("配货单详情");
        titleLayout.initBackButton(v -> finish());
        // With no orderId the title and back button still work, but no request is made and
        // designNameAdapter stays null.
        if (TextUtils.isEmpty(orderId))
            return;
        rvInvoice.setLayoutManager(new LinearLayoutManager(this));
        designNameAdapter = new DesignNameAdapter(this);
        rvInvoice.setAdapter(designNameAdapter);
        getData();
    }

    private void getData() {
        // The subscriber is given this activity, and the callbacks below run when the request
        // emits or fails.
        StringHttp.getInstance().getDesignDetailInfo(orderId, from).subscribe(new HttpSubscriber<DesignPaper>(this) {
            @Override
            public void onNext(DesignPaper designPaper) {
                // A null body, a null list or zero entries all show the empty page, so a response
                // with an empty data list never reaches refresh.
                if (designPaper == null || designPaper.getData() == null || designPaper.getData().size() <= 0) {
                    loadService.showCallback(EmptyCallback.class);
                    return;
                }

                List<DesignPaper.DataBean> data = designPaper.getData();

                designNameAdapter.refresh(data);
            }

            @Override
            public void onError(Throwable e) {
                // Calls super first so HttpSubscriber's own error handling still runs, then shows
                // the error page.
                super.onError(e);
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }
}
