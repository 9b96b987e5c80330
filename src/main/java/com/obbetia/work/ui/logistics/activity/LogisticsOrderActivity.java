/*
 * Shows orders in two tabs backed by a pager. initView sets the title and back button, then builds
 * a LogisticsChildAdapter over the support fragment manager with the two titles and the value 2.
 * It attaches the adapter to the pager starting on the first page, then links the tab strip to the
 * pager. The presenter's upload callbacks are empty.
 */
package com.obbetia.work.ui.logistics.activity;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.ui.logistics.adapter.LogisticsChildAdapter;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;

/**
 * @Desc: 我的订单
 */
public class LogisticsOrderActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI>implements SettingPresenter.SettingUI {

    CommonTitleLayout titleLayout;

    XTabLayout tabLayout;
    ViewPager viewPager;

    /**
     * The array order fixes the tab order: index 0 is the first tab shown.
     */
    private final String[] mTitles = new String[]{"待分单", "已分单"};
    private LogisticsChildAdapter mPagerAdapter;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        titleLayout.initTitle("我的订单");
        titleLayout.initBackButton(v -> finish());
        mPagerAdapter = new LogisticsChildAdapter(getSupportFragmentManager(), mTitles,2);
        // Pager setup is skipped when the view is not bound.
        if (viewPager != null) {
            // ViewPager raises any limit below 1 to 1, so a value of 0 still keeps one
            // neighbouring page alive.
            viewPager.setOffscreenPageLimit(0);
            viewPager.setAdapter(mPagerAdapter);
            viewPager.setCurrentItem(0);
        }
        if (tabLayout != null) {
            // The adapter is set on the pager first so the tabs can be built from its titles.
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
            tabLayout.setTabGravity(XTabLayout.GRAVITY_CENTER);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_logistics_order;
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> baseBeans, int postUploadImages) {

    }

    @Override
    public void uploadError(int postUploadImages) {

    }
}
