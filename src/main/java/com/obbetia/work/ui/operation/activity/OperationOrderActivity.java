/*
 * Shows the work order list as five swipeable tabs backed by OperationChildFragmentAdapter, with
 * the tab strip linked to the pager. The bound views must be set before initView runs, because it
 * uses tvTitle, viewBarLine and ivMore without null checks. Swiping records the selected tab in
 * from. Tapping the search icon passes that value to OperationOrderSearchActivity as "searchFrom",
 * and the back view closes the screen.
 */
package com.obbetia.work.ui.operation.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.ui.operation.adapter.OperationChildFragmentAdapter;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;
import com.obbetia.work.utils.JumperUtils;

/**
 * 工单列表
 */
public class OperationOrderActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {

    TextView tvBack;
    TextView tvTitle;
    ImageView ivMore;
    View viewBarLine;
    XTabLayout tabLayout;
    ViewPager viewPager;

    private OperationChildFragmentAdapter mPagerAdapter;

    /**
     * One title per tab, handed to the adapter in initView together with the support fragment
     * manager.
     */
    private final String[] mTitles = {
            "待处理", "待解决", "审核中", "整改中", "已完工"
    };

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_operation_order;
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }



    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("工单列表");
        viewBarLine.setVisibility(View.GONE);
        ivMore.setImageResource(R.mipmap.icon_search_blue);
        mPagerAdapter = new OperationChildFragmentAdapter(getSupportFragmentManager(), mTitles);

        // The pager and tab strip are null-checked, so a layout without them still shows the title
        // bar.
        if (viewPager != null) {
            viewPager.setAdapter(mPagerAdapter);
            viewPager.setCurrentItem(0);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Stored one-based: selecting the third tab (position 2) sets from to 3.
                    from = position + 1;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        if (tabLayout != null) {
            if (viewPager != null) {
                // Linked only after the adapter is attached, so the tab strip reflects the pager's
                // pages.
                tabLayout.setupWithViewPager(viewPager);
            }
            // Scrollable mode lets the five tabs run past the screen width instead of being
            // squeezed to fit.
            tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
            tabLayout.setTabGravity(XTabLayout.GRAVITY_CENTER);
        }

    }

    /**
     * One-based index of the last selected tab, and 0 until the user changes page.
     */
    private int from;
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_more:
                Bundle bundle = new Bundle();
                // The search screen receives 0 if the user never left the first tab, otherwise the
                // tab's position plus one.
                bundle.putInt("searchFrom", from);
                JumperUtils.JumpToWithCheckFastClick(this, OperationOrderSearchActivity.class, bundle);
                break;
        }
    }

    /**
     * SettingUI requires these callbacks; this screen takes no action on upload results.
     */
    @Override
    public void uploadError(int tag) {

    }

    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> uploadResultBean, int tag) {

    }
}
