/*
 * Shows send orders in two tabs and runs a batch-signing mode that is toggled from the title's
 * text button. The toggle and page changes post an EventBusTag on the default EventBus with
 * REFRESH_SELECT_SIGN 1 to enter selection mode or 2 to leave it. authSuccess listens for
 * REFRESH_SELECT_SIGN_TITLE 1 and resets the mode and button label. isSelect holds the mode and
 * must stay in step with the button text.
 */
package com.obbetia.work.ui.logistics.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.ui.logistics.adapter.LogisticsChildAdapter;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;
import com.obbetia.work.utils.EventBusTag;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Desc: 我的发货单
 */
public class LogisticsSendOrderActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI>implements SettingPresenter.SettingUI {

    CommonTitleLayout common_title_bar;

    XTabLayout tabLayout;
    ViewPager viewPager;

    private final String[] mTitles = new String[]{"待签字", "已签字"};
    private LogisticsChildAdapter mPagerAdapter;

    /**
     * True while batch-signing mode is on, which is when the button reads as the exit label.
     */
    private boolean isSelect;
    /**
     * A fresh tag is built for every post rather than reusing the previous one, so a tag already
     * delivered is never changed afterwards.
     */
    private EventBusTag eventBusTag;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        common_title_bar.initTitle("我的发货单");
        common_title_bar.initBackButton(v -> finish());
        common_title_bar.initTextButton("批量签字", v -> {
            // Each tap flips the mode. From off, a tap sets isSelect true, posts 1 and shows the
            // exit label; the next tap sets it false, posts 2 and restores the batch label.
            isSelect = !isSelect;
            if(isSelect) {
                eventBusTag = new EventBusTag();
                eventBusTag.REFRESH_SELECT_SIGN = 1;
                common_title_bar.getBinding().tvCommonTitleTextButton.setText("退出");
            }else{eventBusTag = new EventBusTag();
                eventBusTag.REFRESH_SELECT_SIGN = 2;
                common_title_bar.getBinding().tvCommonTitleTextButton.setText("批量签字");
            }
            EventBus.getDefault().post(eventBusTag);
        });
        // This activity passes 3 where LogisticsOrderActivity passes 2, with its own two titles.
        mPagerAdapter = new LogisticsChildAdapter(getSupportFragmentManager(), mTitles,3);
        if (viewPager != null) {
            // Any value below 1 is raised to 1 by ViewPager.
            viewPager.setOffscreenPageLimit(0);
            viewPager.setAdapter(mPagerAdapter);
            viewPager.setCurrentItem(0);
            // The listener is added after setCurrentItem(0), so choosing the initial page does not
            // fire onPageSelected.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Only the first tab offers batch signing. Moving to any other tab forces the
                    // mode off, restores the label, hides the button and posts 2, even if the mode
                    // was already off.
                    if(position == 0){
                        common_title_bar.getBinding().tvCommonTitleTextButton.setVisibility(View.VISIBLE);
                    }else{
                        isSelect = false;
                        common_title_bar.getBinding().tvCommonTitleTextButton.setText("批量签字");
                        common_title_bar.getBinding().tvCommonTitleTextButton.setVisibility(View.GONE);
                        eventBusTag = new EventBusTag();
                        eventBusTag.REFRESH_SELECT_SIGN = 2;
                        EventBus.getDefault().post(eventBusTag);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
            tabLayout.setTabGravity(XTabLayout.GRAVITY_CENTER);
        }
    }

    /**
     * Runs on the main thread because it updates the title button. It only resets local state and
     * posts nothing itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authSuccess(EventBusTag eventBusTag) {
        if (eventBusTag != null) {
            if (eventBusTag.REFRESH_SELECT_SIGN_TITLE == 1) {
                isSelect = false;
                common_title_bar.getBinding().tvCommonTitleTextButton.setText("批量签字");
            }
        }
    }


    @Override
    protected int getContentView() {
        // This activity reuses LogisticsOrderActivity's layout, so both depend on the same
        // titleLayout, tabLayout and viewPager ids.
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
