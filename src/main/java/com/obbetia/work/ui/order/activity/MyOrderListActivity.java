/*
 * Shows the order list screen as two tabs over a view pager, each page supplied by
 * MyOrderChildAdapter for one of the two titles in strings. createPresenter, getContentView and
 * getUI are the overrides BaseActivity asks for. initView sets the title and back button, attaches
 * the adapter, picks the opening page from the intent extra "type" and links the tabs to the
 * pager. When the screen is destroyed, the cached "order_end" entry is overwritten with an empty
 * string.
 */
package com.obbetia.work.ui.order.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.ui.my.adapter.MyOrderChildAdapter;
import com.obbetia.work.ui.order.presenter.AcceptancePresenter;

public class MyOrderListActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {



    @BindView(R.id.titleLayout)
    CommonTitleLayout titleLayout;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Tab titles in page order; their count sets the number of pages, and index 1 is the page that
     * type "2" opens.
     */
    private String[] strings = {"在验订单", "完工订单"};


    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }


    @Override
    protected void initView() {
        super.initView();
        titleLayout.initTitle("订单列表");
        titleLayout.initBackButton(view -> {
            finish();
        });
        MyOrderChildAdapter myOrderChildAdapter = new MyOrderChildAdapter(getSupportFragmentManager(), strings);
        if (viewPager != null) {
            viewPager.setOffscreenPageLimit(0);
            viewPager.setAdapter(myOrderChildAdapter);
            // Only a "type" extra equal to "2" opens the second page; a missing extra gives null,
            // which like any other value opens the first.
            viewPager.setCurrentItem("2".equals(getIntent().getStringExtra("type")) ? 1 : 0);
        }
        if (tabLayout != null) {
            // Runs after the adapter is attached, so the tabs follow the pager's pages, and
            // selecting a tab or swiping a page keeps the two in step.
            tabLayout.setupWithViewPager(viewPager);
            //tab的mode：SCROLLABLE、FIXED
            tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
            //tab的indicator的gravity 标记
            tabLayout.setTabGravity(XTabLayout.GRAVITY_CENTER);
        }

    }

    @Override
    protected void onReloads(View view) {
        super.onReloads(view);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_order_list;
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Done after super.onDestroy, so the entry is reset each time this screen goes away,
        // whichever tab was showing.
        BaseApplication.getACache().put("order_end", "");
    }

    /**
     * Left empty: this screen takes no action on upload results from the presenter.
     */
    @Override
    public void uploadSuccess(int type, BaseBeans<UploadResultBean> bean) {

    }
}
