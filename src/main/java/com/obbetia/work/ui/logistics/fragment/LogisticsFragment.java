/*
 * Shows a dispatch screen with a title bar, a row of tabs and a view pager whose pages are child
 * fragments from LogisticsChildAdapter. The overrides give the base fragment its presenter, its
 * layout and its view setup, and the fragment acts as its own MsgUI. initViews reads the
 * titleLayout, tabLayout and viewPager fields, which the view binder fills from the inflated
 * layout.
 */
package com.obbetia.work.ui.logistics.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.ui.logistics.adapter.LogisticsChildAdapter;
import com.obbetia.work.ui.msg.presenter.MsgPresenter;

public class LogisticsFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI {

    CommonTitleLayout titleLayout;
    XTabLayout tabLayout;
    ViewPager viewPager;

    /**
     * Tab labels in display order: awaiting acceptance, accepted, and expired orders.
     */
    private final String[] mTitles = {"待接单",
            "已接单",
            "失效订单"};
    private LogisticsChildAdapter mPagerAdapter;


    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    protected void onNetReload() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_logistics, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleLayout.initTitle("派单");
        // Hides the title's back control so this screen offers no back action.
        titleLayout.getBinding().tvCommonTitleBack.setVisibility(View.GONE);

        // The child fragment manager keeps the page fragments tied to this fragment rather than to
        // the activity.
        mPagerAdapter = new LogisticsChildAdapter(getChildFragmentManager(), mTitles, 1);
        if (viewPager != null) {
            // ViewPager treats any limit below 1 as 1, so the neighbouring page is still created
            // ahead of time.
            viewPager.setOffscreenPageLimit(0);
            viewPager.setAdapter(mPagerAdapter);
            viewPager.setCurrentItem(0);
        }
        if (tabLayout != null) {
            // Runs after the pager has its adapter so the tabs can be built from it; if viewPager
            // were null the tabs would have no pager to follow.
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
            tabLayout.setTabGravity(XTabLayout.GRAVITY_CENTER);
        }
    }

    @Override
    protected MsgPresenter.MsgUI getUI() {
        return this;
    }
}
